/*
 * Shows the detail page for one topic: it reads the topic text from the launching Intent, builds
 * two tab pages from DongtaizrFragment instances for that topic, then asks the server for the
 * topic's counts and follow state. The fields tag and isGuanZhu hold state that several callbacks
 * share. The detail reply may replace tag with the server's TagContent and sets isGuanZhu, and
 * later the publish and follow buttons read both. A follow click posts an action picked from
 * isGuanZhu and flips the flag and button label only when the reply reports no error.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FragmentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.DetailsHuatiBean;
import com.example.juduhjgamerandroid.juduapp.postbean.ModifyWeiTagGlDtoPostBean;
import com.example.juduhjgamerandroid.juduapp.ui.dongtai.DongTaiFbActivity;
import com.example.juduhjgamerandroid.juduapp.ui.dongtai.DongtaizrFragment;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class DetailsHuatiActivity extends BaseActivity {


    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.titlebar_rl)
    AutoRelativeLayout titlebarRl;
    @BindView(R.id.detailshuati_name)
    TextView detailshuatiName;
    @BindView(R.id.detailshuati_gz)
    TextView detailshuatiGz;
    @BindView(R.id.detailshuati_dongtainum)
    TextView detailshuatiDongtainum;
    @BindView(R.id.detailshuati_liulannum)
    TextView detailshuatiLiulannum;
    @BindView(R.id.detailshuati_touburl)
    AutoRelativeLayout detailshuatiTouburl;
    @BindView(R.id.detailshuatiwyxian)
    TextView detailshuatiwyxian;
    @BindView(R.id.detailshuati_tab)
    XTabLayout detailshuatiTab;
    @BindView(R.id.detailshuati_vp)
    ViewPager detailshuatiVp;
    @BindView(R.id.detailshuatifabu)
    ImageView detailshuatifabu;
    /**
     * Topic text. It starts as the Intent extra "tag", may be overwritten by the detail reply, and
     * is read again at click time by the publish and follow handlers.
     */
    private String tag;
    private Intent intent;

    /**
     * titles and fragments are parallel lists, where the same index describes one tab, so their
     * add order must stay matched.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private Context context = this;
    /**
     * Holds the follow state last reported or confirmed by the server. It stays false until the
     * detail reply arrives, so a follow click before then sends action 0.
     */
    private boolean isGuanZhu = false;

    @Override
    public int getLayout() {
        return R.layout.detailshuati_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void initView() throws IOException {
        // If the extra is absent, tag is null, the header shows "#null", and both fragments
        // receive null.
        tag = getIntent().getStringExtra("tag");
        titles.add("最热");
        titles.add("实时");
        // The first tab gets a DongtaizrFragment built with 2 and the second one with 1, matching
        // the two titles added above.
        fragments.add(new DongtaizrFragment(2, tag));
        fragments.add(new DongtaizrFragment(1,tag));
        detailshuatiName.setText("#"+tag);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        detailshuatiVp.setAdapter(adapter);
        detailshuatiVp.setCurrentItem(0);
        // The tab layout takes its labels from the adapter, which were built from titles.
        detailshuatiTab.setupWithViewPager(detailshuatiVp);
        detailshuatiTab.setAllCaps(true);


        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/WeiContent/GetWeiTagDetail")
                .tag(this)
                .params("tag",tag)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        DetailsHuatiBean bean=new Gson().fromJson(response.body(),DetailsHuatiBean.class);
                        // Counts and follow state are applied only when the reply reports no
                        // error. On an error the labels keep their layout values and isGuanZhu
                        // stays false.
                        if (!bean.isIsError()){
                            detailshuatiDongtainum.setText(bean.getTData().getPubCount()+"条动态");
                            detailshuatiLiulannum.setText(bean.getTData().getYouLanPoint()+"条浏览");
                            isGuanZhu=bean.getTData().isIsGuanZhu();
                            // From here on, follow and publish use the server's form of the topic,
                            // but the header text set from the Intent value is not updated.
                            tag=bean.getTData().getTagContent();
                            if (bean.getTData().isIsGuanZhu()){
                                detailshuatiGz.setText("已关注");
                            }else {
                                detailshuatiGz.setText("+关注");
                            }
                        }


                    }
                });

        detailshuatifabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tag is read when the click happens, so the publish screen gets the server's
                // TagContent once the detail reply has arrived.
                intent=new Intent(context, DongTaiFbActivity.class);
                intent.putExtra("tag",tag);
                startActivity(intent);
            }
        });

    }



    /**
     * Clicks reach this method through the binding class, which forwards both ids here.
     */
    @OnClick({R.id.title_finishimg, R.id.detailshuati_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.detailshuati_gz:
                ModifyWeiTagGlDtoPostBean bean=new ModifyWeiTagGlDtoPostBean();
                bean.setWeiTagContent(tag);
                // The action is chosen from the current state: when the topic is not followed, 0
                // is sent, and when it is followed, 1 is sent.
                if (!isGuanZhu){
                    bean.setActionType(0);
                }else {
                    bean.setActionType(1);
                }
                OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/ModifyWeiTagGl")
                        .tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(bean)))
                        .execute(new MyCallBack(context) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.d("detahuati",response.body());
                                AllBean bean=new Gson().fromJson(response.body(),AllBean.class);
                                if (!bean.isIsError()){
                                    // isGuanZhu is still the value from before the request here,
                                    // so this branch matches the action that was sent. For
                                    // example, with false, 0 is posted, the label becomes "已关注",
                                    // and then the flag turns true.
                                    if (isGuanZhu){
                                        ZToast.showShort("取消关注成功");
                                        detailshuatiGz.setText("+关注");
                                    }else {
                                        ZToast.showShort("关注成功");
                                        detailshuatiGz.setText("已关注");
                                    }
                                    // The flip happens only on a non-error reply. On an error, the
                                    // flag and label stay as they were, so the next click resends
                                    // the same action.
                                    isGuanZhu=!isGuanZhu;
                                }

                            }
                        });

                break;
        }
    }
}
