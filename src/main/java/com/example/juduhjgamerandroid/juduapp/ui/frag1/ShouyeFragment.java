/*
 * Builds the app's home screen: an ad banner, a scrolling notice line, a two-tab game grid, a
 * short tag list and a paged feed of posts, and it logs the chat client in with an account fetched
 * from the server. onResume and pull-to-refresh both reset the feed to page 1 and reload every
 * section; load-more raises the page number and appends. Feed rows live in allrows, which each new
 * feed adapter is built on, and row clicks use it for like, delete, report and chat actions. The
 * field isxzxsrm picks which game list the grid shows, and onViewClicked switches it. The report
 * flow is two bottom popups that dim the window while open.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.ContenteWeiTagAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.JubaoStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.ShouyeAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.HomepageBannerBean;
import com.example.juduhjgamerandroid.juduapp.bean.HomepageBean;
import com.example.juduhjgamerandroid.juduapp.bean.ImUserBean;
import com.example.juduhjgamerandroid.juduapp.bean.JubaoBiaoqianBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiTagBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DianzanPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DttjWeiTagPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostWeiContent;
import com.example.juduhjgamerandroid.juduapp.postbean.PostjubaoBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.h5.H5Activity;
import com.example.juduhjgamerandroid.juduapp.ui.library.JubenLibraryActivity;
import com.example.juduhjgamerandroid.juduapp.ui.login.LoginActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreRemenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ChatActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.LogUtil;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import ezy.ui.view.NoticeView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 综合首页
 */

public class ShouyeFragment extends Fragment {


