/*
 * Shows a web page inside a WebView, with a plain title bar above it. The Intent that opens it
 * supplies a "title" extra for the header text and a "url" extra to load. initView applies every
 * WebView setting before calling loadUrl, so the first page is fetched with JavaScript, DOM
 * storage and screen fitting already on. Tapping the title-bar back image closes the screen.
 */
package com.example.juduhjgamerandroid.juduapp.ui.h5;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;

import java.io.IOException;

public class H5Activity extends BaseActivity {

    @BindView(R.id.all_h5_web)
    WebView allH5Web;
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;

    @Override
    public int getLayout() {
        return R.layout.h5activity;
    }

    @Override
    public void initView() throws IOException {
        ButterKnife.bind(this);
        WebSettings webSettings = allH5Web.getSettings();

        webSettings.setJavaScriptEnabled(true);//允许使用js

        // Lets script calls to window.open run without a user tap.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(false);

//不显示webview缩放按钮
        webSettings.setBuiltInZoomControls(false);

        // Honours the page's viewport meta tag; with overview mode below, a page wider than the
        // screen is zoomed out to its width.
        webSettings.setUseWideViewPort(true);

        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Gives pages localStorage and sessionStorage, which many single-page sites need to start.
        webSettings.setDomStorageEnabled(true);

        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // This is a static switch, so in debuggable builds it turns on remote debugging for every
        // WebView in the process.
        allH5Web.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // The extras are read under the keys "title" and "url", which callers such as
        // LoginActivity must use; a missing title extra leaves the header empty.
        titleTv.setText(getIntent().getStringExtra("title"));
        allH5Web.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void iniData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        // Closing the activity returns to the screen that started it.
        finish();
    }
}
