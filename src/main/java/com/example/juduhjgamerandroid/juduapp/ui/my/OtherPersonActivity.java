/*
 * Shows another user's profile page for the user whose integer "uid" intent extra opened it, and
 * lets the viewer follow or unfollow, start a chat, open the played and wanted game lists, and
 * like, delete or report that user's posts. onResume resets paging and calls loadProfile, which
 * sends three independent OkGo requests: profile, game and team summary, and one page of posts.
 * Their callbacks fill the bound views, and the posts are appended to the shared allrows list that
 * the feed adapter displays. Follow and chat taps first require a stored phone number, and a
 * successful follow change reloads the whole page so the button label and the endpoint in urlgz
 * follow the server state. A post's menu opens popuinit1, which leads to popuinit2, where a report
 * with up to three chosen tags and free text is submitted.
 */
package com.example.juduhjgamerandroid.juduapp.ui.my;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.JubaoStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.MyScoretagAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.MyTagListAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.JubaoBiaoqianBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean2;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DianzanPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostAddGuserGlDtoBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostWeiContent;
import com.example.juduhjgamerandroid.juduapp.postbean.PostjubaoBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreWanguoActivity;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ChatActivity;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class OtherPersonActivity extends BaseActivity {
    @BindView(R.id.otherperson_beijing)
    ImageView otherpersonBeijing;
    @BindView(R.id.otherperson_headimg)
    CircleImageView otherpersonHeadimg;
    @BindView(R.id.otherperson_name)
    TextView otherpersonName;
    @BindView(R.id.otherperson_sex)
    ImageView otherpersonSex;
    @BindView(R.id.otherperson_rd)
    TextView otherpersonRd;
    @BindView(R.id.otherperson_xinyu)
    TextView otherpersonXinyu;
    @BindView(R.id.otherperson_gz)
    Button otherpersonGz;
    @BindView(R.id.otherperson_sl)
    Button otherpersonSl;
    @BindView(R.id.otherperson_guanzhutv)
    TextView otherpersonGuanzhutv;
    @BindView(R.id.otherperson_fensitv)
    TextView otherpersonFensitv;
    @BindView(R.id.otherperson_wydtimg)
    ImageView otherpersonWydtimg;
    @BindView(R.id.wyimgrd)
    ImageView wyimgrd;
    @BindView(R.id.otherperson_wydttv)
    TextView otherpersonWydttv;
    @BindView(R.id.otherperson_rv1)
    RecyclerView otherpersonRv1;
    @BindView(R.id.otherperson_rv2)
    RecyclerView otherpersonRv2;
    @BindView(R.id.otherperson_dtrv)
    RecyclerView otherpersonDtrv;
    @BindView(R.id.otherperson_cf)
    PullToRefreshLayout otherpersonCf;
    @BindView(R.id.otherperson_pczname)
    TextView otherpersonPczname;
    @BindView(R.id.otherperson_pczimg)
    ImageView otherpersonPczimg;
    @BindView(R.id.otherperson_pcztiem)
    TextView otherpersonPcztiem;
    @BindView(R.id.otherperson_pczrl)
    AutoRelativeLayout otherpersonPczrl;
    @BindView(R.id.otherperson_fensirl)
    AutoRelativeLayout otherpersonFensirl;
    @BindView(R.id.otherperson_guanzhurl)
    AutoRelativeLayout otherpersonGuanzhurl;
    @BindView(R.id.otherpersonpcz_juli)
    TextView otherpersonpczJuli;
    @BindView(R.id.otherperson_wyrl1)
    AutoLinearLayout otherpersonWyrl1;
    @BindView(R.id.otherperson_wanguoimg)
    ImageView otherpersonWanguoimg;
    @BindView(R.id.otherperson_wanguotv)
    TextView otherpersonWanguotv;
    @BindView(R.id.otherpersonxiangwanimg)
    ImageView otherpersonxiangwanimg;
    @BindView(R.id.otherperson_xiangwantv)
    TextView otherpersonXiangwantv;
    @BindView(R.id.otherperson_wanguorl)
    AutoRelativeLayout otherpersonWanguorl;
    @BindView(R.id.otherperson_xiangwanrl)
    AutoRelativeLayout otherpersonXiangwanrl;
    @BindView(R.id.otherperson_xinyurl)
    AutoRelativeLayout otherpersonXinyurl;
    @BindView(R.id.otherperson_rdrl)
    AutoRelativeLayout otherpersonRdrl;
    /**
     * The activity itself, kept as a field so that anonymous listeners and network callbacks can
     * pass it to adapters, Glide and Intents.
     */
    private Context context = this;
    /**
     * One-based page number of the post feed. onResume and a successful follow change reset it to
     * 1, and load-more increments it. Only the post request in loadProfile reads it.
     */
    private int pageIndex = 1;
    /**
     * Every post loaded so far, across all pages. The same list object is handed to
     * WeiContentAdapter, so adding, removing or clearing here changes what the feed shows once the
     * adapter is notified.
     */
    private List<WeiContentBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * Whether the viewer follows this user, copied from the latest profile response. It decides
     * which endpoint urlgz holds.
     */
    private boolean IsGuanZhu = false;
    /**
     * Id of the user whose page this is. It is 0 when the intent carries no "uid" extra, and it is
     * sent as gUserId in every request about this user.
     */
    private int uid;
    /**
     * Instant-messaging id of the shown user. Only the profile callback sets it, and the chat tap
     * sends it, so it is null until that response has arrived.
     */
    private String imuid;
    private int PinCheStatus = 1;
    private List<String> tagsList = new ArrayList<>();
    /**
     * A single Intent field reused by every navigation in the class; each use overwrites it before
     * startActivity.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and the @OnClick handler; the views must be bound before
        // any callback touches them.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.otherperson_activity;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        // Reads the target user id here, before any request is built, because loadProfile sends it
        // with every request.
        uid = getIntent().getIntExtra("uid", 0);
        otherpersonDtrv.setHasFixedSize(true);
        // With nested scrolling turned off, the feed list does not take scroll gestures for
        // itself.
        otherpersonDtrv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A second manager is created because a RecyclerView LayoutManager can be attached to only
        // one RecyclerView at a time. Sharing `manager` between both lists would throw.
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        otherpersonRv1.setLayoutManager(manager);
        otherpersonRv2.setLayoutManager(manager1);
        // Pull-down refresh is disabled, and refresh() is left empty to match. Only pull-up
        // load-more is active.
        otherpersonCf.setCanRefresh(false);
        otherpersonCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
            }

            @Override
            public void loadMore() {
                // Advances the page and then reruns all of loadProfile, so the profile and game
                // summary are requested again along with the next page of posts. finishLoadMore
                // runs right away rather than when the responses arrive.
                pageIndex = pageIndex + 1;
                loadProfile();
                otherpersonCf.finishLoadMore();
            }
        });
    }

    @Override
    public void initListen() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to page 1 and empties allrows before reloading, so that returning to the page
        // does not append page 1 again after rows already shown. The notify makes the adapter show
        // the empty list until the new rows arrive.
        pageIndex = 1;
        allrows.clear();
        if (otherpersonDtrv.getAdapter() != null) otherpersonDtrv.getAdapter().notifyDataSetChanged();
        loadProfile();
    }

    private void loadProfile() {
        // The three requests below are sent one after another without waiting, so their callbacks
        // can run in any order. Each callback writes only its own views, except for the carpool
        // row, which two of them set.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo")
                .tag(this)
                .params("gUserId", uid)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("myres", response.body());
                        MyBean bean = new Gson().fromJson(response.body(), MyBean.class);
                        // Views are updated only when the response reports no error; on error the
                        // previous values stay on screen.
                        if (!bean.isIsError()) {
                            // Stores the IM id for the chat button before the views are filled.
                            imuid = bean.getTData().getImUid();
                            MyBean.TDataBean tData = bean.getTData();
                            otherpersonName.setText(tData.getNickName());
                            Glide.with(context).load(tData.getMainPic()).into(otherpersonHeadimg);
                            // Gender 1 selects the male icon and 2 the female icon. Any other
                            // value leaves whatever icon the view already had.
                            if (tData.getGender() == 1) {
                                otherpersonSex.setImageResource(R.drawable.sex_man);
                            } else if (tData.getGender() == 2) {
                                otherpersonSex.setImageResource(R.drawable.sex_woman);
                            }
                            //判断该用户有无拼车信息，并显示其拼车信息
                            PinCheStatus = tData.getPinCheStatus();
                            // A status of 1 shows the carpool row. The team-data callback below
                            // also sets this row's visibility, so whichever of the two responses
                            // arrives last decides it.
                            if (tData.getPinCheStatus() == 1) {
                                otherpersonPczrl.setVisibility(View.VISIBLE);
                            } else {
                                otherpersonPczrl.setVisibility(View.GONE);
                            }
                            //设置用户所玩游戏段位
                            List<MyBean.TDataBean.ScoreTagBean> scoreTag = tData.getScoreTag();
                            // When IsEmpty reports the score tags empty, one placeholder entry
                            // with game level 0 is appended, so the rank list gets a single row
                            // instead of none.
                            if (IsEmpty.isEmpty(scoreTag)) {
                                MyBean.TDataBean.ScoreTagBean scoreTagBean = new MyBean.TDataBean.ScoreTagBean();
                                scoreTagBean.setGameLevel(0);
                                scoreTag.add(scoreTagBean);
                            }
                            MyScoretagAdapter duanweiAdapter = new MyScoretagAdapter(R.layout.my_duanweiitem, scoreTag);
                            otherpersonRv1.setAdapter(duanweiAdapter);
                            //设置标签
                            tagsList = tData.getTagsList();
                            List<String> maintype2 = new ArrayList<>();
                            MyTagListAdapter listAdapterhave;
                            // At most three tags are shown. For example, with five tags the loop
                            // still visits all five, but only indices 0, 1 and 2 go into
                            // maintype2. With three or fewer, the server list is used as is.
                            if (tagsList.size() > 3) {
                                for (int i = 0; i < tagsList.size(); i++) {
                                    if (i < 3) {
                                        maintype2.add(tagsList.get(i));
                                    }
                                }
                                listAdapterhave = new MyTagListAdapter(R.layout.my_mybiaoqianitem, maintype2);
                            } else {
                                listAdapterhave = new MyTagListAdapter(R.layout.my_mybiaoqianitem, tagsList);
                            }
                            otherpersonRv2.setAdapter(listAdapterhave);
                            // Concatenating with "" turns the numeric hot point into text. Passing
                            // the bare int would make setText look it up as a string resource id.
                            otherpersonRd.setText(tData.getHotPoint() + "");
                            otherpersonXinyu.setText("信誉分" + tData.getXinYuScore());
                            otherpersonGuanzhutv.setText(bean.getTData().getGlData().getGuanZhuCount() + "");
                            otherpersonFensitv.setText(bean.getTData().getGlData().getFenSiCount() + "");
                            IsGuanZhu = bean.getTData().isGuanZhu();
                            // Picks both the button label and the endpoint that the next tap on
                            // the follow button will post to: cancel when already followed, add
                            // otherwise.
                            if (IsGuanZhu) {
                                otherpersonGz.setText("已关注");
                                urlgz = "/UserCenter/CancelGuserGl";
                            } else {
                                otherpersonGz.setText("+关注");
                                urlgz = "/UserCenter/AddGuserGl";
                            }
                        }
                    }
                });
        //获取玩过、想玩的游戏及组队信息
        OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GetGUserCenterGameTeamViewDto")
                .tag(this)
                .params("gUserId", uid)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The game summary carries a game list, read below by fixed positions, and
                        // an optional current team.
                        MyBean2 bean = new Gson().fromJson(response.body(), MyBean2.class);
                        if (!bean.isIsError()) {
                            MyBean2.TDataBean tData = bean.getTData();
                            // Entry 0 fills the played row only when its glType is 2, and entry 1
                            // fills the wanted row only when its glType is 1. When the type does
                            // not match, that row keeps its previous content.
                            if (tData.getGameData().get(0).getGlType() == 2) {
                                otherpersonWanguotv.setText("累积" + tData.getGameData().get(0).getCount() + "个");
                                Glide.with(context).load(tData.getGameData().get(0).getMainPic()).into(otherpersonWanguoimg);
                            }
                            if (tData.getGameData().get(1).getGlType() == 1) {
                                otherpersonXiangwantv.setText("累积" + tData.getGameData().get(1).getCount() + "个");
                                Glide.with(context).load(tData.getGameData().get(1).getMainPic()).into(otherpersonxiangwanimg);
                            }
                            //获取该用户同车信息
                            if (!IsEmpty.isEmpty(tData.getTeamData())) {
                                otherpersonPczrl.setVisibility(View.VISIBLE);
                                Glide.with(context).load(tData.getTeamData().getGamePic()).into(otherpersonPczimg);
                                otherpersonPczname.setText(tData.getTeamData().getGameName());
                                otherpersonPcztiem.setText(tData.getTeamData().getStartTime());
                                // A new listener replaces the old one on each load and keeps this
                                // response's tData, so a tap always opens the most recently loaded
                                // team.
                                otherpersonPczrl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        intent = new Intent(context, DetailsPincheActivity.class);
                                        intent.putExtra("GUTeamId", tData.getTeamData().getGUTeamId());
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                otherpersonPczrl.setVisibility(View.GONE);
                            }
                        }
                    }
                });
        // Requests one page of 20 posts, type 2, for this user. The user id is sent as a string
        // here, while the GET requests send it as an int parameter.
        PostWeiContent postWeiContent = new PostWeiContent();
        postWeiContent.setPageIndex(pageIndex);
        postWeiContent.setPageSize(20);
        postWeiContent.setType(2);
        postWeiContent.setGUserId(String.valueOf(uid));
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/SearchWeiContent")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postWeiContent)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WeiContentBean bean = new Gson().fromJson(response.body(), WeiContentBean.class);
                        if (!bean.isIsError()) {
                            List<WeiContentBean.TDataBean.RowDataBean> rowData = bean.getTData().getRowData();
                            // New rows are appended rather than replacing allrows, so pages
                            // accumulate. An empty page adds nothing and still reaches the check
                            // below.
                            if (!IsEmpty.isEmpty(rowData)) {
                                for (int i = 0; i < rowData.size(); i++) {
                                    allrows.add(rowData.get(i));
                                }
                            }
                            // For page 2 and later, the existing adapter already holds allrows, so
                            // a notify is enough and no new adapter or listener is made. On page
                            // 1, or when no adapter exists yet, execution falls through to build
                            // one.
                            if (pageIndex > 1 && otherpersonDtrv.getAdapter() != null) {
                                otherpersonDtrv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            // A new adapter is built over the whole accumulated list on page 1;
                            // later pages notify it. The click handlers below use allrows
                            // positions, which works because that same list is the adapter's data.
                            WeiContentAdapter weiContentAdapter = new WeiContentAdapter(R.layout.dongtai_item, allrows, 1);
                            // The empty view is placed using the RecyclerView's parent as its
                            // container and is shown while allrows has no rows.
                            weiContentAdapter.setEmptyView(R.layout.listempty, (ViewGroup) otherpersonDtrv.getParent());
                            // A fresh vertical manager is set each time page 1 builds a new
                            // adapter.
                            otherpersonDtrv.setLayoutManager(new LinearLayoutManager(context));
                            otherpersonDtrv.setAdapter(weiContentAdapter);
                            weiContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()) {
                                        case R.id.dongtaiitem_dian:
                                            // The post's menu button opens the report popup,
                                            // passing the post id and its author's id for the
                                            // report body.
                                            popuinit1(allrows.get(position).getWeiContentId(), allrows.get(position).getGUserId());
                                            break;
                                        case R.id.dongtaiitem_xingimg:
                                            //点赞
                                            DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                            dianzanPostBean.setCommentId(allrows.get(position).getWeiContentId());
                                            dianzanPostBean.setTopType(0);
                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/DianZan")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean)))
                                                    .execute(new MyCallBack(context) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean bean = new Gson().fromJson(response.body(), AllBean.class);
                                                            if (!bean.isIsError()) {
                                                                if (!allrows.get(position).isDianZan()) {
                                                                    allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() + 1);
                                                                } else {
                                                                    allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() - 1);
                                                                }
                                                                allrows.get(position).setDianZan(!allrows.get(position).isDianZan());
                                                                weiContentAdapter.notifyDataSetChanged();
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.dongtaiitem_headimg:
                                            // Tapping an author's avatar opens another instance of
                                            // this same activity for that author, stacked on top
                                            // of the current one.
                                            intent = new Intent(context, OtherPersonActivity.class);
                                            intent.putExtra("uid", allrows.get(position).getGUserId());
                                            startActivity(intent);
                                            break;
                                        case R.id.dongtaiitem_deleteimg:
                                            // Sends a change to status 9 for the post. After the
                                            // server accepts it, the row object is removed from
                                            // allrows, which also removes it from the adapter's
                                            // data.
                                            DianzanPostBean dianzanPostBean2 = new DianzanPostBean();
                                            dianzanPostBean2.setWeiContentId(allrows.get(position).getWeiContentId());
                                            dianzanPostBean2.setStatus(9);
                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/ModifyWeiContent")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean2)))
                                                    .execute(new MyCallBack(context) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean bean = new Gson().fromJson(response.body(), AllBean.class);
                                                            if (!bean.isIsError()) {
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

    /**
     * The annotation lists raw resource ids, while the switch compares against R.id constants. A
     * case fires only for a view whose id appears in both places.
     */
    @OnClick({2131297274, 2131297272, 2131297259, 2131297256, 2131297286, 2131297265, 2131297266, 2131297262,
            2131297278, 2131297283, 2131297269, 2131297264, 2131297276, 2131297261})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.otherperson_goback:
                finish();
                break;
            case R.id.otherperson_gz:
                // Following requires a stored phone number. Without one, the user is sent to
                // BindPhoneActivity and no request is made.
                if (IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                } else {
                    PostAddGuserGlDtoBean postAddGuserGlDtoBean = new PostAddGuserGlDtoBean();
                    postAddGuserGlDtoBean.setToGuserId(String.valueOf(uid));
                    postAddGuserGlDtoBean.setGlType(1);
                    // Posts the same body to whichever endpoint urlgz currently holds, so one
                    // button both follows and unfollows. glType 1 is sent in both cases.
                    OkGo.<String>post(StringUtils.jiekouqianzui + urlgz)
                            .tag(this)
                            .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postAddGuserGlDtoBean)))
                            .execute(new MyCallBack(context) {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    AllBean bean = new Gson().fromJson(response.body(), AllBean.class);
                                    if (!bean.isIsError()) {
                                        // The toast message is picked by comparing urlgz with the
                                        // add endpoint. This works because urlgz is not changed
                                        // until the reload below finishes.
                                        if (urlgz.equals("/UserCenter/AddGuserGl")) {
                                            ZToast.showShort("关注成功");
                                        } else {
                                            ZToast.showShort("取消关注");
                                        }
                                        // After a successful change, the page is reset and
                                        // reloaded, so the follower count, the button label and
                                        // urlgz all come from the new server state.
                                        pageIndex = 1;
                                        allrows.clear();
                                        if (otherpersonDtrv.getAdapter() != null) otherpersonDtrv.getAdapter().notifyDataSetChanged();
                                        loadProfile();
                                    }
                                }
                            });
                }
                break;
            //私聊
            case R.id.otherperson_sl:
                // Chat has the same phone-number requirement as following.
                if (IsEmpty.isEmpty(MyApplication.getInstance().getPhone())) {
                    intent = new Intent(context, BindPhoneActivity.class);
                    startActivity(intent);
                } else {
                    MessagePostBean messagePostBean = new MessagePostBean();
                    List<String> list = new ArrayList<>();
                    // Asks for the nickname info of the shown user's IM id, which the profile
                    // callback stored in imuid.
                    list.add(imuid);
                    messagePostBean.setImUIds(list);
                    OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo")
                            .tag(this)
                            .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(messagePostBean)))
                            .execute(new MyCallBack(context) {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Log.d("resmsgimg", response.body());
                                    Message1Bean messagebean = new Gson().fromJson(response.body(), Message1Bean.class);
                                    if (!messagebean.isIsError()) {
                                        // A second, nested request loads the viewer's own profile,
                                        // using the id from MyApplication. The chat screen needs
                                        // both this profile and the nickname entry.
                                        OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo")
                                                .tag(this)
                                                .params("gUserId", MyApplication.getInstance().getuId())
                                                .execute(new MyCallBack(context) {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        MyBean bean = new Gson().fromJson(response.body(), MyBean.class);
                                                        if (!bean.isIsError()) {
                                                            // Uses the first nickname entry, since exactly one
                                                            // IM id was requested.
                                                            Message1Bean.TDataBean tDataBean = messagebean.getTData().get(0);
                                                            intent = new Intent(context, ChatActivity.class);
                                                            // Both beans are passed to ChatActivity as Gson JSON
                                                            // strings, and the IM id is passed as "user_name".
                                                            intent.putExtra("tDataBean", new Gson().toJson(tDataBean));
                                                            intent.putExtra("user_name", imuid);
                                                            intent.putExtra("type", "Chat");
                                                            intent.putExtra("myallbean", new Gson().toJson(bean));
                                                            startActivity(intent);
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                }
                break;
            case R.id.otherperson_fensirl:
                // Viewing another user's fan and follow lists is not supported. Tapping either row
                // only shows a toast.
                ZToast.showShort("暂时无法查看他人粉丝列表");
                break;
            case R.id.otherperson_guanzhurl:
                ZToast.showShort("暂时无法查看他人关注列表");
                break;
            case R.id.otherperson_wanguorl:
                intent = new Intent(context, MoreWanguoActivity.class);
                // Both game rows open MoreWanguoActivity with this user's id. The type extra tells
                // them apart: 4 for the played row and 3 for the wanted row.
                intent.putExtra("type", 4);
                intent.putExtra("uid", uid);
                startActivity(intent);
                break;
            case R.id.otherperson_xiangwanrl:
                intent = new Intent(context, MoreWanguoActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("uid", uid);
                startActivity(intent);
                break;
        }
    }

    /**
     * Holds the endpoint for the next follow tap. It starts as the add endpoint and is overwritten
     * by each profile response.
     */
    private String urlgz = "/UserCenter/AddGuserGl";

    /**
     * Shows a bottom sheet for one post with a report row and a cancel button. It dims the window
     * while open and restores it on every way of closing.
     */
    private void popuinit1(String weiContentId, int gUserId) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.jubao_pp1, null);
        backgroundAlpha(0.4f);
        AutoRelativeLayout jubaopp1_rl = inflate.findViewById(R.id.jubaopp1_rl);
        Button jubaopp1_quxiao = inflate.findViewById(R.id.jubaopp1_quxiao);
        // The last argument makes the popup focusable, so it takes touches and the back key while
        // it is open.
        final PopupWindow popupWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View mainView = LayoutInflater.from(context).inflate(R.layout.otherperson_activity, null);
        //举报
        jubaopp1_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popuinit2 runs first and dims the window to 0.4, and the calls after it then set
                // the alpha back to 1 and close this popup.
                popuinit2(weiContentId, gUserId);
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        // Restores full opacity on any dismissal, including touches outside the popup, which
        // setOutsideTouchable allows.
        popupWindow.setOnDismissListener(()->{
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        jubaopp1_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the report form for one post. A tag grid is filled from the server, and the submit
     * button sends the chosen tag names, the typed text, the post id and the author id.
     */
    private void popuinit2(String weiContentId, int gUserId) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.jubao_pp2, null);
        backgroundAlpha(0.4f);
        RecyclerView jubaopp2_rv = inflate.findViewById(R.id.jubaopp2_rv);
        EditText jubaopp2_edt = inflate.findViewById(R.id.jubaopp2_edt);
        Button jubaopp2_btn = inflate.findViewById(R.id.jubaopp2_btn);
        final PopupWindow popupWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View mainView = LayoutInflater.from(context).inflate(R.layout.otherperson_activity, null);
        // Names of the currently selected tags. Tapping tags adds and removes names here, and
        // submit sends the list as it stands.
        List<String> maintype = new ArrayList<>();
        //选择标签
        OkGo.<String>get(StringUtils.jiekouqianzui + "/CommonTag/GetSysTag")
                .tag(this)
                .params("ids", 41)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JubaoBiaoqianBean bean = new Gson().fromJson(response.body(), JubaoBiaoqianBean.class);
                        if (!bean.isIsError()) {
                            List<JubaoBiaoqianBean.TDataBean> tData = bean.getTData();
                            JubaoStringAdapter jubaoStringAdapter = new JubaoStringAdapter(R.layout.jubaoitem_px, tData);
                            // The tags are laid out three per row.
                            jubaopp2_rv.setLayoutManager(new GridLayoutManager(context, 3));
                            jubaopp2_rv.setAdapter(jubaoStringAdapter);
                            jubaoStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Counts the tags currently marked selected, before this tap
                                    // is applied. Only the size of stringList is used; its entries
                                    // are placeholders.
                                    List<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < tData.size(); i++) {
                                        if (tData.get(i).isIsxuanzhong()) {
                                            stringList.add("111");
                                        }
                                    }
                                    // A selected tag is always deselected and its name removed
                                    // from maintype. An unselected tag is added only while fewer
                                    // than three are selected. For example, with three already
                                    // chosen, a fourth tap shows the limit toast and changes
                                    // nothing.
                                    if (tData.get(position).isIsxuanzhong()) {
                                        maintype.remove(tData.get(position).getTagName());
                                        tData.get(position).setIsxuanzhong(false);
                                    } else if (!tData.get(position).isIsxuanzhong()) {
                                        if (stringList.size() < 3) {
                                            maintype.add(tData.get(position).getTagName());
                                            tData.get(position).setIsxuanzhong(true);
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
        popupWindow.setOnDismissListener(()->{
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        //上传
        jubaopp2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostjubaoBean postjubaoBean = new PostjubaoBean();
                // Content type 0 is sent with the post id as the reported content, and the post's
                // author as the reported user.
                postjubaoBean.setConetentType(0);
                postjubaoBean.setContentId(weiContentId);
                postjubaoBean.setTagContent(maintype);
                postjubaoBean.setToGuserId(gUserId);
                postjubaoBean.setTxtContent(jubaopp2_edt.getText().toString());
                OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/AddTtipOff")
                        .tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postjubaoBean)))
                        .execute(new MyCallBack(context) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                AllBean bean = new Gson().fromJson(response.body(), AllBean.class);
                                if (!bean.isIsError()) {
                                    // The popup closes only after a successful upload. On an error
                                    // response it stays open with the chosen tags and text intact.
                                    ZToast.showShort("举报已上传成功，等待审核");
                                    backgroundAlpha(1f);
                                    popupWindow.dismiss();
                                }
                            }
                        });
            }
        });
        popupWindow.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the activity window's attributes: 0.4 dims the page behind a popup, and 1
     * restores it. FLAG_DIM_BEHIND is added on every call and never cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
