/*
 * Shows one post and its comments, identified by the "tdata" intent extra. initView requests the
 * post detail, and its success callback stores the result in rowDataBean. It then fills the author
 * header, tags, text and pictures, plus an optional game card and team card, and wires the like,
 * follow, profile and comment controls. At the end it posts a browse record and loads the first
 * comment page. Every later request reads rowDataBean, so it has to be filled before any of those
 * listeners can fire, which holds because they are all attached inside that callback. Comment
 * paging shares pageIndex and allrows, and the follow button keeps the endpoint for its next tap
 * in urlgz.
 */
package com.example.juduhjgamerandroid.juduapp.ui.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.library.YLCircleImageView;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.DetailsDondtaiPicAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.DetailsdtplAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.FabuHuatiStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.HomepageAdapter3_1;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentFcAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.DetailsdtplBean;
import com.example.juduhjgamerandroid.juduapp.bean.PostaddCommonentBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentDetailsBean;
import com.example.juduhjgamerandroid.juduapp.postbean.AddYouLanDtoPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DianzanPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostAddGuserGlDtoBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostDetailsdtBean;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.DoubleArith;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.LogUtil;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 动态详情页
 */
public class DetailsDongtaiActivity extends BaseActivity {

    /**
     * ButterKnife binds each view below in onCreate. The ids starting with dongtaiitem_ belong to
     * the embedded game card and team card, which are shown only when the post links to them.
     */
    @BindView(R.id.detailsdongtai_goback)
    ImageView detailsdongtaiGoback;
    @BindView(R.id.detailsdongtai_headimg)
    CircleImageView detailsdongtaiHeadimg;
    @BindView(R.id.detailsdongtai_name)
    TextView detailsdongtaiName;
    @BindView(R.id.detailsdongtai_time)
    TextView detailsdongtaiTime;
    @BindView(R.id.detailsdongtai_gz)
    TextView detailsdongtaiGz;
    @BindView(R.id.detailsdongtai_biaoqianrv)
    RecyclerView detailsdongtaiBiaoqianrv;
    @BindView(R.id.detailsdongtai_xingimg)
    ImageView detailsdongtaiXingimg;
    @BindView(R.id.detailsdongtai_likenum)
    TextView detailsdongtaiLikenum;
    @BindView(R.id.detailsdongtai_wyimgedt)
    ImageView detailsdongtaiWyimgedt;
    @BindView(R.id.detailsdongtai_wyxian1)
    TextView detailsdongtaiWyxian1;
    @BindView(R.id.detailsdongtai_wyxian2)
    TextView detailsdongtaiWyxian2;
    @BindView(R.id.dongtaiitem_zdyjbimg)
    YLCircleImageView dongtaiitemZdyjbimg;
    @BindView(R.id.dongtaiitem_zdyjbname)
    TextView dongtaiitemZdyjbname;
    @BindView(R.id.dongtaiitem_zdyjbtv)
    TextView dongtaiitemZdyjbtv;
    @BindView(R.id.dongtaiitem_zdyjbcontent)
    TextView dongtaiitemZdyjbcontent;
    @BindView(R.id.dongtaiitem_zdyjbperson)
    TextView dongtaiitemZdyjbperson;
    @BindView(R.id.dongtaiitem_zdyjbbiaoqian)
    TextView dongtaiitemZdyjbbiaoqian;
    @BindView(R.id.dongtaiitem_zdyjbbiaoqianrv)
    RecyclerView dongtaiitemZdyjbbiaoqianrv;
    @BindView(R.id.detailsdongtai_zdyjbrl)
    AutoRelativeLayout detailsdongtaiZdyjbrl;
    @BindView(R.id.dongtaiitem_zdyfcimg)
    YLCircleImageView dongtaiitemZdyfcimg;
    @BindView(R.id.dongtaiitem_zdyfctv)
    TextView dongtaiitemZdyfctv;
    @BindView(R.id.dongtaiitem_zdyfcperson)
    TextView dongtaiitemZdyfcperson;
    @BindView(R.id.dongtaiitem_zdyfcsonnum)
    TextView dongtaiitemZdyfcsonnum;
    @BindView(R.id.dongtaiitem_zdyfcdianpuname)
    TextView dongtaiitemZdyfcdianpuname;
    @BindView(R.id.dongtaiitem_zdyfcrv)
    RecyclerView dongtaiitemZdyfcrv;
    @BindView(R.id.dongtaiitem_zdyfcrlwyz)
    AutoRelativeLayout dongtaiitemZdyfcrlwyz;
    @BindView(R.id.detailsdongtai_zdyfcrl)
    AutoRelativeLayout detailsdongtaiZdyfcrl;
    @BindView(R.id.detailsdongtai_msgnum)
    TextView detailsdongtaiMsgnum;
    @BindView(R.id.detailsdongtai_fxnum)
    TextView detailsdongtaiFxnum;
    @BindView(R.id.detailsdongtai_imgrv)
    RecyclerView detailsdongtaiImgrv;
    @BindView(R.id.detailsdongtai_titlerl)
    AutoRelativeLayout detailsdongtaiTitlerl;
    @BindView(R.id.detailsdongtai_morerl)
    AutoRelativeLayout detailsdongtaiMorerl;
    @BindView(R.id.detailsdongtai_plrv)
    RecyclerView detailsdongtaiPlrv;
    @BindView(R.id.detailsdongtai_all)
    TextView detailsdongtaiAll;
    @BindView(R.id.detailsdongtai_zuixin)
    TextView detailsdongtaiZuixin;
    @BindView(R.id.detailsdongtai_toallrl)
    AutoRelativeLayout detailsdongtaiToallrl;
    @BindView(R.id.detailsdongtai_content)
    TextView detailsdongtaiContent;
    @BindView(R.id.detailsdongtai_editText)
    TextView detailsdongtaiEditText;
    @BindView(R.id.detailsdongtai_pull)
    PullToRefreshLayout detailsdongtaiPull;
    @BindView(R.id.detailsdongtai_xfrl)
    AutoRelativeLayout detailsdongtaiXfrl;
    @BindView(R.id.detailsdongtai_msg)
    ImageView detailsdongtaiMsg;
    @BindView(R.id.dongtaiitem_zdyfc_xinshou2)
    ImageView dongtaiitemZdyfcXinshou2;
    @BindView(R.id.detailsdongtai_fenximg)
    ImageView detailsdongtaiFenximg;
    @BindView(R.id.dongtaiitem_zdyfc_day)
    TextView dongtaiitemZdyfcDay;
    @BindView(R.id.dongtaiitem_zdyfc_hours)
    TextView dongtaiitemZdyfcHours;
    @BindView(R.id.detailsdongtai_btn)
    ImageView detailsdongtaiBtn;
    /**
     * The activity itself serves as the Context for Glide, the layout managers, the adapters and
     * each MyCallBack.
     */
    private Context context = this;
    /**
     * One Intent field is reused by every navigation click and is rebuilt before each
     * startActivity call.
     */
    private Intent intent;
    /**
     * This starts as an empty bean so the field is never null, and the detail response replaces
     * it. Any request sent before that point would carry the empty bean's values.
     */
    private WeiContentBean.TDataBean.RowDataBean rowDataBean = new WeiContentBean.TDataBean.RowDataBean();
    /**
     * Sent as Orderby with each comment page request. The shown code never changes it from 1.
     */
    private int type = 1;
    /**
     * The post id from the "tdata" extra. It is used only as the weiContentId parameter of the
     * detail request, and later requests take the id from rowDataBean.
     */
    private String contentid;
    /**
     * Comment rows from every page loaded so far, in load order. The comment adapter is built on
     * this same list, so adding to it and then notifying the adapter updates the screen.
     */
    private List<DetailsdtplBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * Page number for the next comment request. It restarts at 1 on refresh and after posting a
     * comment, and goes up by one on load-more.
     */
    private int pageIndex = 1;
    /**
     * Whether the current user has liked the post. It picks the star icon and decides whether the
     * next successful like shows +1 or -1.
     */
    private boolean iszan = false;
    /**
     * The like count shown on screen. It is copied from the bean once and then moved by one on
     * each successful like toggle.
     */
    private int zanPoint = 0;
    /**
     * Endpoint path for the next follow tap. It is set from isGuanZhu when the detail arrives and
     * switched after each successful follow or unfollow.
     */
    private String urlgz = "";

