/*
 * Full-screen image pager. It reads a list of image URL strings and a start position from the
 * launching intent, inflates one page view per URL, hands pages and URLs to ChatViewPagerAdapter
 * and opens the pager at the requested page. Tapping a page, its image or the chat_show_goback
 * view finishes the activity. ButterKnife.bind in onCreate fills the two @BindView fields and
 * connects onViewClicked.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.ChatViewPagerAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShowItemsPicActivity extends BaseActivity {


    @BindView(R.id.chat_show_load_image_viewpager)
    ViewPager chatShowLoadImageViewpager;
    @BindView(R.id.chat_show_goback)
    ImageView chatShowGoback;
    /**
     * One inflated page per URL, built in initView in the same order as listData.
     */
    private List<View> views = new ArrayList<>();
    private List<String> listData = new ArrayList<>();
    /**
     * Requested start page. It is 0 when the intent has no position extra.
     */
    private int flag = 0;
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        // The keys imageUrls and position must match what the launching code puts in the intent.
        listData = getIntent().getStringArrayListExtra("imageUrls");
        flag = getIntent().getIntExtra("position", 0);

        LayoutInflater inflater = LayoutInflater.from(this);

        // With no URLs, no pages or adapter are set up.
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                View view = inflater.inflate(R.layout.chat_show_load_image_item, null);
                ImageView view_im = view.findViewById(R.id.chat_show_load_image_item_im);
                views.add(view);
                view_im.setOnClickListener(v -> {
                    finish();
                });
                view.setOnClickListener(v -> {
                    finish();
                });
            }
            ChatViewPagerAdapter adapter = new ChatViewPagerAdapter(ShowItemsPicActivity.this,views,listData);
            chatShowLoadImageViewpager.setAdapter(adapter);
            // Clamps a start position past the end. With 3 URLs, position 5 becomes page 0, while
            // position 2 opens the third page.
            if (flag >= listData.size()) {
                flag = 0;
            }
            chatShowLoadImageViewpager.setCurrentItem(flag);

        }
    }


    /**
     * Both views route here, but only chat_show_goback has a case. A click on the pager itself
     * falls through and does nothing.
     */
    @OnClick({R.id.chat_show_goback, R.id.chat_show_load_image_viewpager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_show_goback:
                finish();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.showitemspic_activity;
    }

    @Override
    public void initListen() {

    }

}