    /**
     * Each view field below is filled by ButterKnife.bind in onCreateView and released by
     * unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    @BindView(R.id.home_redian)
    NoticeView homeRedian;
    @BindView(R.id.home_rdrl)
    AutoRelativeLayout homeRdrl;
    @BindView(R.id.home_xinshouimg)
    ImageView homeXinshouimg;
    @BindView(R.id.home_xinshoutv)
    TextView homeXinshoutv;
    @BindView(R.id.home_xinshourl)
    AutoRelativeLayout homeXinshourl;
    @BindView(R.id.home_rmimg)
    ImageView homeRmimg;
    @BindView(R.id.home_rmtv)
    TextView homeRmtv;
    @BindView(R.id.home_rmrl)
    AutoRelativeLayout homeRmrl;
    @BindView(R.id.home_rmxsrl)
    AutoLinearLayout homeRmxsrl;
    /**
     * Grid of games for the selected tab; its layout manager is set once in onCreateView, and
     * loadHomeGames swaps in a new adapter on each load.
     */
    @BindView(R.id.homepagerv1)
    RecyclerView homepagerv1;
    @BindView(R.id.homepagemore)
    TextView homepagemore;
    /**
     * Feed list; it gets its LinearLayoutManager only when the first feed response arrives, inside
     * loadWeiContentFeed.
     */
    @BindView(R.id.homepagerv3)
    RecyclerView homepagerv3;
    @BindView(R.id.home_cf)
    PullToRefreshLayout homeCf;
    @BindView(R.id.home_bqrdmoretv)
    TextView homeBqrdmoretv;
    @BindView(R.id.dhome_bqrdrv)
    RecyclerView homeBqrdrv;
    @BindView(R.id.home_huatirl)
    AutoRelativeLayout homeHuatirl;
    @BindView(R.id.home_bqrdimg)
    ImageView homeBqrdimg;
    @BindView(R.id.homewyimg)
    ImageView homewyimg;
    @BindView(R.id.homewyrl1)
    AutoRelativeLayout homewyrl1;
    @BindView(R.id.homewyrl2)
    AutoRelativeLayout homewyrl2;
    Unbinder unbinder;
    /**
     * Shared by every click handler that opens another screen; each handler assigns a new Intent
     * before starting it.
     */
    private Intent intent;
    /**
     * Feed page sent to the server; 1 after a reset and raised by one on each load-more.
     */
    private int pageIndex = 1;
    /**
     * Every feed row loaded since the last reset, in arrival order; each feed adapter is built on
     * this list and click positions index into it.
     */
    private List<WeiContentBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * Kept as one instance for the fragment's life so removeConnectionListener can match the copy
     * added earlier.
     */
    private final MyConnectionListener connectionListener = new MyConnectionListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shouye, container, false);
        //绑定框架
        unbinder = ButterKnife.bind(this, inflate);
        // Nested scrolling is turned off so this list scrolls with its parent layout instead of on
        // its own.
        homepagerv3.setHasFixedSize(true);
        homepagerv3.setNestedScrollingEnabled(false);
        // With HORIZONTAL orientation the span count of 2 means two rows that scroll sideways.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2);
        //设置方向
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homepagerv1.setLayoutManager(gridLayoutManager);
        //pulltorefresh刷新
        homeCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Page 1 and an empty allrows make the next feed response replace the list instead
                // of extending it.
                pageIndex = 1;
                allrows.clear();
                // The current adapter was built on allrows, so it has to be told the list was just
                // emptied.
                if (homepagerv3.getAdapter() != null) homepagerv3.getAdapter().notifyDataSetChanged();
                loadHomeData();
                loadHomeGames();
                loadWeiContentFeed();
                //刷新的话还是需要finish一下
                homeCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                // Only the feed depends on pageIndex; banner, tags and games are fetched again and
                // their adapters replaced each time.
                pageIndex++;
                loadHomeData();
                loadHomeGames();
                loadWeiContentFeed();
                // The loads are asynchronous, so the footer is closed as soon as they are issued,
                // before any data arrives.
                homeCf.finishLoadMore();
            }
        });
        homeBqrdmoretv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击跳转更多热门页面
                intent=new Intent(getContext(), MoreRemenActivity.class);
                startActivity(intent);
            }
        });
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same reset as pull-to-refresh, so returning from any opened screen reloads the feed
        // from page 1.
        pageIndex = 1;
        allrows.clear();
        if (homepagerv3.getAdapter() != null) homepagerv3.getAdapter().notifyDataSetChanged();
        loadHomeData();
        loadHomeGames();
        loadWeiContentFeed();
    }

    /**
     * Posts pageIndex with page size 20 and type 1, appends the returned rows to allrows, then
     * builds a fresh adapter over the whole list and wires the row child-click actions.
     */
    private void loadWeiContentFeed() {
        PostWeiContent postWeiContent=new PostWeiContent();
        postWeiContent.setPageIndex(pageIndex);
        postWeiContent.setPageSize(20);
        postWeiContent.setType(1);
        String str = new Gson().toJson(postWeiContent);
        PostRequest o = OkGo.post(StringUtils.jiekouqianzui + "/Common/GetIndexWeiContent").tag(this);
        RequestBody body = RequestBody.create(StringUtils.JSON, str);
        o.upRequestBody(body).execute(new MyCallBack(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                WeiContentBean weiContentBean = new Gson().fromJson(response.body(), WeiContentBean.class);
                // Nothing is appended or rebuilt when the response reports an error, so the list
                // keeps what it already showed.
                if (!weiContentBean.isIsError()){
                    LogUtil.e("tagdongtai",response.body());
                    List<WeiContentBean.TDataBean.RowDataBean> rowData = weiContentBean.getTData().getRowData();
                    // An empty page appends nothing but still rebuilds the adapter; after two full
                    // pages allrows holds 40 rows.
                    if (!IsEmpty.isEmpty(rowData)){
                        for (int i = 0; i < rowData.size(); i++) {
                            allrows.add(rowData.get(i));
                        }
                    }
                    // A new adapter is made for every response; the third argument is passed
                    // through to WeiContentAdapter unchanged.
                    WeiContentAdapter weiContentAdapter=new WeiContentAdapter(R.layout.dongtai_item,allrows,3);
                    homepagerv3.setLayoutManager(new LinearLayoutManager(getContext()));
                    homepagerv3.setAdapter(weiContentAdapter);
                    weiContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The row's child view id decides the action: avatar, more-menu, like,
                            // delete or chat.
                            switch (view.getId()){
                                case R.id.dongtaiitem_headimg:
                                    //点击头像跳转他人信息
                                    intent=new Intent(getContext(), OtherPersonActivity.class);
                                    // The other user's profile screen receives the row author's id
                                    // under the key "uid".
                                    intent.putExtra("uid",allrows.get(position).getGUserData().getGUserId());
                                    startActivity(intent);
                                    break;
                                case R.id.dongtaiitem_dian:
                                    //弹出举报窗口
                                    popuinit1(allrows.get(position).getWeiContentId(),allrows.get(position).getGUserId());
                                    break;
                                case R.id.dongtaiitem_xingimg:
                                    //点赞
                                    DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                    // The row object is captured now so the callback updates the
                                    // row that was tapped even if positions change before the
                                    // reply.
                                    final WeiContentBean.TDataBean.RowDataBean likeRow = allrows.get(position);
                                    dianzanPostBean.setCommentId(likeRow.getWeiContentId());
                                    dianzanPostBean.setTopType(0);
                                    String postdianzan = new Gson().toJson(dianzanPostBean);
                                    PostRequest postdianzanrequest = OkGo.post(StringUtils.jiekouqianzui + "/WeiContent/DianZan").tag(this);
                                    RequestBody body = RequestBody.create(StringUtils.JSON, postdianzan);
                                    postdianzanrequest.upRequestBody(body).execute(new MyCallBack(getContext()) {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                            if (!allBean.isIsError()){
                                                // Example: zanPoint 5 and not yet liked becomes 6
                                                // and liked; tapping again returns it to 5 and
                                                // unliked. The count changes only after the server
                                                // reports no error.
                                                if (!likeRow.isDianZan()){
                                                    likeRow.setZanPoint(likeRow.getZanPoint()+1);
                                                }else {
                                                    likeRow.setZanPoint(likeRow.getZanPoint()-1);
                                                }
                                                likeRow.setDianZan(!likeRow.isDianZan());
                                                weiContentAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });

                                    break;
                                case R.id.dongtaiitem_deleteimg:
                                    //删除
                                    DianzanPostBean deletepape = new DianzanPostBean();
                                    // Captured before the request so the remove below acts on this
                                    // row object, not on whatever sits at the position later.
                                    final WeiContentBean.TDataBean.RowDataBean deleteRow = allrows.get(position);
                                    deletepape.setWeiContentId(deleteRow.getWeiContentId());
                                    // The request carries the post id and status 9 to
                                    // ModifyWeiContent; the row leaves the list only after the
                                    // server accepts it.
                                    deletepape.setStatus(9);
                                    String postdelete = new Gson().toJson(deletepape);
                                    PostRequest postrequest = OkGo.post(StringUtils.jiekouqianzui + "/WeiContent/ModifyWeiContent").tag(this);
                                    RequestBody body1 = RequestBody.create(StringUtils.JSON, postdelete);
                                    postrequest.upRequestBody(body1).execute(new MyCallBack(getContext()) {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                            if (!allBean.isIsError()){
                                                // Removing by object drops the tapped row wherever
                                                // it now sits, or nothing after a reload.
                                                allrows.remove(deleteRow);
                                                weiContentAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });

                                    break;
                                case R.id.dongtaiitem_siliao:
                                    //聊天
                                    MessagePostBean messagePostBean = new MessagePostBean();
                                    // The lookup takes a list of IM ids; here it holds just the
                                    // author's one.
                                    List<String> imuids = new ArrayList<>();
                                    imuids.add(allrows.get(position).getGUserData().getImUid());
                                    messagePostBean.setImUIds(imuids);
                                    String str4 = new Gson().toJson(messagePostBean);
                                    PostRequest getimuid = OkGo.post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo").tag(this);
                                    RequestBody body2 = RequestBody.create(StringUtils.JSON, str4);
                                    getimuid.upRequestBody(body2).execute(new MyCallBack(getContext()) {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            Log.d("resmsgimg",response.body());
                                            Message1Bean message1Bean = new Gson().fromJson(response.body(), Message1Bean.class);
                                            if (!message1Bean.isIsError()){
                                                // After the author's chat profile arrives, the
                                                // signed-in user's own profile is fetched; both are
                                                // passed to ChatActivity as JSON.
                                                GetRequest myinfo = OkGo.get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo").tag(this);
                                                myinfo.params("gUserId", MyApplication.getInstance().getuId()).execute(new MyCallBack(getContext()) {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        MyBean myBean = new Gson().fromJson(response.body(), MyBean.class);
                                                        if (!myBean.isIsError()){
                                                            // Only the first entry of the lookup result is used,
                                                            // matching the single id that was sent.
                                                            Message1Bean.TDataBean tDataBean = message1Bean.getTData().get(0);
                                                            intent=new Intent(getContext(), ChatActivity.class);
                                                            intent.putExtra("tDataBean",new Gson().toJson(tDataBean));
                                                            // Chat is opened with the author's IM id as
                                                            // "user_name" and type "Chat".
                                                            intent.putExtra("user_name",allrows.get(position).getGUserData().getImUid());
                                                            intent.putExtra("type","Chat");
                                                            intent.putExtra("myallbean",new Gson().toJson(myBean));
                                                            startActivity(intent);
                                                        }
                                                    }
                                                });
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
     * Reads two game lists from TData entries 0 and 1, appends one extra item to each, and shows
     * the list chosen by isxzxsrm; the appended item opens the library screen, any other item
     * opens that game's details.
     */
    private void loadHomeGames() {
        GetRequest getRequest = OkGo.get(StringUtils.jiekouqianzui + "/Common/GetIndexPageGame").tag(this);
        getRequest.execute(new MyCallBack(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                HomepageBean homepageBean = new Gson().fromJson(response.body(), HomepageBean.class);
                if (!homepageBean.isIsError()){
                    // The response has to hold at least two TData entries, because both lists are
                    // read whichever tab is selected.
                    List<HomepageBean.TDataBean.GamesBean> games = homepageBean.getTData().get(0).getGames();
                    List<HomepageBean.TDataBean.GamesBean> games2 = homepageBean.getTData().get(1).getGames();
                    // An empty item whose name carries a total count as text; the adapter draws it
                    // as the last grid cell.
                    HomepageBean.TDataBean.GamesBean gamesBean=new HomepageBean.TDataBean.GamesBean();
                    // The count follows the selected tab: isxzxsrm 1 uses entry 0's total, any
                    // other value uses entry 1's.
                    if (isxzxsrm==1){
                        gamesBean.setName(""+homepageBean.getTData().get(0).getTotalCount());
                    }else {
                        gamesBean.setName(""+homepageBean.getTData().get(1).getTotalCount());
                    }
                    // The same object is appended to both lists, so both end with the count of the
                    // selected tab.
                    games.add(gamesBean);
                    games2.add(gamesBean);
                    ShouyeAdapter shouyeAdapter=new ShouyeAdapter(R.layout.homepageitem1, games);
                    ShouyeAdapter shouyeAdapter2=new ShouyeAdapter(R.layout.homepageitem1, games2);
                    // Only the chosen adapter is attached; the other is built and given a listener
                    // but never shown.
                    if (isxzxsrm==1){
                        homepagerv1.setAdapter(shouyeAdapter);
                    }else {
                        homepagerv1.setAdapter(shouyeAdapter2);
                    }
                    shouyeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The last position is always the appended count item, so it opens the
                            // library with type "2" instead of a game's details.
                            if (position==games.size()-1){
                                intent=new Intent(getContext(), JubenLibraryActivity.class);
                                intent.putExtra("type","2");
                                startActivity(intent);
                            }else {
                                intent=new Intent(getContext(), DetailsJubenActivity.class);
                                intent.putExtra("gameid",games.get(position).getGameId());
                                startActivity(intent);
                            }
                        }
                    });
                    shouyeAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The second list's count item opens the library with type "3".
                            if (position==games2.size()-1){
                                intent=new Intent(getContext(), JubenLibraryActivity.class);
                                intent.putExtra("type","3");
                                startActivity(intent);
                            }else {
                                intent=new Intent(getContext(), DetailsJubenActivity.class);
                                intent.putExtra("gameid",games2.get(position).getGameId());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Starts the notice line, fetches the IM account and logs the chat client in, loads banner ads
     * and the first tag page, and registers the connection listener. All requests run in parallel
     * and each callback fills its own view.
     */
    private void loadHomeData() {
        //违规公告滚动
        List<String> s = new ArrayList<>();
        s.add("今日违规公告:尾号6632-因违规跳车 - 被永久冻结");
        s.add("今日违规公告:尾号1277-因违规跳车 - 被永久冻结");
        s.add("今日违规公告:尾号8530-因违规跳车 - 被永久冻结");
        s.add("今日违规公告:尾号0129-因违规跳车 - 被永久冻结");
        // Restarts the notice line with this fixed set of lines each time the home data loads.
        homeRedian.start(s);

        //获取环信账号并登录
        GetRequest getRequest2 = OkGo.get(StringUtils.jiekouqianzui + "/IMCenter/GetIMUserInfo").tag(this);
        // The server supplies both the IM user id and the password used for the chat login below.
        getRequest2.execute(new MyCallBack(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                ImUserBean imUserBean = new Gson().fromJson(response.body(), ImUserBean.class);
                if (!imUserBean.isIsError()){
                    Log.d("msgmoreall",imUserBean.getTData().getImUid());
                    // The chat login runs on each home load, including every onResume, refresh and
                    // load-more.
                    EMClient.getInstance().login(imUserBean.getTData().getImUid(),imUserBean.getTData().getImPwd(),new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            // Groups and conversations are loaded from the chat client's store
                            // only after login succeeds.
                            EMClient.getInstance().groupManager().loadAllGroups();
                            EMClient.getInstance().chatManager().loadAllConversations();
                            Log.d("mainmsg", "登录聊天服务器成功！");
                        }
                        @Override
                        public void onProgress(int progress, String status) {

                        }
                        @Override
                        public void onError(int code, String message) {
                            // A failed chat login is only logged; the screen keeps working without
                            // chat.
                            Log.d("mainmsg", "登录聊天服务器失败！");
                        }
                    });

                }
            }
        });
        //根据类型获取banner
        GetRequest getRequest1 = OkGo.get(StringUtils.jiekouqianzui + "/Common/GetByAdType").tag(this);
        // Asks for ads of type 0; each ad gives a picture for the banner and a link for its click.
        getRequest1.params("type",0).execute(new MyCallBack(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                HomepageBannerBean homepageBannerBean = new Gson().fromJson(response.body(), HomepageBannerBean.class);
                if (!homepageBannerBean.isIsError()){
                    List<HomepageBannerBean.TDataBean> data = homepageBannerBean.getTData();
                    // Picture addresses are copied in ad order so banner position i matches
                    // data.get(i) in the click handler.
                    List<String> list=new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        list.add(data.get(i).getMainPic());
                    }
                    shouyeBanner.setIndicatorGravity(BannerConfig.CENTER);
                    shouyeBanner.setDelayTime(5000);
                    shouyeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    shouyeBanner.setImageLoader(new GlideImageLoader());
                    // Styling is applied on every response, but the banner starts only when there
                    // is at least one picture.
                    if (!IsEmpty.isEmpty(list)){
                        shouyeBanner.setImages(list).start();
                    }
                    shouyeBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            //banner跳转h5
                            intent=new Intent(getContext(), H5Activity.class);
                            // The tapped ad's link opens in the web screen with an empty title.
                            intent.putExtra("url",data.get(position).getH5Link());
                            intent.putExtra("title","");
                            startActivity(intent);
                        }
                    });
                }
            }
        });
        //动态标签列表
        DttjWeiTagPostBean postBean = new DttjWeiTagPostBean();
        // Always the first page of three tags, regardless of pageIndex.
        postBean.setPageIndex(1);
        postBean.setPageSize(3);
        String str = new Gson().toJson(postBean);
        PostRequest o1 = OkGo.post(StringUtils.jiekouqianzui + "/WeiContent/GetWeiTagPage").tag(this);
        RequestBody body = RequestBody.create(StringUtils.JSON, str);
        o1.upRequestBody(body).execute(new MyCallBack(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                WeiTagBean tagBean = new Gson().fromJson(response.body(), WeiTagBean.class);
                if (!tagBean.isIsError()){
                    List<WeiTagBean.TDataBean.RowDataBean> rowData = tagBean.getTData().getRowData();
                    // Each tag's ZPoint is overwritten with its position, 0 for the first through
                    // 2 for the third.
                    for (int i = 0; i < rowData.size(); i++) {
                        rowData.get(i).setZPoint(i);
                    }
                    ContenteWeiTagAdapter contenteWeiTagAdapter=new ContenteWeiTagAdapter(R.layout.rmhtitem, rowData,0);
                    homeBqrdrv.setLayoutManager(new LinearLayoutManager(getContext()));
                    homeBqrdrv.setAdapter(contenteWeiTagAdapter);
                }
            }
        });

        // The single connection listener is removed before being added again, so it is
        // registered only once.
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().addConnectionListener(connectionListener);
    }
    //异常退出
    protected void onUserException(String exception) {
        // Logs the reason, opens the login screen in a new task, and shows the reason as a toast.
        // The login intent carries a boolean extra whose key is the reason text itself, set to
        // true.
        EMLog.e("EMClient", "onUserException: " + exception);
        Intent intent2 = new Intent(getContext(), LoginActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent2.putExtra(exception, true);
        getContext().startActivity(intent2);
        ZToast.showShort(exception);
    }


    /**
     * Chat connection listener; only disconnects matter, and on the error codes checked below the
     * user is sent back to login.
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }
        @Override
        public void onDisconnected(final int error) {
            EMLog.d("global listener", "onDisconnect" + error);
            // Each of the five codes checked here, 207, 206, 305, 216 and 217, sends its own
            // message to onUserException; any other code is only logged.
            if (error == 207) {
               onUserException("账号在后台已被删除");
            } else if (error == 206) {
               onUserException("用户登录其他设备");
            } else if (error == 305) {
                onUserException("帐号被禁止的");
            }else if (error==216){
                onUserException("聊天密码被更改");
            }else if (error==217){
                onUserException("账号被设备踢开");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every pending request tagged with this fragment, then releases the bound views.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * Handles the two tab headers: each sets isxzxsrm, swaps the highlight images and colours
     * between them, and reloads the game grid.
     */
    @OnClick({2131296919, 2131296886, 2131296890})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This tab sets isxzxsrm to 0, so the grid shows TData entry 1's games.
            case R.id.home_xinshourl:
                isxzxsrm=0;
                homeXinshourl.setBackgroundResource(R.drawable.homermxs2);
                homeRmrl.setBackgroundResource(R.drawable.homermrl1);
                homeXinshouimg.setImageResource(R.drawable.home_xinshou2);
                homeRmimg.setImageResource(R.drawable.home_rmimg1);
                homeXinshoutv.setTextColor(Color.parseColor(ColorString.color00B9FF));
                homeRmtv.setTextColor(Color.parseColor("#BABABA"));
                loadHomeGames();
                break;
            // This tab sets isxzxsrm to 1, so the grid shows TData entry 0's games.
            case R.id.home_rmrl:
                isxzxsrm=1;
                homeXinshourl.setBackgroundResource(R.drawable.homermxs1);
                homeRmrl.setBackgroundResource(R.drawable.homermrl2);
                homeXinshouimg.setImageResource(R.drawable.home_xinshou1);
                homeRmimg.setImageResource(R.drawable.home_rmimg2);
                homeXinshoutv.setTextColor(Color.parseColor("#BABABA"));
                homeRmtv.setTextColor(Color.parseColor(ColorString.color00B9FF));
                loadHomeGames();
                break;
        }
    }
    /**
     * Tab selector for the game grid: 1 picks TData entry 0, 0 picks entry 1. It starts at 1,
     * matching the layout's initial highlight.
     */
    private int isxzxsrm=1;
    /**
     * Banner image loader that hands each picture address to Glide for the given image view.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }
    //弹出举报第一步
    private void popuinit1(String weiContentId,int gUserId) {
        // First report step: a bottom popup with a report row and a cancel button. The row opens
        // step two for the same post and author, then closes this popup.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp1, null);
        // Dims the window while the popup is open; each way of closing sets it back to 1.
        backgroundAlpha(0.4f);
        AutoRelativeLayout jubaorl = v.findViewById(R.id.jubaopp1_rl);
        Button jubaoquxiaob = (Button) v.findViewById(R.id.jubaopp1_quxiao);
        // The last argument makes the popup focusable so it takes touches and the back key.
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // A background drawable is set so outside touches can close the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A fresh copy of the home layout is passed to showAtLocation as the parent view.
        View rootvview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shouye, null);
        jubaorl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击跳转至举报第二步
                popuinit2(weiContentId,gUserId);
                // Step two is shown before this popup is dismissed.
                popupWindow.dismiss();
            }
        });
        // Runs however the popup closes, whether by outside touch, back key or a button.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        jubaoquxiaob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(rootvview, Gravity.BOTTOM, 0, 0);
    }
    //举报第二步
    private void popuinit2(String weiContentId,int gUserId) {
        // Second report step: loads the report tags into a three-column grid, lets the user pick
        // up to three, and posts the chosen tag names, typed text, post id and author id. It
        // closes only when the server accepts the report.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp2, null);
        backgroundAlpha(0.4f);
        RecyclerView jubao2rv = v.findViewById(R.id.jubaopp2_rv);
        EditText jubao2edt = v.findViewById(R.id.jubaopp2_edt);
        Button jubao2btn = (Button) v.findViewById(R.id.jubaopp2_btn);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击空白处时，隐藏掉pop窗口
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View rootvview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shouye, null);
        // Names of the currently selected tags, kept in step with each tag's selected flag by the
        // click handler.
        List<String> maintype=new ArrayList<>();
        GetRequest getRequest = OkGo.get(StringUtils.jiekouqianzui + "/CommonTag/GetSysTag").tag(this);
        // Requests the tag set with ids 41.
        getRequest.params("ids",41).execute(new MyCallBack(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                JubaoBiaoqianBean jubaoBiaoqianBean = new Gson().fromJson(response.body(), JubaoBiaoqianBean.class);
                if (!jubaoBiaoqianBean.isIsError()){
                    List<JubaoBiaoqianBean.TDataBean> tData = jubaoBiaoqianBean.getTData();
                    JubaoStringAdapter jubaoStringAdapter=new JubaoStringAdapter(R.layout.jubaoitem_px,tData);
                    jubao2rv.setLayoutManager(new GridLayoutManager(getContext(),3));
                    jubao2rv.setAdapter(jubaoStringAdapter);
                    jubaoStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            //统计已选中的标签数
                            List<String> selectedList=new ArrayList<>();
                            // The selection count is taken before this tap is applied; only its
                            // size is used.
                            for (int i = 0; i < tData.size(); i++) {
                                if (tData.get(i).isIsxuanzhong()){
                                    selectedList.add("111");
                                }
                            }
                            // Tapping a selected tag always clears it, even when three are already
                            // selected.
                            if (tData.get(position).isIsxuanzhong()){
                                maintype.remove(tData.get(position).getTagName());
                                tData.get(position).setIsxuanzhong(false);
                            }else if (!tData.get(position).isIsxuanzhong()){
                                // Example: with two selected, a third tap selects; with three
                                // selected, tapping a fourth unselected tag only shows the limit
                                // toast and changes nothing.
                                if (selectedList.size()<3){
                                    maintype.add(tData.get(position).getTagName());
                                    tData.get(position).setIsxuanzhong(true);
                                }else {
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
        jubao2btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report is built at the moment of sending, so it carries whatever tags and
                // text are set then.
                PostjubaoBean postjubaoBean = new PostjubaoBean();
                // Content type 0 is sent with the post's id and the author's user id.
                postjubaoBean.setConetentType(0);
                postjubaoBean.setContentId(weiContentId);
                postjubaoBean.setTagContent(maintype);
                postjubaoBean.setToGuserId(gUserId);
                postjubaoBean.setTxtContent(jubao2edt.getText().toString());
                String str = new Gson().toJson(postjubaoBean);
                PostRequest o = OkGo.post(StringUtils.jiekouqianzui + "/UserCenter/AddTtipOff").tag(this);
                RequestBody body = RequestBody.create(StringUtils.JSON, str);
                o.upRequestBody(body).execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        // On an error reply the popup stays open with its selections kept, so the
                        // user can send again.
                        if (!allBean.isIsError()){
                            ZToast.showShort("举报已上传成功，等待审核");
                            backgroundAlpha(1f);
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        });
        popupWindow.showAtLocation(rootvview, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 更改弹窗背景透明度
     *
     * @param alpha 0~1 0为透明，(接近于)黑  1为正常，白
     */
    public void backgroundAlpha(float alpha) {
        // Sets the host activity window's alpha and adds FLAG_DIM_BEHIND. The popups pass 0.4 when
        // they open and 1 when they close, and getActivity() has to be non-null when this runs.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
}