    @Override
    public void initView() throws IOException {
        // All three lists sit inside the scrolling page, so nested scrolling is turned off and
        // they move with the page. setHasFixedSize tells RecyclerView that adapter changes won't
        // resize the list view itself.
        detailsdongtaiBiaoqianrv.setHasFixedSize(true);
        detailsdongtaiBiaoqianrv.setNestedScrollingEnabled(false);
        detailsdongtaiImgrv.setHasFixedSize(true);
        detailsdongtaiImgrv.setNestedScrollingEnabled(false);
        detailsdongtaiPlrv.setHasFixedSize(true);
        detailsdongtaiPlrv.setNestedScrollingEnabled(false);

        // If the extra is missing, the value is null and is still sent as weiContentId.
        contentid = getIntent().getStringExtra("tdata");

        //请求内容详情
        OkGo.<String>get(StringUtils.jiekouqianzui + "/WeiContent/GetDetail")
                .tag(this)
                .params("weiContentId", contentid)
                .execute(new MyCallBack(context) {
                    // Runs when the detail request succeeds. Everything that needs the post,
                    // including every click listener and the first comment load, is set up here.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String strdetails = response.body();
                        Log.d("strdetails", strdetails);

                        // Replaces the placeholder bean. From here on, rowDataBean is the only
                        // source of the post id, the author id and the counts.
                        WeiContentDetailsBean weiContentDetailsBean = new Gson().fromJson(strdetails, WeiContentDetailsBean.class);
                        rowDataBean = weiContentDetailsBean.getTData();
                        Glide.with(context).load(rowDataBean.getGUserData().getMainPic()).into(detailsdongtaiHeadimg);
                        detailsdongtaiName.setText(rowDataBean.getGUserData().getNickName());
                        detailsdongtaiTime.setText(rowDataBean.getPubTime());

                        // The app's uid string is compared with the author's numeric id turned
                        // into a string, and the follow button is hidden on the user's own post.
                        // Example: uid "42" and GUserId 42 match.
                        if (MyApplication.getInstance().getuId().equals(String.valueOf(rowDataBean.getGUserData().getGUserId()))) {
                            detailsdongtaiGz.setVisibility(View.GONE);
                        }

                        //关注
                        if (!rowDataBean.isGuanZhu()) {
                            detailsdongtaiGz.setText("+关注");
                            // The label and the endpoint are chosen together, so the first tap
                            // follows when not yet following and unfollows otherwise.
                            urlgz = "/UserCenter/AddGuserGl";
                        } else {
                            detailsdongtaiGz.setText("已关注");
                            urlgz = "/UserCenter/CancelGuserGl";
                        }
                        detailsdongtaiGz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toggleFollow();
                            }
                        });

