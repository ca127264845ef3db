/*
 * Shows the detail screen for one game script, picked by the "gameid" intent extra. Each onResume
 * reloads the detail and rating summary, then rebuilds the paged post list from page 1; load-more
 * fetches later pages into the same allrows list. Taps on the header and bottom buttons drive
 * follow, want-to-play, comment, join and create-team actions, most of them gated on a bound phone
 * number. Two popups run the report flow, and a third creates a team. The "dianpu" EventBus
 * subscriber writes into views that only the team popup assigns, so that popup must be open before
 * a shop event arrives.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.CarPoolStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.HomepageAdapter3_1;
import com.example.juduhjgamerandroid.juduapp.adapter.JubaoStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.CarpoolstringBean;
import com.example.juduhjgamerandroid.juduapp.bean.DetailspfkBean;
import com.example.juduhjgamerandroid.juduapp.bean.DoubleAllBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusCar2;
import com.example.juduhjgamerandroid.juduapp.bean.JubaoBiaoqianBean;
import com.example.juduhjgamerandroid.juduapp.bean.JubenDetailsBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DianzanPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.ModifyWeiTagGlDtoPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostCarppBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostWeiContent;
import com.example.juduhjgamerandroid.juduapp.postbean.PostjubaoBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PutBean1;
import com.example.juduhjgamerandroid.juduapp.postbean.UpdateGamePostBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ChatActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.BindPhoneActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.LogUtil;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jwenfeng.library.pulltorefresh.view.HeadRefreshView;
import com.jwenfeng.library.pulltorefresh.view.LoadMoreView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class DetailsJubenActivity extends BaseActivity {

    //车队
    private TextView textViewxzjb;
    /**
     * These team-popup views are reassigned from a new inflated layout each time the no-argument
     * popuinit1 runs, so they refer to the most recently opened popup and are null before the
     * first one.
     */
    private ImageView imgjia, imgjian;
    private TextView num;
    /**
     * Written by the "dianpu" subscriber as well as found in popuinit1(), so the subscriber
     * depends on the popup having been built at least once.
     */
    private TextView dianpu, money, address;
    private TextView juli;
    /**
     * Starts as the price carried by the shop event, then is replaced by the merchant-specific
     * amount for this game when that lookup succeeds with a non-zero value.
     */
    private double price;
    /**
     * Holds the rows of every page loaded so far, in arrival order. onResume clears it before
     * reloading page 1, and the post adapter is built on this same list, so adding or removing
     * here is what the list shows after a notify.
     */
    private List<WeiContentBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * The activity itself, used as context for requests, adapters, Glide and intents.
     */
    private Context context = DetailsJubenActivity.this;
    private Intent intent;
    /**
     * Read from the intent in initView. It defaults to 0 when the extra is missing, and the team
     * request then leaves GameId unset.
     */
    private int gameid = 0;
    /**
     * Script name from the detail response. It is null until that response arrives, and it is sent
     * as the tag for follow or unfollow and passed to the comment and join screens.
     */
    private String jbname;
    private boolean isScoll;
    private String dainpuName;
    private String Name;
    private String StartTime;
    private String Description;
    /**
     * Seeded from the detail response, shown as the player count in the team popup, changed by its
     * plus and minus buttons and sent as MiniPlayerCount when a team is created.
     */
    private int MiniPlayerCount;
    private String MainType;
    private List<String> GameTag;
    /**
     * Shop id from the last "dianpu" event, 0 until one arrives, sent as a string in the team
     * request.
     */
    private int MerchantId;
    private int tagz = 0;
    /**
     * True when the detail GlType is 1 or 2, false when it is 0; it picks ModifyType 1 or 0 for
     * the want-to-play toggle.
     */
    private boolean isxw = false;
    /**
     * One-based page number for the post search. It is reset to 1 in onResume and incremented
     * before each load-more request.
     */
    private int pageIndex = 1;
    /**
     * Starts as an empty object so serializing it into the comment screen intent works even before
     * the detail response has replaced it.
     */
    private JubenDetailsBean.TDataBean jubentada = new JubenDetailsBean.TDataBean();
    /**
     * Expanded state of the description: false shows 4 lines with the arrow at 0 degrees, true
     * shows up to 100 lines with it rotated 180.
     */
    private boolean sqzk = false;
    /**
     * Mirrors the server follow state from the detail response. It chooses ActionType 0 (follow)
     * or 1 (unfollow) and is flipped only after a successful request.
     */
    private boolean isGuanZhu = false;
    private int num0 = 0;
    public int mMaxNum = 13;
    /**
     * Counter behind the hidden plus and minus buttons, reset to 6 whenever the team popup opens.
     */
    private int numperson = 6;
    /**
     * Defaults to the same label as the chip that the team popup preselects, so a team created
     * without touching the chips still sends a matching MainType.
     */
    private String MainType1 = "新手";
    PutBean1 gtime = new PutBean1();
    /**
     * Team creator type sent as CType. The team popup sets it to 1 when the stored user type is 1
     * and to 0 otherwise.
     */
    private int Ctype = 0;

    @BindView(R.id.detailsjuben_pull)
    PullToRefreshLayout detailsjubenPull;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.titlebar_rl)
    AutoRelativeLayout titlebarRl;
    @BindView(R.id.detailsjuben_img)
    ImageView detailsjubenImg;
    @BindView(R.id.detailsjuben_name)
    TextView detailsjubenName;
    @BindView(R.id.detailsjuben_zuozhe)
    TextView detailsjubenZuozhe;
    @BindView(R.id.detailsjuben_rennum)
    TextView detailsjubenRennum;
    @BindView(R.id.detailsjuben_time)
    TextView detailsjubenTime;
    @BindView(R.id.detailsjuben_zongpingfen)
    TextView detailsjubenZongpingfen;
    @BindView(R.id.detailsjuben_xwimg)
    ImageView detailsjubenXwimg;
    @BindView(R.id.detailsjuben_xwtv)
    TextView detailsjubenXwtv;
    @BindView(R.id.detailsjuben_xwrl)
    AutoRelativeLayout detailsjubenXwrl;
    @BindView(R.id.detailsjuben_gztv)
    TextView detailsjubenGztv;
    @BindView(R.id.detailsjuben_jjtv)
    TextView detailsjubenJjtv;
    @BindView(R.id.detailsjuben_jjwyxian)
    TextView detailsjubenJjwyxian;
    @BindView(R.id.detailsjuben_jjrl1)
    AutoRelativeLayout detailsjubenJjrl1;
    @BindView(R.id.detailsjuben_rv1)
    RecyclerView detailsjubenRv1;
    @BindView(R.id.detailsjuben_jjrl2)
    AutoRelativeLayout detailsjubenJjrl2;
    @BindView(R.id.detailsjuben_jjtlrl)
    AutoLinearLayout detailsjubenJjtlrl;
    @BindView(R.id.detailsjuben_taolunimg)
    ImageView detailsjubenTaolunimg;
    @BindView(R.id.detailsjuben_taoluntv)
    TextView detailsjubenTaoluntv;
    @BindView(R.id.detailsjuben_taolunwyxian)
    TextView detailsjubenTaolunwyxian;
    @BindView(R.id.detailsjuben_wyimg0)
    ImageView detailsjubenWyimg0;
    @BindView(R.id.detailsjuben_wyimg)
    ImageView detailsjubenWyimg;
    @BindView(R.id.detailsjuben_wyimg2)
    ImageView detailsjubenWyimg2;
    @BindView(R.id.detailsjuben_wyallrl)
    AutoLinearLayout detailsjubenWyallrl;
    @BindView(R.id.detailsjuben_zhankaiimg)
    ImageView detailsjubenZhankaiimg;
    @BindView(R.id.detailsjuben_zhankaitv)
    TextView detailsjubenZhankaitv;
    @BindView(R.id.detailsjuben_jubenjj)
    AutoRelativeLayout detailsjubenJubenjj;
    @BindView(R.id.detailsjubenheise)
    TextView detailsjubenheise;
    @BindView(R.id.detailsjubenwytitle1)
    TextView detailsjubenwytitle1;
    @BindView(R.id.detailsjuben_nandu)
    TextView detailsjubenNandu;
    @BindView(R.id.detailsjuben_zongpingfenwytv)
    TextView detailsjubenZongpingfenwytv;
    @BindView(R.id.detailsjuben_zuixin)
    TextView detailsjubenZuixin;
    @BindView(R.id.detailsjuben_content)
    TextView detailsjubenContent;
    @BindView(R.id.detailsjubenwytitle2)
    AutoRelativeLayout detailsjubenwytitle2;
    @BindView(R.id.detailsjuben_plimg)
    ImageView detailsjubenPlimg;
    @BindView(R.id.detailsjuben_pltv)
    TextView detailsjubenPltv;
    @BindView(R.id.detailsjuben_plrl)
    AutoRelativeLayout detailsjubenPlrl;
    @BindView(R.id.detailsjuben_plrv)
    RecyclerView detailsjubenPlrv;
    @BindView(R.id.details_xpltv)
    TextView detailsXpltv;
    @BindView(R.id.detailsjuben_sc)
    NestedScrollView detailsjubenSc;
    @BindView(R.id.detailsjuben_bottomrl)
    AutoLinearLayout detailsjubenBottomrl;
    @BindView(R.id.detailsjuben_jr)
    Button detailsjubenJr;
    @BindView(R.id.detailsjuben_cj)
    Button detailsjubenCj;

    @Override
    public int getLayout() {
        // Layout resource handed to BaseActivity for this screen.
        return R.layout.detailsjuben_activity;
    }

    @Override
    public void iniData() {
    }

    @Override
    public void initView() {
        // Missing extra gives 0; see the gameid field for how 0 is treated later.
        gameid = getIntent().getIntExtra("gameid", 0);

        titlebarRl.setBackgroundColor(Color.parseColor(ColorString.color00B9FF));
        titleTv.setTextColor(Color.parseColor(ColorString.baise));
        titleFinishimg.setImageResource(R.drawable.jubendetails_goback);

        // Nested scrolling is turned off because the post list sits inside the NestedScrollView,
        // which scrolls the whole page while the RecyclerView lays out every row.
        detailsjubenPlrv.setHasFixedSize(true);
        detailsjubenPlrv.setNestedScrollingEnabled(false);

        //设置刷新和加载更多共同的 head 和 footer
        detailsjubenPull.setHeaderView(new HeadRefreshView(context));
        detailsjubenPull.setFooterView(new LoadMoreView(context));
        //设置是否可以下拉刷新
        detailsjubenPull.setCanRefresh(false);

        //设置下拉刷新和上啦加载更多的监听
        detailsjubenPull.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Only reachable if refresh is re-enabled; it just closes the header without
                // reloading.
                detailsjubenPull.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page counter advances before the request. finishLoadMore runs right away
                // instead of waiting for the response, so the footer closes while loadWeiContent
                // is still in flight.
                pageIndex++;
                loadWeiContent();
                detailsjubenPull.finishLoadMore();
            }
        });

        // Needed for the "dianpu" subscriber to receive shop events; onDestroy unregisters it so
        // the bus drops its reference to this activity.
        EventBus.getDefault().register(this);
    }

    //打印简介和讨论布局的顶部位置
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Logs the top offsets of the description and discussion blocks once layout has positions;
        // it affects nothing on screen.
        Log.d("yzhou", (double) detailsjubenJjtlrl.getTop() + "  " + detailsjubenJubenjj.getTop());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Running this on every resume means returning from the comment, follow or team screens
        // shows fresh counts and state without a manual refresh.
        loadGameDetail();

        // The page is reset and the list cleared before loading, so loadWeiContent takes its
        // page-1 path and builds a new adapter on the emptied list instead of appending to stale
        // rows.
        pageIndex = 1;
        allrows.clear();

        loadWeiContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends two independent GET requests for the same gameid, one for the script detail and one
     * for the want and played counts. They are not ordered, and each updates its own views when it
     * succeeds.
     */
    private void loadGameDetail() {
        OkGo.<String>get(StringUtils.jiekouqianzui + "/GameCenter/GetJuBenDetail")
                .tag(this)
                .params("gameid", gameid)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JubenDetailsBean jubenDetailsBean = new Gson().fromJson(response.body(), JubenDetailsBean.class);
                        // When the response carries the error flag nothing on screen changes, and
                        // jubentada keeps its previous value.
                        if (!jubenDetailsBean.isIsError()) {

                            // Kept so the comment screen can receive the whole detail object as
                            // JSON.
                            jubentada = jubenDetailsBean.getTData();

                            Glide.with(context).load(jubenDetailsBean.getTData().getMainPic()).into(detailsjubenImg);
                            detailsjubenName.setText(jubenDetailsBean.getTData().getName());
                            jbname = jubenDetailsBean.getTData().getName();
                            titleTv.setText(jbname);

                            MiniPlayerCount = jubenDetailsBean.getTData().getMiniPlayerCount();

                            detailsjubenZuozhe.setText("作者:" + jubenDetailsBean.getTData().getPubZuoZhe() + "\n" + "发行:" + jubenDetailsBean.getTData().getPubChangShang());

                            detailsjubenRennum.setText(jubenDetailsBean.getTData().getMaleCount() + "男/" + jubenDetailsBean.getTData().getFemaleCount() + "女");

                            // The expected play time and the numbers 60 and 1 go to
                            // DoubleArith.div, and the result is labelled with an "h" suffix.
                            detailsjubenTime.setText(DoubleArith.div(jubenDetailsBean.getTData().getYuJiPlayTime(), 60, 1) + "h");

                            detailsjubenZongpingfen.setText(jubenDetailsBean.getTData().getScore() + "");

                            // GlType 0 means the user has not marked the script, 1 means marked as
                            // want-to-play, and 2 hides the want row and relabels the played
                            // counter. Any other value leaves the text and isxw as they were.
                            if (jubenDetailsBean.getTData().getGlType() == 0) {
                                detailsjubenXwtv.setText("想玩");
                                isxw = false;
                            } else if (jubenDetailsBean.getTData().getGlType() == 1) {
                                detailsjubenXwtv.setText("已想玩");
                                isxw = true;
                            } else if (jubenDetailsBean.getTData().getGlType() == 2) {
                                detailsjubenXwrl.setVisibility(View.GONE);
                                detailsjubenPltv.setText("已玩过");
                                isxw = true;
                            }

                            isGuanZhu = jubenDetailsBean.getTData().isGuanZhu();
                            if (jubenDetailsBean.getTData().isGuanZhu()) {
                                detailsjubenGztv.setText("已关注");
                            } else {
                                detailsjubenGztv.setText("+关注");
                            }

                            // A new horizontal adapter for the main type tags is built on every
                            // load, replacing the previous one.
                            LinearLayoutManager manager5 = new LinearLayoutManager(context);
                            manager5.setOrientation(LinearLayoutManager.HORIZONTAL);
                            detailsjubenRv1.setLayoutManager(manager5);
                            HomepageAdapter3_1 homepageAdapter3 = new HomepageAdapter3_1(R.layout.homepageitem3_1, jubenDetailsBean.getTData().getMainType());
                            detailsjubenRv1.setAdapter(homepageAdapter3);

                            //设置简介的内容
                            detailsjubenContent.setText(jubenDetailsBean.getTData().getDescription());
                            // Setting this listener replaces the one ButterKnife attached to the
                            // same view, and the onViewClicked switch has no case for it anyway.
                            // It is reassigned on each load and reads the description from the
                            // latest response.
                            detailsjubenJubenjj.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Toggles on sqzk. Collapsing goes back to 4 lines with the
                                    // arrow at 0 degrees, and expanding allows 100 lines with the
                                    // arrow turned 180 degrees.
                                    if (sqzk) {
                                        detailsjubenZhankaitv.setText("展开");
                                        sqzk = false;
                                        detailsjubenContent.setText(jubenDetailsBean.getTData().getDescription());
                                        detailsjubenContent.setMaxLines(4);
                                        detailsjubenZhankaiimg.setRotation(0);
                                    } else {
                                        detailsjubenZhankaitv.setText("收回");
                                        sqzk = true;
                                        detailsjubenContent.setText(jubenDetailsBean.getTData().getDescription());
                                        detailsjubenContent.setMaxLines(100);
                                        detailsjubenZhankaiimg.setRotation(180);
                                    }
                                }
                            });
                        }
                    }
                });

        //获取关于聚爆界面的评分和想玩和去玩人数的接口
        OkGo.<String>get(StringUtils.jiekouqianzui + "/GameCenter/GetGameStarView")
                .tag(this)
                .params("gameid", gameid)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DetailspfkBean detailspfkBean = new Gson().fromJson(response.body(), DetailspfkBean.class);
                        // Overwrites the want and played labels with counts. Because both requests
                        // are in flight together, the label shows whichever response is applied
                        // last.
                        if (!detailspfkBean.isIsError()) {
                            detailsjubenXwtv.setText("想玩 " + detailspfkBean.getTData().getXiangWanCount());
                            detailsjubenPltv.setText("玩过 " + detailspfkBean.getTData().getPingLunCount());
                        }
                    }
                });
    }

    /**
     * Posts a search for page pageIndex with 20 rows, type 1 and this game's id, then appends the
     * returned rows to allrows. Page 1 builds the adapter and its click handlers; later pages only
     * notify the existing adapter.
     */
    private void loadWeiContent() {

        PostWeiContent postWeiContent3 = new PostWeiContent();
        postWeiContent3.setPageIndex(pageIndex);
        // With a page size of 20, page 3 asks for rows 41 to 60 in the server's order.
        postWeiContent3.setPageSize(20);
        postWeiContent3.setType(1);
        postWeiContent3.setGameId(gameid);

        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/SearchWeiContent")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postWeiContent3)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WeiContentBean weiContentBean = new Gson().fromJson(response.body(), WeiContentBean.class);
                        if (!weiContentBean.isIsError()) {
                            LogUtil.e("tagdongtai", response.body());
                            List<WeiContentBean.TDataBean.RowDataBean> rows = weiContentBean.getTData().getRowData();

                            //添加数据
                            if (!IsEmpty.isEmpty(rows)) {
                                for (int i = 0; i < rows.size(); i++) {
                                    allrows.add(rows.get(i));
                                }
                            }
                            // Example: on page 2 with an adapter already attached, the 20 new rows
                            // are appended and one notify refreshes the list. On page 1, or when
                            // no adapter exists yet, control falls through to build one.
                            if (pageIndex > 1 && detailsjubenPlrv.getAdapter() != null) {
                                detailsjubenPlrv.getAdapter().notifyDataSetChanged();
                                return;
                            }

                            // A new adapter is built for page 1 and always gets the full allrows
                            // list; later pages notify it. The click handlers below read allrows by
                            // adapter position, which works only while the adapter is backed by
                            // this same list.
                            WeiContentAdapter weiContentAdapter = new WeiContentAdapter(R.layout.dongtai_item, allrows, 4);
                            // The empty-state layout is attached to the RecyclerView's parent and
                            // shown while allrows has no items.
                            weiContentAdapter.setEmptyView(R.layout.listempty, (ViewGroup) detailsjubenPlrv.getParent());
                            detailsjubenPlrv.setLayoutManager(new LinearLayoutManager(context));
                            detailsjubenPlrv.setAdapter(weiContentAdapter);
                            weiContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Dispatches on the tapped child id; each branch reads the row
                                    // at the clicked position from allrows.
                                    switch (view.getId()) {
                                        case R.id.dongtaiitem_dian:
                                            // Opens the first report popup with the post id and
                                            // its author's user id.
                                            popuinit1(allrows.get(position).getWeiContentId(), allrows.get(position).getGUserId());
                                            break;
                                        case R.id.dongtaiitem_headimg:

                                            intent = new Intent(context, OtherPersonActivity.class);
                                            intent.putExtra("uid", allrows.get(position).getGUserData().getGUserId());
                                            startActivity(intent);
                                            break;
                                        case R.id.dongtaiitem_siliao:

                                            // Private message runs as a chain: resolve the
                                            // author's IM nickname info, then load the current
                                            // user's center info, and only when both succeed open
                                            // ChatActivity with each result serialized as JSON.
                                            MessagePostBean messagePostBean = new MessagePostBean();
                                            List<String> listmsg = new ArrayList<>();
                                            listmsg.add(allrows.get(position).getGUserData().getImUid());
                                            messagePostBean.setImUIds(listmsg);
                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(messagePostBean)))
                                                    .execute(new MyCallBack(context) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {

                                                            Log.d("resmsgimg", response.body());
                                                            Message1Bean message1Bean = new Gson().fromJson(response.body(), Message1Bean.class);
                                                            if (!message1Bean.isIsError()) {

                                                                // Uses the logged-in user's id from MyApplication,
                                                                // not the post author's.
                                                                OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo")
                                                                        .tag(this)
                                                                        .params("gUserId", MyApplication.getInstance().getuId())
                                                                        .execute(new MyCallBack(context) {
                                                                            @Override
                                                                            public void onSuccess(Response<String> response) {
                                                                                MyBean myBean = new Gson().fromJson(response.body(), MyBean.class);
                                                                                if (!myBean.isIsError()) {
                                                                                    // get(0) needs the IM info list to hold at least one
                                                                                    // entry, the one for the single ImUid requested.
                                                                                    Message1Bean.TDataBean tDataBean = message1Bean.getTData().get(0);
                                                                                    intent = new Intent(context, ChatActivity.class);
                                                                                    intent.putExtra("tDataBean", new Gson().toJson(tDataBean));
                                                                                    intent.putExtra("user_name", allrows.get(position).getGUserData().getImUid());
                                                                                    intent.putExtra("type", "Chat");
                                                                                    intent.putExtra("myallbean", new Gson().toJson(myBean));
                                                                                    startActivity(intent);
                                                                                }
                                                                            }
                                                                        });

                                                            }

                                                        }
                                                    });

                                            break;
                                        case R.id.dongtaiitem_xingimg:

                                            // Like toggle with TopType 0. The server call does not
                                            // say which direction happened, so the local count
                                            // follows the row's current flag: a row with 5 likes
                                            // and not liked becomes 6 and liked, and a liked row
                                            // goes down by one.
                                            DianzanPostBean zan1 = new DianzanPostBean();
                                            zan1.setCommentId(allrows.get(position).getWeiContentId());
                                            zan1.setTopType(0);

                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/DianZan")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(zan1)))
                                                    .execute(new MyCallBack(context) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                                            if (!allBean.isIsError()) {
                                                                if (!allrows.get(position).isDianZan()) {
                                                                    allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() + 1);
                                                                } else {
                                                                    allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() - 1);
                                                                }
                                                                allrows.get(position).setDianZan(!allrows.get(position).isDianZan());
                                                                // Notifies the adapter captured for page 1, which is
                                                                // still the one on screen because it is backed by
                                                                // allrows.
                                                                weiContentAdapter.notifyDataSetChanged();
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.dongtaiitem_deleteimg:
                                            // Deletion is sent as a status change to 9 through
                                            // ModifyWeiContent rather than through a separate
                                            // delete call.
                                            DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                            dianzanPostBean.setWeiContentId(allrows.get(position).getWeiContentId());
                                            dianzanPostBean.setStatus(9);

                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/ModifyWeiContent")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean)))
                                                    .execute(new MyCallBack(context) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean deletebean = new Gson().fromJson(response.body(), AllBean.class);
                                                            if (!deletebean.isIsError()) {
                                                                // Removes by object rather than by index, so the
                                                                // first row equal to the clicked one leaves the
                                                                // list; the position still refers to the list as it
                                                                // was at the moment of the click.
                                                                allrows.remove(allrows.get(position));
                                                                weiContentAdapter.notifyDataSetChanged();
                                                            }
                                                        }
                                                    });
                                            break;
                                    }
                                }
                            });
                        }
                    }
                });
    }

    //举报popuwindow 的初始化
    private void popuinit1(String weiContentId, int gUserId) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.jubao_pp1, null);

        // Dimming happens before the popup is shown, so the dismiss listener and the cancel button
        // are what restore full opacity.
        backgroundAlpha(0.4f);
        AutoRelativeLayout jubaorl = contentView.findViewById(R.id.jubaopp1_rl);
        Button quxiaobtn = contentView.findViewById(R.id.jubaopp1_quxiao);
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // A fresh inflated copy of the activity layout is used only as the parent view passed to
        // showAtLocation with bottom gravity.
        View rootview = LayoutInflater.from(context).inflate(R.layout.detailsjuben_activity, null);

        jubaorl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second popup is built and shown before this one is dismissed; this popup's
                // dismiss listener then runs backgroundAlpha(1f).
                popuinit2(weiContentId, gUserId);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        quxiaobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    //举报popuwindow  2 的初始化
    private void popuinit2(String weiContentId, int gUserId) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.jubao_pp2, null);

        backgroundAlpha(0.4f);
        RecyclerView recyclerView = contentView.findViewById(R.id.jubaopp2_rv);
        EditText jubaoneirong = contentView.findViewById(R.id.jubaopp2_edt);
        Button  quedingbtn= contentView.findViewById(R.id.jubaopp2_btn);
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        View rootview = LayoutInflater.from(context).inflate(R.layout.detailsjuben_activity, null);

        // Collects the names of the selected tags in the order picked. It is shared by the tag
        // click handler and the confirm button.
        List<String> maintype = new ArrayList<>();

        OkGo.<String>get(StringUtils.jiekouqianzui + "/CommonTag/GetSysTag")
                .tag(this)
                .params("ids", 41)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JubaoBiaoqianBean jubaoBiaoqianBean = new Gson().fromJson(response.body(), JubaoBiaoqianBean.class);
                        if (!jubaoBiaoqianBean.isIsError()) {
                            List<JubaoBiaoqianBean.TDataBean> tData = jubaoBiaoqianBean.getTData();
                            JubaoStringAdapter jubaoStringAdapter = new JubaoStringAdapter(R.layout.jubaoitem_px, tData);
                            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                            recyclerView.setAdapter(jubaoStringAdapter);
                            jubaoStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                                    // Counts the tags selected before this tap; the string added
                                    // is only a placeholder, since only the list size is used.
                                    List<String> list = new ArrayList<>();
                                    for (int j = 0; j < tData.size(); j++) {
                                        if (tData.get(j).isIsxuanzhong()) {
                                            list.add("111");
                                        }
                                    }
                                    // Deselecting is always allowed. Selecting is refused with a
                                    // toast once three are selected, so with three chosen a tap on
                                    // a fourth does nothing but a tap on a chosen one frees a
                                    // slot.
                                    if (tData.get(i).isIsxuanzhong()) {
                                        maintype.remove(tData.get(i).getTagName());
                                        tData.get(i).setIsxuanzhong(false);
                                    } else if (!tData.get(i).isIsxuanzhong()) {
                                        if (list.size() < 3) {
                                            maintype.add(tData.get(i).getTagName());
                                            tData.get(i).setIsxuanzhong(true);
                                        } else {
                                            ZToast.showShort("最多选中三个标签");
                                        }
                                    }
                                    jubaoStringAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        quedingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PostjubaoBean postjubaoBean = new PostjubaoBean();
                // ConetentType 0 marks the target as a post; TxtContent may be empty if nothing
                // was typed.
                postjubaoBean.setConetentType(0);
                postjubaoBean.setContentId(weiContentId);
                postjubaoBean.setTagContent(maintype);
                postjubaoBean.setToGuserId(gUserId);
                postjubaoBean.setTxtContent(jubaoneirong.getText().toString());

                OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/AddTtipOff")
                        .tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postjubaoBean)))
                        .execute(new MyCallBack(context) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                if (!allBean.isIsError()) {
                                    // Only a successful report closes the sheet and restores the
                                    // alpha; on an error flag the sheet stays open for another
                                    // try.
                                    ZToast.showShort("举报已上传成功，等待审核");
                                    backgroundAlpha(1);
                                    popupWindow.dismiss();
                                }
                            }
                        });
            }
        });


        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initListen() {
    }

    @OnClick({R.id.title_finishimg, R.id.detailsjuben_cj, R.id.details_xpltv, R.id.detailsjuben_jr, R.id.detailsjuben_xwrl, R.id.detailsjuben_plrl, R.id.detailsjuben_gztv, R.id.detailsjuben_jubenjj, R.id.detailsjuben_zuixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detailsjuben_gztv:
                // Follow uses the script name as the tag content, so it needs the detail to have
                // loaded first. ActionType comes from isGuanZhu before the request is sent.
                ModifyWeiTagGlDtoPostBean bean1 = new ModifyWeiTagGlDtoPostBean();
                bean1.setWeiTagContent(jbname);
                if (!isGuanZhu) {
                    bean1.setActionType(0);
                } else {
                    bean1.setActionType(1);
                }

                OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/ModifyWeiTagGl")
                        .tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(bean1)))
                        .execute(new MyCallBack(context) {
                            @Override
                            public void onSuccess(Response<String> response) {

                                Log.d("detahuati", response.body());

                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                if (!allBean.isIsError()) {
                                    // The message and label follow the state before the toggle,
                                    // and isGuanZhu flips only after a success, so a failed
                                    // request leaves both unchanged.
                                    if (isGuanZhu) {
                                        ZToast.showShort("取消关注成功");
                                        detailsjubenGztv.setText("+关注");
                                    } else {
                                        ZToast.showShort("关注成功");
                                        detailsjubenGztv.setText("已关注");
                                    }
                                    isGuanZhu = !isGuanZhu;
                                }
                            }
                        });

                break;
            // This branch and the one below open the comment screen with the same three extras,
            // including the detail object as JSON.
            case R.id.detailsjuben_plrl:
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    intent = new Intent(context, DetailsPinglunActivity.class);
                    intent.putExtra("GameId", gameid);
                    intent.putExtra("GameName", jbname);
                    intent.putExtra("jubentada", new Gson().toJson(jubentada));
                    startActivity(intent);
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.details_xpltv:
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    intent = new Intent(context, DetailsPinglunActivity.class);
                    intent.putExtra("GameId", gameid);
                    intent.putExtra("GameName", jbname);
                    intent.putExtra("jubentada", new Gson().toJson(jubentada));
                    startActivity(intent);
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
            // Toggles want-to-play for this game: ModifyType 1 when isxw is true and 0 otherwise,
            // always with Type 1.
            case R.id.detailsjuben_xwrl:
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    UpdateGamePostBean bean3 = new UpdateGamePostBean();
                    List<Integer> list2 = new ArrayList<>();
                    list2.add(gameid);
                    bean3.setGameids(list2);
                    bean3.setType(1);

                    if (isxw) {
                        bean3.setModifyType(1);
                    } else {
                        bean3.setModifyType(0);
                    }

                    OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/UpdateGameGl")
                            .tag(this)
                            .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(bean3)))
                            .execute(new MyCallBack(context) {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Log.d("dsadasd", response.body());
                                    AllBean deletebean = new Gson().fromJson(response.body(), AllBean.class);
                                    if (!deletebean.isIsError()) {
                                        // Rather than changing labels locally, the whole detail is
                                        // reloaded, which derives isxw and the label again from
                                        // the server GlType.
                                        loadGameDetail();
                                    }
                                }
                            });
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.detailsjuben_jr:
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    intent = new Intent(context, FindActivity.class);
                    // Type 2 with gameid and jbname opens FindActivity in the mode used for
                    // joining.
                    intent.putExtra("type", 2);
                    intent.putExtra("gameid", gameid);
                    intent.putExtra("jbname", jbname);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.detailsjuben_cj:
                if (!IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    //1、首先查看是否在车队中
                    OkGo.<String>get(StringUtils.jiekouqianzui + "/GUTeamCenter/CheckUserAddTeamStatus")
                            .tag(this)
                            .execute(new MyCallBack(context) {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                    if (!allBean.isIsError()) {
                                        popuinit1();
                                    }
                                }
                            });
                } else {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Receives the shop picked in FindActivity under the tag "dianpu" and fills the team popup.
     * The popup views must already exist, so this relies on the team popup having been opened
     * before the shop screen was launched from it.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "dianpu")
    private void updateUserWithTag1(EventBusCar2 eventBusCar2) {

        MerchantId = eventBusCar2.MerchantId;

        dainpuName = eventBusCar2.name;
        dianpu.setText(dainpuName);
        address.setText(eventBusCar2.address);

        price = eventBusCar2.price;
        // The event price is shown immediately and then replaced when the merchant-specific amount
        // for this game comes back.
        money.setText("￥" + price);
        // 查询新店铺的此游折扣
        OkGo.<String>get(StringUtils.jiekouqianzui + "/MerchantCenter/GetMerchantGameGlAmount")
                .tag(this)
                .params("merchantid", MerchantId)
                .params("gameid", gameid)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DoubleAllBean doubleAllBean = new Gson().fromJson(response.body(), DoubleAllBean.class);
                        if (!doubleAllBean.isIsError()) {
                            price = doubleAllBean.getTData();
                            // A non-error response with amount 0 falls back to the event price, as
                            // does an error response, so the label never shows 0 because of the
                            // lookup itself.
                            if (price == 0) {
                                price = eventBusCar2.price;
                            }
                        } else {
                            price = eventBusCar2.price;
                        }
                        money.setText("￥" + price);
                    }
                });

        // Distances above 1000 are divided by 1000d with scale argument 1 and suffixed "km"; a
        // distance of exactly 1000 takes the metre branch and is suffixed "m".
        if (eventBusCar2.juli > 1000) {
            juli.setText(DoubleArith.div(eventBusCar2.juli, 1000d, 1) + "km");
        } else {
            juli.setText(eventBusCar2.juli + "m");
        }

    }

    //pop1
    private void popuinit1() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pingchepp, null);

        backgroundAlpha(0.4f);
        ImageView quxiao = contentView.findViewById(R.id.pingchepp_cha);
        TextView gamer = contentView.findViewById(R.id.pingchepp_gr);
        TextView shangjia = contentView.findViewById(R.id.pingchepp_sj);
        textViewxzjb = contentView.findViewById(R.id.pingchepp_xzjb);
        RecyclerView rv2 = contentView.findViewById(R.id.pingchepp_rv2);
        imgjian = contentView.findViewById(R.id.pingcheppgamerjian);
        imgjia = contentView.findViewById(R.id.pingcheppgamerjia);
        num = contentView.findViewById(R.id.pingchepp_num);
        TextView time = contentView.findViewById(R.id.pingchepp_time);
        AutoRelativeLayout mailrl = contentView.findViewById(R.id.pingcheppgamer_numrl2);
        dianpu = contentView.findViewById(R.id.pingcheppgamer_dianpu);

        money = contentView.findViewById(R.id.pingchepp_money);
        address = contentView.findViewById(R.id.pingcheppgamer_address);
        juli = contentView.findViewById(R.id.pingchepp_juli);

        EditText title = contentView.findViewById(R.id.pingcheppgamer_title);
        Button fbche = contentView.findViewById(R.id.pingchepp_btn);

        final PostCarppBean postCarppBean = new PostCarppBean();

        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View rootview = LayoutInflater.from(context).inflate(R.layout.detailspinche_activity, null);

        // The stored user type is parsed as an integer. Type 1 shows the merchant label and sends
        // CType 1, and any other value shows the player label and sends 0.
        if (Integer.valueOf(MyApplication.getInstance().getuType()) == 1) {
            Ctype = 1;
            shangjia.setVisibility(View.VISIBLE);
            gamer.setVisibility(View.GONE);
        } else {
            Ctype = 0;
            shangjia.setVisibility(View.GONE);
            gamer.setVisibility(View.VISIBLE);
        }

        //设置人数值
        numperson =6;
        // The count shown is MiniPlayerCount from the detail, and since the plus and minus buttons
        // are hidden on the next lines, that value is what submit sends.
        num.setText(MiniPlayerCount+"");

        imgjia.setVisibility(View.GONE);
        imgjian.setVisibility(View.GONE);
        //设置剧本的名字
        textViewxzjb.setText(jbname);
        imgjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrement runs while numperson is at least 1, so the lowest value reached is 0;
                // MiniPlayerCount moves by the same step.
                if (numperson >= 1) {
                    numperson--;
                    num.setText(numperson + "");
                    MiniPlayerCount--;
                }
            }
        });
        imgjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increment runs while numperson is at most 13, so the highest value reached is
                // 14.
                if (numperson <= 13) {
                    numperson++;
                    num.setText(numperson + "");
                    MiniPlayerCount++;
                }
            }
        });

        //计算时间滚轮的范围
        mailrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker range comes from the time string stored in MyApplication, parsed with
                // an English-locale pattern that has a fixed GMT+08:00 text.
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar startDate = Calendar.getInstance();//系统当前时间
                Calendar endDate = Calendar.getInstance();

                String strtime1 = MyApplication.getInstance().getTime();
                SimpleDateFormat sdfTime = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT+08:00' yyyy", Locale.US);
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy");
                SimpleDateFormat format2 = new SimpleDateFormat("M");
                SimpleDateFormat format3 = new SimpleDateFormat("dd");
                SimpleDateFormat format4 = new SimpleDateFormat("HH");

                Date date = null;
                try {
                    date = sdfTime.parse(strtime1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.d("TTT", strtime1);
                Log.d("TTT", format4.format(date));
                //起始时间
                String monst = format2.format(date).replace("月", "");
                startDate.set(Integer.parseInt(format1.format(date)), Integer.parseInt(monst), Integer.parseInt(format3.format(date)), Integer.parseInt(format4.format(date)), 0);
                startDate.add(Calendar.MONTH, -1);
                //结束时间
                String monst1 = format2.format(date).replace("月", "");
                // The end keeps month index M without the correction, so the range ends on the
                // same day of the following month at 00:00.
                endDate.set(Integer.parseInt(format1.format(date)), Integer.parseInt(monst1), Integer.parseInt(format3.format(date)), 0, 0);
                final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
                Date date1 = new Date(System.currentTimeMillis());

                final PutBean1 putBean1 = new PutBean1();
                TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The pick is formatted as MMddHH and split into two-digit month, day and
                        // hour. StartTime becomes the selected year, then "-MM-dd HH:00:00", so
                        // minutes and seconds are always zero.
                        String selected = new SimpleDateFormat("MMddHH").format(date);
                        putBean1.setBirthMonth(selected.substring(0, 2));
                        putBean1.setBirthDay(selected.substring(2, 4));
                        putBean1.setBirthhours(selected.substring(4, 6));
                        Log.d("yueri", selected);
                        postCarppBean.setStartTime(new SimpleDateFormat("yyyy-").format(date) + putBean1.getBirthMonth() + "-" + putBean1.getBirthDay() + " " + putBean1.getBirthhours() + ":00:00");
                        time.setText(putBean1.getBirthMonth() + "月" + putBean1.getBirthDay() + "日" + putBean1.getBirthhours() + "时");

                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setOutSideCancelable(true)
                        .isDialog(true)
                        .setType(new boolean[]{false, true, true, true, false, false})
                        .setTitleText("选择车队时间")
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setTitleColor(Color.parseColor(ColorString.color1))
                        .setSubmitColor(Color.parseColor(ColorString.color00B9FF))
                        .setCancelColor(Color.parseColor(ColorString.color1))
                        .setRangDate(startDate, endDate)
                        .build();
                // Stretches the dialog content to full width and pins the dialog window to the
                // bottom of the screen.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                pvCustomTime.getDialogContainerLayout().setLayoutParams(layoutParams);
                Dialog mDialog = pvCustomTime.getDialog();
                mDialog.getWindow().setGravity(Gravity.BOTTOM);
                mDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                pvCustomTime.show();
            }
        });
        // Opens FindActivity in shop mode (type 1) for this game; the chosen shop comes back
        // through the "dianpu" subscriber.
        dianpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, FindActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("GameId", gameid);
                startActivity(intent);
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv2.setLayoutManager(manager2);

        // Two level chips, the first preselected so the UI agrees with the default MainType1
        // value.
        List<CarpoolstringBean> liststr2 = new ArrayList<>();
        CarpoolstringBean bean4 = new CarpoolstringBean();
        bean4.setStr("新手");
        bean4.setTag(true);
        CarpoolstringBean bean5 = new CarpoolstringBean();
        bean5.setStr("老手");
        bean5.setTag(false);
        liststr2.add(bean4);
        liststr2.add(bean5);
        CarPoolStringAdapter carPoolStringAdapter2 = new CarPoolStringAdapter(R.layout.carpool_jblxitem, liststr2, 0);
        carPoolStringAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                MainType1 = liststr2.get(i).getStr();
                // A chip labelled 不限 would send an empty MainType; neither chip built here has
                // that label.
                if (MainType1.equals("不限")) {
                    MainType1 = "";
                }
                // Single selection: every chip is cleared and then the tapped one is marked.
                for (int j = 0; j < liststr2.size(); j++) {
                    liststr2.get(j).setTag(false);
                }
                liststr2.get(i).setTag(true);
                carPoolStringAdapter2.notifyDataSetChanged();
            }
        });
        rv2.setAdapter(carPoolStringAdapter2);

        fbche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postCarppBean.setDescription(title.getText().toString());
                postCarppBean.setMainType(MainType1);
                postCarppBean.setCType(Ctype);

                // When gameid is 0, GameId is left unset on the bean instead of being sent as "0".
                if (gameid != 0) {
                    postCarppBean.setGameId(gameid + "");
                }

                postCarppBean.setMiniPlayerCount(MiniPlayerCount+"");

                // When no shop event has arrived, this sends "0".
                postCarppBean.setMerchantId(MerchantId + "");

                Log.d("MainType1", MainType1 + "");

                OkGo.<String>post(StringUtils.jiekouqianzui + "/GUTeamCenter/CreateGUTeam")
                        .tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postCarppBean)))
                        .execute(new MyCallBack(context) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.d("fachele", response.body());
                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                // Only a successful create closes the sheet and restores the
                                // alpha; on an error flag the sheet stays open with its inputs.
                                if (!allBean.isIsError()) {
                                    ZToast.showShort("创建车队成功");
                                    backgroundAlpha(1);
                                    popupWindow.dismiss();
                                }
                            }
                        });
            }
        });
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window and adds the dim-behind flag. The popups call it
     * with 0.4 when they open and with 1 when they close.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

}