                        //内容里面图片
                        if (!IsEmpty.isEmpty(rowDataBean.getPicsList())) {
                            // The picture list is made visible only when the post has at least one
                            // picture.
                            detailsdongtaiImgrv.setVisibility(View.VISIBLE);
                        }

                        //剧本
                        if (rowDataBean.getGameId() != 0 && !IsEmpty.isEmpty(rowDataBean.getGame())) {
                            // The game card is filled only when the post has both a nonzero game
                            // id and a game object.
                            detailsdongtaiZdyjbrl.setVisibility(View.VISIBLE);

                            WeiContentBean.TDataBean.RowDataBean.GameBean gameBean = rowDataBean.getGame();
                            Glide.with(context).load(gameBean.getMainPic()).into(dongtaiitemZdyjbimg);
                            dongtaiitemZdyjbcontent.setText(gameBean.getDescription());
                            dongtaiitemZdyjbtv.setText("作者：" + gameBean.getPubZuoZhe() + "/ 发行：" + gameBean.getPubChangShang());
                            // Estimated play time is divided by 60 for the hours figure. Example:
                            // 2 male, 3 female and 150 shows "2男3女 |2.5h".
                            dongtaiitemZdyjbperson.setText(gameBean.getMaleCount() + "男" + gameBean.getFemaleCount()
                                    + "女 |" + DoubleArith.div(gameBean.getYuJiPlayTime(), 60.0, 1) + "h");

                            // Play levels 0 to 5 map to the six difficulty labels. Any other value
                            // leaves the label as the layout sets it.
                            if (gameBean.getPlayLevel() == 1) {
                                dongtaiitemZdyjbbiaoqian.setText("入门");
                            } else if (gameBean.getPlayLevel() == 2) {
                                dongtaiitemZdyjbbiaoqian.setText("进阶");
                            } else if (gameBean.getPlayLevel() == 3) {
                                dongtaiitemZdyjbbiaoqian.setText("适中");
                            } else if (gameBean.getPlayLevel() == 4) {
                                dongtaiitemZdyjbbiaoqian.setText("烧脑");
                            } else if (gameBean.getPlayLevel() == 5) {
                                dongtaiitemZdyjbbiaoqian.setText("撕本");
                            } else if (gameBean.getPlayLevel() == 0) {
                                dongtaiitemZdyjbbiaoqian.setText("不限");
                            }

                            // The game's main types are shown as a single horizontal row.
                            HomepageAdapter3_1 homepageAdapter3_1 = new HomepageAdapter3_1(R.layout.homepageitem3_1,
                                    gameBean.getMainType());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            dongtaiitemZdyjbbiaoqianrv.setLayoutManager(linearLayoutManager);
                            dongtaiitemZdyjbbiaoqianrv.setAdapter(homepageAdapter3_1);

                            // Tapping the card opens the game details page, passing the game's id
                            // as "gameid".
                            detailsdongtaiZdyjbrl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    intent = new Intent(context, DetailsJubenActivity.class);
                                    intent.putExtra("gameid", gameBean.getGameId());
                                    startActivity(intent);
                                }
                            });

                            dongtaiitemZdyjbname.setText(gameBean.getName());
                        }

                        //自定义拼车
                        if (rowDataBean.getGUTeamId() != 0 && !IsEmpty.isEmpty(rowDataBean.getGUTeam())) {
                            // The team card is filled only when the post has a nonzero team id and
                            // a team object.
                            detailsdongtaiZdyfcrl.setVisibility(View.VISIBLE);
                            WeiContentBean.TDataBean.RowDataBean.GUTeamBean carBean = rowDataBean.getGUTeam();

                            if (!IsEmpty.isEmpty(carBean.getGamePic())) {
                                Glide.with(context).load(carBean.getGamePic()).into(dongtaiitemZdyfcimg);
                            }

                            // Text falls back in order: the team description, then a line built
                            // from the game name, then a generic line for any game.
                            if (!IsEmpty.isEmpty(carBean.getDescription())) {
                                dongtaiitemZdyfctv.setText(carBean.getDescription());
                            } else {
                                if (!IsEmpty.isEmpty(carBean.getGameName())) {
                                    dongtaiitemZdyfctv.setText("滴滴滴，" + carBean.getGameName() + "等人上车");
                                } else {
                                    dongtaiitemZdyfctv.setText("滴滴滴，任意本等人上车");
                                }
                            }

                            // Teams tied to a game show gender counts, play hours and the price
                            // per person. Teams without a game show the minimum player count, a
                            // fixed 4h and the price.
                            if (carBean.getGameId() != 0) {
                                dongtaiitemZdyfcperson.setText(carBean.getMaleCount() + "男" + carBean.getFemaleCount()
                                        + "女 |" + DoubleArith.div(carBean.getYuJiPlayTime(), 60.0, 1)
                                        + "h|" + carBean.getAmount() + "/人");
                            } else {
                                dongtaiitemZdyfcperson.setText(carBean.getMiniPlayerCount() + "人 |" + 4 + "h " + " |"
                                        + carBean.getAmount() + "/人");
                            }

                            // Seats are shown as joined over minimum. Example: 3 joined of 6 shows
                            // "3/6".
                            dongtaiitemZdyfcsonnum.setText(carBean.getJoinedAllCount() + "/" + carBean.getMiniPlayerCount());
                            dongtaiitemZdyfcdianpuname.setText(carBean.getMerchantName());

                            // The beginner badge appears only when the team's main type is exactly
                            // "新手".
                            if (carBean.getMainType().equals("新手")) {
                                dongtaiitemZdyfcXinshou2.setVisibility(View.VISIBLE);
                            } else {
                                dongtaiitemZdyfcXinshou2.setVisibility(View.GONE);
                            }

                            WeiContentFcAdapter weiContentFcAdapter;
                            // At most three member avatars are shown. Larger lists pass a subList
                            // view of their first three entries, and smaller lists are passed
                            // whole.
                            if (carBean.getMerbers().size() >= 3) {
                                weiContentFcAdapter = new WeiContentFcAdapter(R.layout.pinchemsgfcitem,
                                        carBean.getMerbers().subList(0, 3));
                            } else {
                                weiContentFcAdapter = new WeiContentFcAdapter(R.layout.pinchemsgfcitem,
                                        carBean.getMerbers());
                            }
                            // The start time must match year/month/day hour:minute:second with
                            // slashes. When it is empty or fails to parse, date stays null and the
                            // day and hour labels keep their layout text.
                            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                            SimpleDateFormat simpleDateMMDD = new SimpleDateFormat("MMM-dd日");
                            SimpleDateFormat simpleDateHHMM = new SimpleDateFormat("HH:mm");
                            Date date = null;
                            try {
                                if (!IsEmpty.isEmpty(carBean.getStartTime())) {
                                    date = simpleDate.parse(carBean.getStartTime());
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (date != null) {
                                dongtaiitemZdyfcDay.setText(simpleDateMMDD.format(date));
                                dongtaiitemZdyfcHours.setText(simpleDateHHMM.format(date));
                            }

                            // The members row runs left to right with no reversal, and
                            // setStackFromEnd(false) keeps the first avatar at the start.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            layoutManager.setStackFromEnd(false);

                            dongtaiitemZdyfcrv.setLayoutManager(layoutManager);
                            dongtaiitemZdyfcrv.setAdapter(weiContentFcAdapter);

                            // Tapping the team card opens the team details page, passing the team
                            // id as "GUTeamId".
                            detailsdongtaiZdyfcrl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    intent = new Intent(context, DetailsPincheActivity.class);
                                    intent.putExtra("GUTeamId", carBean.getGUTeamId());
                                    startActivity(intent);
                                }
                            });


                        }

                        //评论数量
                        detailsdongtaiMsgnum.setText("" + rowDataBean.getPingLunPoint());

                        //点赞数量
                        zanPoint = rowDataBean.getZanPoint();
                        // From here on, zanPoint drives the shown count rather than the bean's own
                        // count.
                        detailsdongtaiLikenum.setText("" + rowDataBean.getZanPoint());

                        // The author avatar opens that user's profile with "uid". Nothing happens
                        // when the author is the current user.
                        detailsdongtaiHeadimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!MyApplication.getInstance().getuId().equals(String.valueOf(rowDataBean.getGUserData().getGUserId()))) {
                                    intent = new Intent(context, OtherPersonActivity.class);
                                    intent.putExtra("uid", rowDataBean.getGUserData().getGUserId());
                                    startActivity(intent);
                                }
                            }
                        });

                        //是否点赞
                        iszan = rowDataBean.isDianZan();
                        // The filled star marks a post the user has already liked.
                        if (iszan) {
                            detailsdongtaiXingimg.setImageResource(R.drawable.dongtaixing2);
                        } else {
                            detailsdongtaiXingimg.setImageResource(R.drawable.dongtai_xing1);
                        }

                        // ChipsLayoutManager wraps tags across rows, with 10 of spacing set
                        // between items in each direction.
                        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                                .setOrientation(ChipsLayoutManager.HORIZONTAL).build();
                        detailsdongtaiBiaoqianrv.addItemDecoration(new SpacingItemDecoration(10, 10));

                        FabuHuatiStringAdapter fabuHuatiStringAdapter = new FabuHuatiStringAdapter(R.layout.fabuhuatiitem,
                                rowDataBean.getTagList(), 1);
                        detailsdongtaiBiaoqianrv.setLayoutManager(chipsLayoutManager);
                        detailsdongtaiBiaoqianrv.setAdapter(fabuHuatiStringAdapter);

                        // Likes on the post itself are sent with top type 0. Comment likes further
                        // down use 4.
                        detailsdongtaiXingimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                dianzanPostBean.setCommentId(rowDataBean.getWeiContentId());
                                dianzanPostBean.setTopType(0);

                                OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/DianZan")
                                        .tag(this)
                                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean)))
                                        .execute(new MyCallBack(context) {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                String strdianzan = response.body();

                                                AllBean allBean = new Gson().fromJson(strdianzan, AllBean.class);
                                                // The count and icon change only when the server
                                                // reports no error, so a failed request leaves them
                                                // as they were.
                                                if (!allBean.isIsError()) {
                                                    // The bean's stored count moves by its own isDianZan
                                                    // flag, which this handler does not change. The star
                                                    // and the shown number follow the iszan and zanPoint
                                                    // fields below instead.
                                                    if (!rowDataBean.isDianZan()) {
                                                        rowDataBean.setZanPoint(rowDataBean.getZanPoint() + 1);
                                                    } else {
                                                        rowDataBean.setZanPoint(rowDataBean.getZanPoint() - 1);
                                                    }

                                                    // Toggling flips the icon, shows a toast and moves
                                                    // the count by one. Example: 7 likes and not yet
                                                    // liked becomes liked with 8.
                                                    if (iszan) {
                                                        iszan = false;
                                                        detailsdongtaiXingimg.setImageResource(R.drawable.dongtai_xing1);
                                                        ZToast.showShort("取消点赞成功");
                                                        zanPoint = zanPoint - 1;
                                                        detailsdongtaiLikenum.setText("" + zanPoint);
                                                    } else {
                                                        iszan = true;
                                                        detailsdongtaiXingimg.setImageResource(R.drawable.dongtaixing2);
                                                        ZToast.showShort("点赞成功");
                                                        zanPoint = zanPoint + 1;
                                                        detailsdongtaiLikenum.setText("" + zanPoint);
                                                    }
                                                }


                                            }
                                        });
                            }
                        });

                        detailsdongtaiContent.setText(rowDataBean.getTxtContent());
                        // The post's pictures are shown one per row in a vertical list.
                        detailsdongtaiImgrv.setLayoutManager(new LinearLayoutManager(context));
                        DetailsDondtaiPicAdapter detailsDondtaiPicAdapter = new
                                DetailsDondtaiPicAdapter(R.layout.item_dongtaipic, rowDataBean.getPicsList());
                        detailsdongtaiImgrv.setAdapter(detailsDondtaiPicAdapter);

                        // The floating bar and the message icon both open the same comment popup.
                        detailsdongtaiXfrl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showPopupWindow();
                            }
                        });

                        detailsdongtaiMsg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showPopupWindow();
                            }
                        });

                        // Refresh starts again from page 1 with an empty list, and load-more asks
                        // for the next page. In both cases the spinner is closed right after the
                        // request is sent, not when it returns.
                        detailsdongtaiPull.setRefreshListener(new BaseRefreshListener() {
                            @Override
                            public void refresh() {
                                pageIndex = 1;
                                allrows.clear();
                                loadComments();
                                detailsdongtaiPull.finishRefresh();
                            }

                            @Override
                            public void loadMore() {
                                // Rows already loaded stay in allrows, and the new page is
                                // appended to them.
                                pageIndex++;

                                for (int i = 0; i < allrows.size(); i++) {
                                    allrows.get(i).setPageIndex(0);
                                }
                                loadComments();
                                detailsdongtaiPull.finishLoadMore();
                            }
                        });

                        // Records a view by sending the post's tag list. The response is parsed
                        // but does not change anything on screen.
                        AddYouLanDtoPostBean addYouLanDtoPostBean = new AddYouLanDtoPostBean();
                        addYouLanDtoPostBean.setTagList(rowDataBean.getTagList());
                        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/AddYouLan")
                                .tag(this)
                                .upRequestBody(RequestBody.create(StringUtils.JSON,
                                        new Gson().toJson(addYouLanDtoPostBean)))
                                .execute(new MyCallBack(context) {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String stryoulan = response.body();
                                        AllBean allBean = new Gson().fromJson(stryoulan, AllBean.class);
                                        allBean.isIsError();
                                    }
                                });
                        // The first comment page is requested only now, because the request needs
                        // the post id from rowDataBean.
                        pageIndex = 1;
                        allrows.clear();
                        loadComments();
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests one comment page of 20 for the post, using pageIndex and type, and appends its rows
     * to allrows. Example: on page 3 with a full page, allrows grows from 40 to 60 rows and the
     * existing adapter is notified.
     */
    private void loadComments() {
        PostDetailsdtBean postDetailsdtBean = new PostDetailsdtBean();
        postDetailsdtBean.setPid(rowDataBean.getWeiContentId());
        postDetailsdtBean.setPageIndex(pageIndex);
        postDetailsdtBean.setPageSize(20);
        postDetailsdtBean.setOrderby(type);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/GetCommonComment")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postDetailsdtBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String respldt = response.body();
                        LogUtil.e("respldt", respldt);

                        DetailsdtplBean detailsdtplBean = new Gson().fromJson(respldt, DetailsdtplBean.class);

                        // When the server reports an error, nothing is added and the list is left
                        // unchanged.
                        if (!detailsdtplBean.isIsError()) {
                            List<DetailsdtplBean.TDataBean.RowDataBean> rowDataBeanList =
                                    detailsdtplBean.getTData().getRowData();
                            // An empty or null page adds nothing, but the adapter is still
                            // notified or rebuilt. With no rows at all, the listempty view is
                            // shown.
                            if (!IsEmpty.isEmpty(rowDataBeanList)) {
                                for (int i = 0; i < rowDataBeanList.size(); i++) {
                                    allrows.add(rowDataBeanList.get(i));
                                }
                            }
                            // Later pages only notify the existing adapter, since it already holds
                            // allrows. Page 1 always rebuilds the adapter, including after a
                            // refresh or a new comment.
                            if (pageIndex > 1 && detailsdongtaiPlrv.getAdapter() != null) {
                                detailsdongtaiPlrv.getAdapter().notifyDataSetChanged();
                                return;
                            }

                            // A fresh adapter is built on the whole allrows list on page 1 and
                            // later pages notify it, so the list always shows every row loaded so
                            // far. Row positions in the click handler index straight into allrows.
                            DetailsdtplAdapter detailsdtplAdapter = new DetailsdtplAdapter(R.layout.detailsdtpl_item, allrows);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

                            detailsdongtaiPlrv.setLayoutManager(linearLayoutManager);
                            detailsdongtaiPlrv.setAdapter(detailsdtplAdapter);
                            // The empty-state layout is attached to the list's parent view, so it
                            // can show when allrows is empty.
                            detailsdtplAdapter.setEmptyView(R.layout.listempty, (ViewGroup) detailsdongtaiPlrv.getParent());
                            // Only taps on a row's star view are handled. Other child clicks pass
                            // through with no effect.
                            detailsdtplAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (view.getId() == R.id.detailsdtpl_xingimg) {
                                        DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                        // The adapter's position indexes straight into allrows
                                        // because the adapter was built on that list. Comment
                                        // likes use top type 4.
                                        dianzanPostBean.setCommentId(allrows.get(position).getCommonCommentId());
                                        dianzanPostBean.setTopType(4);

                                        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/DianZan")
                                                .tag(this)
                                                .upRequestBody(RequestBody.create(StringUtils.JSON,
                                                        new Gson().toJson(dianzanPostBean)))
                                                .execute(new MyCallBack(context) {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        String strdianzan = response.body();
                                                        AllBean allBean = new Gson().fromJson(strdianzan, AllBean.class);
                                                        if (!allBean.isIsError()) {
                                                            // The count is adjusted from the current flag before
                                                            // the flag is flipped, so the two stay consistent.
                                                            // Example: not liked with 3 becomes liked with 4.
                                                            if (!allrows.get(position).isDianZan()) {
                                                                allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() + 1);
                                                            } else {
                                                                allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() - 1);
                                                            }

                                                            allrows.get(position).setDianZan(!allrows.get(position).isDianZan());
                                                            // The whole list is redrawn so the changed row shows
                                                            // its new star and count.
                                                            detailsdtplAdapter.notifyDataSetChanged();
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Builds a new bottom popup each time it is called, with a comment box and a send button, and
     * tries to bring up the keyboard. Sending posts the text as a top-level comment on the post,
     * and on success the comment list is reloaded from page 1.
     */
    @SuppressLint("WrongConstant")
    private void showPopupWindow() {
        //加载布局
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.popup_xuanfu, null);
        //评论输入框
        EditText editText = inflate.findViewById(R.id.popxuanfu_editText);
        ImageView popbtn = inflate.findViewById(R.id.popxuanfu_btn);
        // The popup is created focusable so its EditText can take keyboard input.
        PopupWindow mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background is set for the popup window.
        mPopWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        mPopWindow.setContentView(inflate);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        mPopWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // This call comes last, so SOFT_INPUT_ADJUST_RESIZE is the mode that stays in effect.
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard's visibility as the popup opens. The log lines before and
        // after record whether the input method is active.
        inputMethodManager.toggleSoftInput(1000,
                InputMethodManager.HIDE_NOT_ALWAYS);
        Log.d("utilpp_activ", "" + inputMethodManager.isActive());
        mPopWindow.setOnDismissListener(() -> {
            mPopWindow.dismiss();
        });
        // The text is sent exactly as typed, including an empty string. The parent is the post id,
        // and top type 0 marks a comment on the post itself.
        popbtn.setOnClickListener((view) -> {
            PostaddCommonentBean addCommonentBean = new PostaddCommonentBean();
            addCommonentBean.setContent(editText.getText().toString());
            addCommonentBean.setParentId(rowDataBean.getWeiContentId());
            addCommonentBean.setTopType(0);

            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/AddCommonent")
                    .tag(this)
                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(addCommonentBean)))
                    .execute(new MyCallBack(context) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String straddcomment = response.body();

                            AllBean allBean = new Gson().fromJson(straddcomment, AllBean.class);
                            // Only a successful add closes the popup and reloads, so a failed send
                            // keeps the typed text visible.
                            if (!allBean.isIsError()) {
                                mPopWindow.dismiss();
                                pageIndex = 1;
                                allrows.clear();
                                loadComments();
                            }
                        }
                    });
        });
        mPopWindow.setFocusable(true);
        // The popup is placed at the bottom of the screen with no offset.
        mPopWindow.showAtLocation(LayoutInflater.from(context).inflate(R.layout.detailsdongtai_activity, null),
                Gravity.BOTTOM, 0, 0);
        Log.d("utilpp_activ", "" + inputMethodManager.isActive());
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick method to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        // The activity's layout id, which holds every view bound above.
        return R.layout.detailsdongtai_activity;
    }

    /**
     * Three ids route here, but only the back arrow matches a case and closes the activity. Taps
     * on the other two do nothing here.
     */
    @OnClick({R.id.detailsdongtai_goback, R.id.detailsdongtai_all, R.id.detailsdongtai_editText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detailsdongtai_goback:
                finish();
                break;
        }
    }


    //关注
    private void toggleFollow() {
        // The target is the post's author, sent as a string id with relation type 1. The same body
        // is used for both follow and unfollow, since only the endpoint in urlgz differs.
        PostAddGuserGlDtoBean postAddGuserGlDtoBean = new PostAddGuserGlDtoBean();
        postAddGuserGlDtoBean.setToGuserId(String.valueOf(rowDataBean.getGUserData().getGUserId()));
        postAddGuserGlDtoBean.setGlType(1);
        OkGo.<String>post(StringUtils.jiekouqianzui + urlgz)
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postAddGuserGlDtoBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String guanzhu = response.body();

                        AllBean allBean = new Gson().fromJson(guanzhu, AllBean.class);
                        // When the server reports an error, the label and urlgz stay as they were,
                        // so the next tap tries the same action again.
                        if (!allBean.isIsError()) {
                            // Success switches both the label and the endpoint. Example: after
                            // AddGuserGl succeeds, the button reads "已关注" and the next tap sends
                            // CancelGuserGl.
                            if (urlgz.equals("/UserCenter/AddGuserGl")) {
                                ZToast.showShort("关注成功");
                                detailsdongtaiGz.setText("已关注");
                                urlgz = "/UserCenter/CancelGuserGl";
                            } else {
                                ZToast.showShort("取消关注成功");
                                detailsdongtaiGz.setText("+关注");
                                urlgz = "/UserCenter/AddGuserGl";
                            }
                        }
                    }
                });
    }
}
