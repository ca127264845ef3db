/*
 * A search-and-pick screen whose behaviour is chosen by the integer "type" extra read in initView.
 * initView sets hints, visible bars and the list layout for that type, and for several types it
 * starts the first loadList call. loadList posts one page request as a Gson JSON body through
 * OkGo, appends the returned rows to one of four lists, and on page 1 builds a fresh adapter with
 * its click handlers. Later pages only notify that adapter. Refresh, the search button, the two
 * tabs, and the sort and filter popups reset the list in the same order: pageIndex back to 1, all
 * four lists cleared, the placeholder row re-added for type 0, then loadList. A pick ends the
 * screen by posting an EventBus event under a string tag and calling finish. The popups change the
 * window alpha through backgroundAlpha and set it back to 1 when dismissed.
 */
package com.example.juduhjgamerandroid.juduapp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.DianpuAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.DianpuppAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.JubaoStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.JubenAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.MoredpppAdater;
import com.example.juduhjgamerandroid.juduapp.adapter.ShouyeAdapter2;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.bean.DianpuBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusCar;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusCar2;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusMsg;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusWanguoBean;
import com.example.juduhjgamerandroid.juduapp.bean.JuBenBean;
import com.example.juduhjgamerandroid.juduapp.bean.JubaoBiaoqianBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MoredpppBean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DianzanPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MoreDianpuPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostCarpoolBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostJubenKuBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostWeiContent;
import com.example.juduhjgamerandroid.juduapp.postbean.PostjubaoBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsDianpuActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.ui.library.GridSpacingItemDecoration;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ChatActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 搜索页：按 type 搜索剧本、店铺、车队或动态
 */
public class FindActivity extends BaseActivity {


    @BindView(R.id.find_goback)
    ImageView findGoback;
    @BindView(R.id.find_edit)
    EditText findEdit;
    @BindView(R.id.find_sousuo)
    TextView findSousuo;
    @BindView(R.id.find_shaixuan)
    TextView findShaixuan;
    @BindView(R.id.find_wytabtv1)
    TextView findWytabtv1;
    @BindView(R.id.find_wytabxian1)
    TextView findWytabxian1;
    @BindView(R.id.find_wytabrl1)
    AutoRelativeLayout findWytabrl1;
    @BindView(R.id.find_wytabtv2)
    TextView findWytabtv2;
    @BindView(R.id.find_wytabxian2)
    TextView findWytabxian2;
    @BindView(R.id.find_wytabrl2)
    AutoRelativeLayout findWytabrl2;
    @BindView(R.id.find_rv)
    RecyclerView findRv;
    @BindView(R.id.findwyimg)
    ImageView findwyimg;
    @BindView(R.id.findallrl)
    AutoRelativeLayout findallrl;
    @BindView(R.id.find_dianpudangqianwu)
    TextView findDianpudangqianwu;
    @BindView(R.id.find_px)
    TextView findPx;
    @BindView(R.id.find_shangquan)
    TextView findShangquan;
    @BindView(R.id.find_tabrl1)
    AutoRelativeLayout findTabrl1;
    @BindView(R.id.find_tabrl2)
    AutoRelativeLayout findTabrl2;
    @BindView(R.id.find_tabrl3)
    AutoRelativeLayout findTabrl3;
    @BindView(R.id.find_titlerl)
    AutoRelativeLayout findTitlerl;
    @BindView(R.id.find_titlerl1)
    AutoRelativeLayout findTitlerl1;
    @BindView(R.id.find_titlerl2)
    AutoRelativeLayout findTitlerl2;
    @BindView(R.id.find_qrjuben)
    Button findQrjuben;
    @BindView(R.id.find_titlerl3)
    AutoLinearLayout findTitlerl3;
    @BindView(R.id.find_re)
    PullToRefreshLayout findRe;

    /**
     * Reused to launch the detail, profile and chat screens from the list click handlers. Each
     * click overwrites it with a new Intent before starting.
     */
    private Intent intent;
    /**
     * Holds the launching intent. Only the "type" extra is read through it; the other extras are
     * read again through getIntent().
     */
    private Intent intent2;

    /**
     * loadList has no branch for 5 or for any value outside those listed, so such a type never
     * sends a request and the list stays empty. initView also has no setup for them.
     */
    private int type = 0;//0：选择剧本，1：选择店铺，2：搜索车队，3：选择剧本发消息，4：搜索剧本，6：搜索店铺，7、8：多选剧本，9：搜索动态

    //存剧本
    private List<JuBenBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * Shop rows for types 1 and 6. Page 1 hands this list to DianpuAdapter, and later pages append
     * to it and notify. Every reset clears it together with the other three lists.
     */
    private List<DianpuBean.TDataBean.RowDataBean> allrows2 = new ArrayList<>();
    /**
     * Carpool team rows for type 2. It is filled and reset in the same way as the shop list.
     */
    private List<CarBean.TDataBean.RowDataBean> allrows3 = new ArrayList<>();
    /**
     * Dynamic-post rows for type 9. The like and delete handlers also change rows in place or
     * remove them.
     */
    private List<WeiContentBean.TDataBean.RowDataBean> allrows4 = new ArrayList<>();
    /**
     * Placeholder entry named "任意本", with GameId 0, a minimum player count of 6 and xz preset to
     * true. For type 0 it is kept at index 0 of allrows, so the default confirm with position1 = 0
     * sends GameId 0. Each reset re-adds it after allrows is cleared, and page 1 of loadList marks
     * it selected again.
     */
    private JuBenBean.TDataBean.RowDataBean rowDataBean;

    /**
     * The activity itself, used as the Context for adapters, layout managers, inflaters, intents
     * and MyCallBack.
     */
    private Context context = this;
    /**
     * loadList wraps this value in a one-element Tag list for script searches. After the search
     * button it is "", so the list sent is [""], not an empty list.
     */
    private String type1 = "热门";//热门、新手，点击搜索时为空
    /**
     * Set only for type 2 from the "gameid" extra. When it is nonzero, the team request carries it
     * as a String GameId; 0 leaves GameId unset.
     */
    private int gameid = 0;
    /**
     * Team search prefill from the "jbname" extra. It is written into the search box, so it
     * becomes the ZongHe text of the first team request.
     */
    private String jbname = "";
    private int dianpuid = 0;//按店铺筛选剧本

    /**
     * Replaced wholesale by the filter popup's confirm button with the names of the selected
     * chips. It is sent as Tag only by the shop branch of loadList.
     */
    private List<String> tag = new ArrayList<>();//标签
    /**
     * Sent unchanged as MaxDistanceM in every shop request. Nothing in this class assigns it after
     * initialization.
     */
    private String distanceM = "";//距离
    /**
     * Sent unchanged as AverageAmount in every shop request, in the same way as distanceM.
     */
    private String averageAmount = "";//均价范围
    /**
     * The sort popup sets this field. That popup offers only two entries, so the value can be only
     * 0 or 1. It is read only by the shop branch of loadList.
     */
    private int ordby = 0;//智能排序OrderType 0=智能排序（默认) 1=距离优先2=人气优先3=好评优先4=低价优先5=高价优先
    /**
     * Takes tdata as its Tdata list in initView for types 1 and 6. Nothing in the document reads
     * it back.
     */
    private MoredpppBean moredpppBean=new MoredpppBean();
    /**
     * The four filter chips built in initView for types 1 and 6. It is a field, so chip selections
     * made in the filter popup survive closing and reopening it. For other types it stays empty.
     */
    private List<MoredpppBean.TdataBean> tdata=new ArrayList<>();
    /**
     * Chip objects are created once with the activity, and initView gives them names and xz =
     * false before adding them to tdata.
     */
    private MoredpppBean.TdataBean moredpptdata=new MoredpppBean.TdataBean();
    private MoredpppBean.TdataBean moredpptdata2=new MoredpppBean.TdataBean();
    private MoredpppBean.TdataBean moredpptdata3=new MoredpppBean.TdataBean();
    private MoredpppBean.TdataBean moredpptdata4=new MoredpppBean.TdataBean();
    /**
     * One-based page number sent with a fixed page size of 20. Resets set it to 1, and loadMore
     * adds 1 before each request.
     */
    private int pageIndex=1;
    /**
     * Reused for every script request of types 0, 4, 7 and 8. Name, page, size and tag are
     * overwritten on each call, but a MerchantId set once stays on the object.
     */
    private PostJubenKuBean postJubenKuBean=new PostJubenKuBean();

    /**
     * Index of the single selected row for types 0 and 1, which the confirm button reads. Page 1
     * resets it to 0; for type 0 that index is the "任意本" placeholder.
     */
    private int position1=0;

    /**
     * Comes from the "GameId" extra, with 0 when the extra is absent. A nonzero value is sent only
     * on shop requests.
     */
    private int GameId;//按剧本筛选店铺，筛选无结果时重置为0

    @Override
    public void initView() {
        // Binds the @BindView fields, so every view used below is set before the type-specific
        // setup runs.
        ButterKnife.bind(this);

        intent2 = getIntent();
        // A missing extra gives 0, so an intent without "type" opens the script picker.
        type = intent2.getIntExtra("type", 0);
        findRv.setHasFixedSize(true);
        findRv.setNestedScrollingEnabled(false);
        rowDataBean=new JuBenBean.TDataBean.RowDataBean();
        rowDataBean.setGameId(0);
        rowDataBean.setName("任意本");
        rowDataBean.setMiniPlayerCount(6);
        rowDataBean.setXz(true);
        // The placeholder gets its own picture URL so it renders like a normal script row.
        rowDataBean.setMainPic("https://assets.example/image/anyscript_icon.png");
        //下拉刷新和加载更多
        if (type==0){
            // Added only for type 0, the only type that offers the "任意本" choice. It goes in before
            // any request so that it stays first when page rows are appended.
            allrows.add(0,rowDataBean);
        }
        findRe.setHeaderView(new HeadRefreshView(context));
        findRe.setFooterView(new LoadMoreView(context));
        // Both callbacks call finishRefresh or finishLoadMore right after loadList starts.
        // loadList only queues an OkGo request, so the indicator closes before the response
        // arrives.
        findRe.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh follows the common reset order. Skipping the clear would append page 1
                // again after the old rows, and skipping the re-add would lose the type 0
                // placeholder.
                pageIndex=1;
                allrows.clear();
                allrows2.clear();
                allrows3.clear();
                allrows4.clear();
                if (type==0){
                    allrows.add(0,rowDataBean);
                }
                loadList();
                findRe.finishRefresh();

            }

            @Override
            public void loadMore() {
                // Each pull asks for the next page of 20. An empty page appends nothing, but
                // pageIndex still moves on, so the next pull asks for the page after it.
                pageIndex+=1;
                loadList();
                findRe.finishLoadMore();

            }
        });

        if (type == 0) {
            // Type 0 picks one script for a group. It shows the extra title bar and the confirm
            // button and lays rows out in a 4-column grid with spacing 20.
            findTitlerl3.setVisibility(View.VISIBLE);
            findEdit.setHint("输入剧本名字快速查找");
            findQrjuben.setVisibility(View.VISIBLE);
            findRv.addItemDecoration(new GridSpacingItemDecoration(4,20,false));
            findRv.setLayoutManager(new GridLayoutManager(context, 4));
            // The extra defaults to 0, and a 0 dianpuid is never sent because loadList checks for
            // nonzero before setting MerchantId.
            if (!IsEmpty.isEmpty(getIntent().getIntExtra("dianpuid", 0))) {
                dianpuid = getIntent().getIntExtra("dianpuid", 0);
            }

            loadList();

        } else if (type==1){//1:选择店铺页面

            // Type 1 picks one shop. It shows the sort/filter bar and relabels the confirm button
            // "确认店铺".
            findTitlerl2.setVisibility(View.VISIBLE);
            findQrjuben.setVisibility(View.VISIBLE);
            findQrjuben.setText("确认店铺");
            findEdit.setHint("输入店铺名字快速查找");

            // Read before the first loadList so the first shop request is already filtered by this
            // game.
            GameId = getIntent().getIntExtra("GameId", 0);
            // These four chips feed the filter popup. Each starts unselected, so tag stays empty
            // until the user confirms a selection.
            moredpptdata.setName("营业中");
            moredpptdata2.setName("新店");
            moredpptdata3.setName("可停车");
            moredpptdata4.setName("新人活动");
            moredpptdata.setXz(false);
            moredpptdata2.setXz(false);
            moredpptdata3.setXz(false);
            moredpptdata4.setXz(false);
            tdata.add(moredpptdata);
            tdata.add(moredpptdata2);
            tdata.add(moredpptdata3);
            tdata.add(moredpptdata4);
            moredpppBean.setTdata(tdata);

            loadList();
        } else if (type == 2) {//车队
            // Type 2 searches carpool teams. When a game id is passed, the search box is prefilled
            // with the script name and the request is narrowed to that game.
            findEdit.setHint("输入车队名字快速查找");
            if (!IsEmpty.isEmpty(getIntent().getIntExtra("gameid", 0))) {
                gameid = getIntent().getIntExtra("gameid", 0);
                jbname = getIntent().getStringExtra("jbname");
                findEdit.setText(jbname);
            }
            loadList();
        } else if (type == 3) {
            // Type 3 adds only the spacing here. Its grid layout manager is set when the first
            // response arrives, and no request is sent until the search button is pressed.
            findRv.addItemDecoration(new GridSpacingItemDecoration(4,20,false));
            findEdit.setHint("输入剧本名字");
        } else if (type == 4) {
            // Type 4 is a plain script search in a 4-column grid. Tapping a row opens the script
            // details instead of selecting it.
            findRv.addItemDecoration(new GridSpacingItemDecoration(4,20,false));
            findRv.setLayoutManager(new GridLayoutManager(context, 4));
            findEdit.setHint("输入搜索的剧本名字");
            loadList();
        }else if (type == 6){
            // Type 6 builds the same sort bar and filter chips as type 1 but makes no first
            // request. The list fills after search, sort or filter, and rows open shop details.
            findTitlerl2.setVisibility(View.VISIBLE);
            findEdit.setHint("输入店铺名字快速查找");
            moredpptdata.setName("营业中");
            moredpptdata2.setName("新店");
            moredpptdata3.setName("可停车");
            moredpptdata4.setName("新人活动");
            moredpptdata.setXz(false);
            moredpptdata2.setXz(false);
            moredpptdata3.setXz(false);
            moredpptdata4.setXz(false);
            tdata.add(moredpptdata);
            tdata.add(moredpptdata2);
            tdata.add(moredpptdata3);
            tdata.add(moredpptdata4);
            moredpppBean.setTdata(tdata);
        } else if (type == 7||type == 8) {

            // Types 7 and 8 use the same grid and confirm button as type 0, but their rows toggle
            // independently and no placeholder row is added.
            findTitlerl3.setVisibility(View.VISIBLE);
            findEdit.setHint("输入剧本名字快速查找");
            findQrjuben.setVisibility(View.VISIBLE);

            findRv.addItemDecoration(new GridSpacingItemDecoration(4,20,false));
            findRv.setLayoutManager(new GridLayoutManager(context, 4));
            loadList();
        }else if (type == 9){//动态搜索
            findEdit.setHint("输入动态内容搜索");
            // Type 9 waits for a search before loading and changes the whole page background
            // colour.
            findallrl.setBackgroundColor(Color.parseColor(ColorString.baise));
        }

        // Registered after all setup for the current type has run.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views a second time; initView also calls ButterKnife.bind.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        // Layout resource that holds every view bound above.
        return R.layout.find_activity;
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }


    /**
     * find_edit and find_tabrl1 are listed here but have no case in the switch, so clicks on them
     * do nothing in this method.
     */
    @OnClick({R.id.find_tabrl1, R.id.find_tabrl2, R.id.find_tabrl3, R.id.find_wytabrl1,
            R.id.find_wytabrl2, R.id.find_goback, R.id.find_edit, R.id.find_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_goback:
                finish();
                break;
            case R.id.find_sousuo://搜索
                //重新加载列表
                pageIndex=1;
                allrows.clear();
                allrows2.clear();
                allrows3.clear();
                allrows4.clear();
                if (type==0){
                   allrows.add(0,rowDataBean);
                }
                // Set after the reset and before loadList, so this search drops the 热门/新手 tab
                // value from the script request.
                type1="";

                loadList();

                break;
            case R.id.find_tabrl2://智能排序
                 // Opens the sort drop-down under the tapped bar item. A choice there updates
                 // ordby and reloads.
                 popuinit2(view);
                break;
            case R.id.find_tabrl3://筛选
                // Opens the filter chip drop-down. Confirming it replaces tag and reloads.
                popuinit3(view);
                break;
            case R.id.find_wytabrl1://热门
                type1="热门";
                // The tab underlines and text colours are swapped so that only the active tab is
                // highlighted. The reset below then reloads with type1 set to 热门.
                findWytabxian1.setVisibility(View.VISIBLE);
                findWytabxian2.setVisibility(View.GONE);
                findWytabtv1.setTextColor(Color.parseColor(ColorString.color333333));
                findWytabtv2.setTextColor(Color.parseColor(ColorString.colorBABABA));
                //重新加载列表
                pageIndex=1;
                allrows.clear();
                allrows2.clear();
                allrows3.clear();
                allrows4.clear();
                if (type==0){
                    allrows.add(0,rowDataBean);
                }
                loadList();
                break;
            case R.id.find_wytabrl2://新手
                // Same as the 热门 tab, with the highlight reversed and type1 set to 新手 before the
                // reload.
                type1="新手";
                findWytabxian1.setVisibility(View.GONE);
                findWytabxian2.setVisibility(View.VISIBLE);
                findWytabtv1.setTextColor(Color.parseColor(ColorString.colorBABABA));
                findWytabtv2.setTextColor(Color.parseColor(ColorString.color333333));
                pageIndex=1;
                allrows.clear();
                allrows2.clear();
                allrows3.clear();
                allrows4.clear();
                if (type==0){
                    allrows.add(0,rowDataBean);
                }

                loadList();
                break;
        }
    }

    /**
     * Sends one page request for the current type and adds the rows to that type's list. Page 1
     * builds a new adapter over the whole list and sets its item click and confirm listeners;
     * later pages only notify it. Responses with isError set are ignored.
     */
    private void loadList() {
        // Page 1 always starts with position1 at 0 and the placeholder marked selected again. A
        // later confirm with no tap therefore sends the placeholder for type 0.
        if (pageIndex == 1) {//重新加载列表时恢复默认选择
            position1 = 0;
            rowDataBean.setXz(true);
        }
        // Types 0, 4, 7 and 8 share one script search request and one item/confirm setup. Type 3
        // has its own branch further down.
        if (type == 0 || type == 4|| type == 7||type == 8) {
            postJubenKuBean.setName(findEdit.getText().toString());
            postJubenKuBean.setPageIndex(pageIndex);
            postJubenKuBean.setPageSize(20);
            List<String> list=new ArrayList<>();
            // The tag list always holds exactly one entry: 热门, 新手 or "" after a search.
            list.add(type1);
            postJubenKuBean.setTag(list);
            if (type == 0) {
                // Only type 0 narrows by shop. A zero dianpuid leaves MerchantId as whatever the
                // reused bean already held.
                if (dianpuid != 0) {//按店铺筛选剧本
                    postJubenKuBean.setMerchantId(dianpuid);
                }
            }
            // Tagged with the activity and sent as a JSON body. The response is handled only in
            // onSuccess, so a failed request leaves the list as it was.
            OkGo.<String>post(StringUtils.jiekouqianzui + "/GameCenter/SearchJuBenGame").tag(this)
                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postJubenKuBean)))
                    .execute(new MyCallBack(context) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Gson gson = new Gson();
                            LogUtil.e("datag",response.body());
                            JuBenBean resultBean = gson.fromJson(response.body(), JuBenBean.class);
                            // An isError response stops here and changes nothing, not even the
                            // empty view.
                            if (!resultBean.isIsError()) {
                                List<JuBenBean.TDataBean.RowDataBean> rowData = resultBean.getTData().getRowData();
                                // An empty or missing rowData adds nothing. The adapter is still
                                // notified or rebuilt, so the empty view shows when the list has
                                // no rows.
                                if (!IsEmpty.isEmpty(rowData)) {
                                    for (int i = 0; i < rowData.size(); i++) {
                                        allrows.add(rowData.get(i));
                                    }
                                }
                                // A later page keeps the adapter and listeners built on page 1.
                                // Those listeners read allrows by position, so appended rows are
                                // reachable without rebuilding.
                                if (pageIndex > 1 && findRv.getAdapter() != null) {
                                    findRv.getAdapter().notifyDataSetChanged();
                                    return;
                                }

                                //剧本适配器
                                JubenAdapter jubenAdapter = new JubenAdapter(R.layout.jubenitem, allrows, type);
                                // The empty-list layout goes into the RecyclerView's parent, so it
                                // appears when allrows has no rows.
                                jubenAdapter.setEmptyView(R.layout.listempty, (ViewGroup) findRv.getParent());
                                findRv.setAdapter(jubenAdapter);

                                jubenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Single choice: every row's xz is cleared, then the
                                        // tapped row is set. For example, tapping position 3
                                        // leaves only row 3 marked and sets position1 to 3, which
                                        // the confirm button then reads.
                                        if (type == 0) {
                                            position1=position;
                                            for (int j=0;j<allrows.size();j++){
                                                allrows.get(j).setXz(false);
                                            }
                                            allrows.get(position).setXz(true);
                                            jubenAdapter.notifyDataSetChanged();

                                        } else if (type == 4) {
                                            intent = new Intent(context, DetailsJubenActivity.class);
                                            // Type 4 passes the row's GameId to the details screen
                                            // under the "gameid" key.
                                            intent.putExtra("gameid", allrows.get(position).getGameId());
                                            startActivity(intent);
                                        } else if (type == 7) {
                                            // Types 7 and 8 flip only the tapped row. Several rows
                                            // can be marked at once, and tapping again unmarks a
                                            // row.
                                            allrows.get(position).setXz(!allrows.get(position).isXz());
                                            jubenAdapter.notifyDataSetChanged();
                                        }else if (type == 8) {
                                            allrows.get(position).setXz(!allrows.get(position).isXz());
                                            jubenAdapter.notifyDataSetChanged();
                                        }

                                    }
                                });
                                //event
                                findQrjuben.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (type == 0) {//发送组队剧本

                                            // Sends the selected row's GameId, name and minimum
                                            // player count under the "juben" tag. With no tap,
                                            // position1 is 0 and the placeholder's GameId 0, "任意本"
                                            // and 6 are sent.
                                            EventBus.getDefault().post(new EventBusCar(allrows.get(position1).getGameId(), allrows.get(position1).getName(), allrows.get(position1).getMiniPlayerCount()), "juben");
                                            finish();//消失

                                        } else if (type == 7) {
                                            // Collects the GameId of every marked row in list
                                            // order. If nothing is marked, the event still goes
                                            // out with an empty list.
                                            List<Integer> integers = new ArrayList<>();
                                            for (int i = 0; i < allrows.size(); i++) {
                                                if (allrows.get(i).isXz()) {
                                                    integers.add(allrows.get(i).getGameId());
                                                }
                                            }
                                            // Type 7 posts the ids under the "xiangwan" tag and
                                            // type 8 under "wanguo". Otherwise the two branches
                                            // are the same.
                                            EventBus.getDefault().post(new EventBusWanguoBean(integers), "xiangwan");
                                            finish();
                                        }else if (type == 8) {
                                            List<Integer> integers = new ArrayList<>();
                                            for (int i = 0; i < allrows.size(); i++) {
                                                if (allrows.get(i).isXz()) {
                                                    integers.add(allrows.get(i).getGameId());
                                                }
                                            }
                                            EventBus.getDefault().post(new EventBusWanguoBean(integers), "wanguo");
                                            finish();
                                        }


                                    }
                                });

                            }

                        }
                    });

        } else if (type == 1||type == 6) {
            //店铺列表
            MoreDianpuPostBean moreDianpuPostBean=new MoreDianpuPostBean();
            moreDianpuPostBean.setCity(MyApplication.getInstance().getAddress());
            moreDianpuPostBean.setPageIndex(pageIndex);
            moreDianpuPostBean.setPageSize(20);
            moreDianpuPostBean.setMaxDistanceM(distanceM);
            moreDianpuPostBean.setAverageAmount(averageAmount);
            moreDianpuPostBean.setTag(tag);
            moreDianpuPostBean.setOrderBy(ordby);
            // The game filter is sent only while GameId is nonzero. The fallback below sets it to
            // 0 after an empty result.
            if (GameId != 0) {
                moreDianpuPostBean.setGameId(GameId);
            }
            moreDianpuPostBean.setName(findEdit.getText().toString());
            OkGo.<String>post(StringUtils.jiekouqianzui + "/MerchantCenter/SearhMerchant").tag(this)
                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(moreDianpuPostBean)))
                    .execute(new MyCallBack(context) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            DianpuBean resultBean = new Gson().fromJson(response.body(), DianpuBean.class);
                            if (!resultBean.isIsError()) {
                                List<DianpuBean.TDataBean.RowDataBean> rowData = resultBean.getTData().getRowData();
                                if (!IsEmpty.isEmpty(rowData)) {
                                    for (int i = 0; i < rowData.size(); i++) {
                                        allrows2.add(rowData.get(i));
                                    }
                                }

                                //按剧本筛选无结果时，取消筛选重新拉取店铺列表
                                if (IsEmpty.isEmpty(allrows2)&&GameId!=0){
                                    findDianpudangqianwu.setVisibility(View.VISIBLE);
                                    GameId=0;
                                    pageIndex=1;
                                    allrows.clear();
                                    allrows2.clear();
                                    allrows3.clear();
                                    allrows4.clear();
                                    // Execution continues after this nested call. This response
                                    // therefore still builds an adapter over the emptied list, and
                                    // the unfiltered page 1 response replaces it when it arrives.
                                    loadList();
                                }

                                // Later shop pages keep the adapter and its listeners, as in the
                                // script branch.
                                if (pageIndex > 1 && findRv.getAdapter() != null) {
                                    findRv.getAdapter().notifyDataSetChanged();
                                    return;
                                }

                                //店铺适配器
                                DianpuAdapter dianpuAdapter = new DianpuAdapter(R.layout.homepageitem2, allrows2,type);
                                dianpuAdapter.setEmptyView(R.layout.listempty, (ViewGroup) findRv.getParent());
                                // The layout manager is set on every page-1 build, so the shop
                                // list is linear whatever layout initView chose.
                                findRv.setLayoutManager(new LinearLayoutManager(context));
                                findRv.setAdapter(dianpuAdapter);

                                dianpuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Type 1 uses single choice with the same clear-then-set
                                        // order as the script picker, and position1 records the
                                        // tap. Type 6 instead opens the shop details with the
                                        // row's MerchantId.
                                        if (type == 1){
                                            position1=position;
                                            for (int j=0;j<allrows2.size();j++){
                                                allrows2.get(j).setXz(false);
                                            }
                                            allrows2.get(position).setXz(true);
                                            dianpuAdapter.notifyDataSetChanged();

                                        }else {
                                            intent = new Intent(context, DetailsDianpuActivity.class);
                                            intent.putExtra("MerchantId", allrows2.get(position).getMerchantId());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                // Only the shop picker gets a confirm action. Type 6 hides the
                                // button and leaves it without a listener.
                                if (type == 1) {//选择店铺
                                    findQrjuben.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //发送店铺信息
                                            if (position1 >= allrows2.size() || !allrows2.get(position1).isXz()) {
                                                ZToast.showShort("请选择店铺");
                                                return;
                                            }
                                            EventBus.getDefault().register(this);
                                            // Sends the chosen shop's id, name, location detail,
                                            // average amount and distance under the "dianpu" tag,
                                            // then closes the screen.
                                            EventBus.getDefault().post(new EventBusCar2(allrows2.get(position1).getMerchantId(), allrows2.get(position1).getName(), allrows2.get(position1).getLocationDetail(),
                                                    allrows2.get(position1).getAverageAmount(), allrows2.get(position1).getDistanceM()), "dianpu");
                                            finish();
                                        }
                                    });

                                }

                            }
                        }
                    });
        }else if (type == 2) {
            //车队
            PostCarpoolBean carBean = new PostCarpoolBean();
            // The city comes from MyApplication, the same as in shop requests. The search box text
            // goes into ZongHe.
            carBean.setCity(MyApplication.getInstance().getAddress());
            carBean.setPageIndex(pageIndex);
            carBean.setPageSize(20);
            carBean.setZongHe(findEdit.getText().toString());
            if (gameid != 0) {
                carBean.setGameId(String.valueOf(gameid));
            }
            // Logs the serialized request body under the "strlog" tag before sending.
            Log.d("strlog",new Gson().toJson(carBean).toString());
            OkGo.<String>post(StringUtils.jiekouqianzui + "/GUTeamCenter/SearchGUTeam").tag(this)
                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(carBean)))
                    .execute(new MyCallBack(context) {
                        @Override
                        public void onSuccess(Response<String> response) {

                            CarBean resultBean = new Gson().fromJson(response.body(), CarBean.class);
                            if (!resultBean.isIsError()) {
                                List<CarBean.TDataBean.RowDataBean> rowData = resultBean.getTData().getRowData();
                                if (!IsEmpty.isEmpty(rowData)) {
                                    for (int i = 0; i < rowData.size(); i++) {
                                        allrows3.add(rowData.get(i));
                                    }
                                }
                                if (pageIndex > 1 && findRv.getAdapter() != null) {
                                    findRv.getAdapter().notifyDataSetChanged();
                                    return;
                                }

                                //车队适配器
                                ShouyeAdapter2 shouyeAdapter2 = new ShouyeAdapter2(R.layout.homepageitem3, allrows3);
                                shouyeAdapter2.setEmptyView(R.layout.listempty, (ViewGroup) findRv.getParent());
                                findRv.setLayoutManager(new LinearLayoutManager(context));
                                findRv.setAdapter(shouyeAdapter2);
                                shouyeAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        intent = new Intent(context, DetailsPincheActivity.class);
                                        intent.putExtra("GUTeamId", allrows3.get(position).getGUTeamId());
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    });

        } else if (type == 3) {
            // This local bean hides the reused field of the same name. Type 3 requests carry only
            // name, page and size, with no tag and no MerchantId.
            PostJubenKuBean postJubenKuBean = new PostJubenKuBean();
            postJubenKuBean.setName(findEdit.getText().toString());
            postJubenKuBean.setPageIndex(pageIndex);
            postJubenKuBean.setPageSize(20);
            OkGo.<String>post(StringUtils.jiekouqianzui + "/GameCenter/SearchJuBenGame").tag(this)
                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postJubenKuBean)))
                    .execute(new MyCallBack(context) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            JuBenBean resultBean = new Gson().fromJson(response.body(), JuBenBean.class);
                            if (!resultBean.isIsError()) {
                                List<JuBenBean.TDataBean.RowDataBean> rowData = resultBean.getTData().getRowData();
                                if (!IsEmpty.isEmpty(rowData)) {
                                    for (int i = 0; i < rowData.size(); i++) {
                                        allrows.add(rowData.get(i));
                                    }
                                }
                                if (pageIndex > 1 && findRv.getAdapter() != null) {
                                    findRv.getAdapter().notifyDataSetChanged();
                                    return;
                                }
                                //剧本适配器
                                JubenAdapter jubenAdapter = new JubenAdapter(R.layout.jubenitem, allrows, 1);
                                jubenAdapter.setEmptyView(R.layout.listempty, (ViewGroup) findRv.getParent());
                                findRv.setLayoutManager(new GridLayoutManager(context, 4));
                                findRv.setAdapter(jubenAdapter);
                                jubenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // A tap picks the script at once: the whole row goes out
                                        // in an EventBusMsg under "msgjuben" and the screen
                                        // closes, with no confirm step.
                                        EventBus.getDefault().post(new EventBusMsg(allrows.get(position)), "msgjuben");
                                        finish();
                                    }
                                });
                            }
                        }
                    });

        }else if (type == 9){
            //搜索动态
            PostWeiContent postWeiContent=new PostWeiContent();
            // Sends the page, the fixed Type value 1 and the search text as TxtContent. This
            // branch runs only when the search button or a reset calls loadList.
            postWeiContent.setPageIndex(pageIndex);
            postWeiContent.setPageSize(20);
            postWeiContent.setType(1);
            postWeiContent.setTxtContent(findEdit.getText().toString());

            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/SearchWeiContent").tag(this)
                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postWeiContent)))
                    .execute(new MyCallBack(context) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            WeiContentBean resultBean = new Gson().fromJson(response.body(), WeiContentBean.class);
                            if (!resultBean.isIsError()) {
                                LogUtil.e("tagdongtai",response.body());
                                List<WeiContentBean.TDataBean.RowDataBean> rowData = resultBean.getTData().getRowData();
                                if (!IsEmpty.isEmpty(rowData)) {
                                    for (int i = 0; i < rowData.size(); i++) {
                                        allrows4.add(rowData.get(i));
                                    }
                                }
                                if (pageIndex > 1 && findRv.getAdapter() != null) {
                                    findRv.getAdapter().notifyDataSetChanged();
                                    return;
                                }

                                //动态适配器
                                WeiContentAdapter weiContentAdapter = new WeiContentAdapter(R.layout.dongtai_item, allrows4, 3);
                                weiContentAdapter.setEmptyView(R.layout.listempty, (ViewGroup) findRv.getParent());
                                findRv.setLayoutManager(new LinearLayoutManager(context));
                                findRv.setAdapter(weiContentAdapter);

                                weiContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        switch (view.getId()) {
                                            // The item is redrawn at once, but its like count and
                                            // flag change only after the DianZan call succeeds.
                                            case R.id.dongtaiitem_xingimg:
                                                //点赞
                                                weiContentAdapter.notifyItemChanged(position);
                                                DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                                dianzanPostBean.setCommentId(allrows4.get(position).getWeiContentId());
                                                dianzanPostBean.setTopType(0);
                                                OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/DianZan").tag(this)
                                                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean)))
                                                        .execute(new MyCallBack(context) {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                                                if (!allBean.isIsError()) {
                                                                    // The count is adjusted from the flag's old value
                                                                    // before the flag is flipped. A post with 5 likes
                                                                    // not yet liked becomes 6 and liked; a liked post
                                                                    // with 6 becomes 5 and not liked.
                                                                    if (!allrows4.get(position).isDianZan()) {
                                                                        allrows4.get(position).setZanPoint(allrows4.get(position).getZanPoint() + 1);
                                                                    } else {
                                                                        allrows4.get(position).setZanPoint(allrows4.get(position).getZanPoint() - 1);
                                                                    }
                                                                    allrows4.get(position).setDianZan(!allrows4.get(position).isDianZan());
                                                                    weiContentAdapter.notifyItemChanged(position);
                                                                }
                                                            }
                                                        });

                                                break;
                                            case R.id.dongtaiitem_siliao:
                                                //私聊

                                                MessagePostBean messagePostBean = new MessagePostBean();
                                                List<String> li = new ArrayList<>();
                                                li.add(allrows4.get(position).getGUserData().getImUid());
                                                messagePostBean.setImUIds(li);
                                                OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo").tag(this)
                                                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(messagePostBean)))
                                                        .execute(new MyCallBack(context) {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                Log.d("resmsgimg", response.body());
                                                                Message1Bean message1Bean = new Gson().fromJson(response.body(), Message1Bean.class);
                                                                if (!message1Bean.isIsError()) {

                                                                    OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo").tag(this)
                                                                            .params("gUserId", MyApplication.getInstance().getuId())
                                                                            .execute(new MyCallBack(context) {
                                                                                @Override
                                                                                public void onSuccess(Response<String> response) {

                                                                                    MyBean myBean = new Gson().fromJson(response.body(), MyBean.class);
                                                                                    if (!myBean.isIsError()) {
                                                                                        // Only one IM id was sent, so the first entry of
                                                                                        // tData is the one describing the author.
                                                                                        Message1Bean.TDataBean tDataBean = message1Bean.getTData().get(0);
                                                                                        intent = new Intent(context, ChatActivity.class);
                                                                                        // The chat screen receives the nickname entry and
                                                                                        // the current user's bean as JSON strings, the
                                                                                        // author's ImUid as user_name, and "Chat" as type.
                                                                                        intent.putExtra("tDataBean", new Gson().toJson(tDataBean));
                                                                                        intent.putExtra("user_name", allrows4.get(position).getGUserData().getImUid());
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
                                            case R.id.dongtaiitem_deleteimg:
                                                //删除
                                                weiContentAdapter.notifyItemChanged(position);
                                                DianzanPostBean dianzanPostBean2 = new DianzanPostBean();
                                                dianzanPostBean2.setWeiContentId(allrows4.get(position).getWeiContentId());
                                                dianzanPostBean2.setStatus(9);
                                                OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/ModifyWeiContent").tag(this)
                                                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean2)))
                                                        .execute(new MyCallBack(context) {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                                                if (!allBean.isIsError()) {
                                                                    // remove(Object) drops the first matching row, which
                                                                    // is then announced with notifyItemRemoved at the
                                                                    // tapped position.
                                                                    allrows4.remove(allrows4.get(position));
                                                                    weiContentAdapter.notifyItemRemoved(position);
                                                                }
                                                            }
                                                        });
                                                break;
                                            case R.id.dongtaiitem_dian:
                                                //弹出举报菜单
                                                popuinit1(allrows4.get(position).getWeiContentId(),allrows4.get(position).getGUserId());

                                                break;
                                            case R.id.dongtaiitem_headimg:
                                                //点击头像，跳转用户资料
                                                intent = new Intent(context, OtherPersonActivity.class);
                                                // Opens the author's profile with the author's user
                                                // id under "uid".
                                                intent.putExtra("uid", allrows4.get(position).getGUserData().getGUserId());
                                                startActivity(intent);
                                                break;
                                        }

                                    }
                                });

                            }
                        }
                    });


        }
    }


    /**
     * Bottom sheet with a report row and a cancel button. It dims the window to 0.4 while shown,
     * and every way of closing it sets the alpha back to 1.
     */
    private void popuinit1(String weiContentId, int gUserId) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.jubao_pp1, null);
        backgroundAlpha(0.4f);

        AutoRelativeLayout jubaopp1_rl = popupView.findViewById(R.id.jubaopp1_rl);
        Button quxiao=popupView.findViewById(R.id.jubaopp1_quxiao);
        PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // A freshly inflated copy of the page layout is the anchor view passed to showAtLocation
        // at the bottom.
        View rootview = LayoutInflater.from(context).inflate(R.layout.find_activity, null);
        jubaopp1_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popuinit2 dims the window to 0.4 first. Dismissing this sheet then runs its
                // dismiss listener, which sets the alpha back to 1 while the report form is open.
                popuinit2(weiContentId,gUserId);
                window.dismiss();
            }
        });

        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel restores the alpha itself and then dismisses, so the dismiss listener
                // sets the same value again.
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Report form: reasons load as selectable tags, the user adds text, and the submit button
     * uploads the report for the given post and author.
     */
    private void popuinit2(String weiContentId, int gUserId) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.jubao_pp2, null);
        backgroundAlpha(0.4f);
        RecyclerView rvpx = popupView.findViewById(R.id.jubaopp2_rv);
        EditText edtpx = popupView.findViewById(R.id.jubaopp2_edt);
        Button btnpx = popupView.findViewById(R.id.jubaopp2_btn);
        PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(context).inflate(R.layout.find_activity, null);
        // Holds the selected reason names in tap order. The submit handler reads this same list
        // when the button is pressed.
        List<String> maintype = new ArrayList<>();
        // The tag list is fetched with "ids" set to 41 while the popup opens. The grid stays empty
        // until that reply arrives.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/CommonTag/GetSysTag").tag(this)
                .params("ids", 41)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JubaoBiaoqianBean jubaoBiaoqianBean = new Gson().fromJson(response.body(), JubaoBiaoqianBean.class);
                        if (!jubaoBiaoqianBean.isIsError()) {
                            List<JubaoBiaoqianBean.TDataBean> tData = jubaoBiaoqianBean.getTData();
                            JubaoStringAdapter jubaoStringAdapter = new JubaoStringAdapter(R.layout.jubaoitem_px, tData);
                            rvpx.setLayoutManager(new GridLayoutManager(context, 3));
                            rvpx.setAdapter(jubaoStringAdapter);
                            jubaoStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Counts the tags already selected before this tap; only the
                                    // size of xuanzhong is used. With three selected, tapping a
                                    // fourth shows the toast and changes nothing. Tapping a
                                    // selected tag always deselects it and removes its name.
                                    List<String> xuanzhong = new ArrayList<>();
                                    for (int j=0;j<tData.size();j++){
                                        if (tData.get(j).isIsxuanzhong()){
                                            xuanzhong.add("111");
                                        }
                                    }
                                    if (tData.get(position).isIsxuanzhong()) {
                                        maintype.remove(tData.get(position).getTagName());
                                        tData.get(position).setIsxuanzhong(false);
                                    } else if (!tData.get(position).isIsxuanzhong()){
                                        if (xuanzhong.size()<3) {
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

        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });

        // Submit sends ConetentType 0, the post id, the chosen tag names, the reported user and
        // the typed text. If no tags were chosen, the tag list is simply empty.
        btnpx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PostjubaoBean pojubao=new PostjubaoBean();
                pojubao.setConetentType(0);
                pojubao.setContentId(weiContentId);
                pojubao.setTagContent(maintype);
                pojubao.setToGuserId(gUserId);
                pojubao.setTxtContent(edtpx.getText().toString());

                OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/AddTtipOff").tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(pojubao)))
                        .execute(new MyCallBack(context) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                // The form closes only on success. On an error reply it stays open
                                // so the user can submit again.
                                if (!allBean.isIsError()){
                                    ZToast.showShort("举报已上传成功，等待审核");
                                    backgroundAlpha(1f);
                                    window.dismiss();
                                }
                            }
                        });

            }
        });
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }



    /**
     * Filter drop-down under the tapped bar. It calls backgroundAlpha(1f), so the page is not
     * dimmed.
     */
    private void popuinit3(View view) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.moredianpu_pp2, null);
        backgroundAlpha(1f);

        RecyclerView pptwo = popupView.findViewById(R.id.moredianpupp_rv2);
        Button btncz = popupView.findViewById(R.id.moredianpupp_czbtn);
        Button btnqr = popupView.findViewById(R.id.moredianpupp_qrbtn);

        PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        // The adapter works on the shared tdata list, so toggles change the chips directly and
        // persist between openings. For types other than 1 and 6 the list is empty and no chips
        // show.
        MoredpppAdater moredpppAdater=new MoredpppAdater(R.layout.moredianpu_ppitem2,tdata);
        pptwo.setLayoutManager(new GridLayoutManager(context,4));
        pptwo.setAdapter(moredpppAdater);
        moredpppAdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                tdata.get(position).setXz(!tdata.get(position).isXz());
                moredpppAdater.notifyDataSetChanged();
            }
        });
        btncz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only clears the marks. The list reloads when confirm is pressed.
                for (int i=0;i<tdata.size();i++){
                    tdata.get(i).setXz(false);
                }
                moredpppAdater.notifyDataSetChanged();
            }
        });
        btnqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the marked chip names in chip order. For example, marking 营业中 and 可停车
                // gives tag ["营业中", "可停车"]. No marks gives an empty tag list.
                List<String> list=new ArrayList<>();
                for (int j=0;j<tdata.size();j++){
                    if (tdata.get(j).isXz()){
                        list.add(tdata.get(j).getName());
                    }
                }
                //发送请求
                tag=list;
                // Same reset order as the search button, so the new tag list applies from page 1
                // with an empty list.
                pageIndex=1;
                allrows.clear();
                allrows2.clear();
                allrows3.clear();
                allrows4.clear();
                if (type==0){
                    allrows.add(0,rowDataBean);
                }
                loadList();
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });
        window.showAsDropDown(view);
    }


    /**
     * Sort drop-down. Its two labels map to OrderType codes through the switch below.
     */
    private void popuinit2(View view) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.moredianpu_pp, null);
        backgroundAlpha(1f);

        RecyclerView pptwo = popupView.findViewById(R.id.moredianpupp_rv);

        PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        // Only two labels are offered, so the later switch cases for 人气优先 to 高价优先 are never
        // reached.
        List listznpx = new ArrayList();
        listznpx.add("智能排序");
        listznpx.add("距离优先");
        DianpuppAdapter dianpuppAdapter=new DianpuppAdapter(R.layout.moredianpu_ppitem,listznpx);
        pptwo.setLayoutManager(new LinearLayoutManager(context));
        pptwo.setAdapter(dianpuppAdapter);
        dianpuppAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the tapped label to ordby. For example, 距离优先 sets ordby to 1, which the
                // next shop request sends as OrderBy.
                switch ((String) listznpx.get(position)){
                    case "智能排序":
                        ordby=0;
                        break;
                    case "距离优先":
                        ordby=1;
                        break;
                    case "人气优先":
                        ordby=2;
                        break;
                    case "好评优先":
                        ordby=3;
                        break;
                    case "低价优先":
                        ordby=4;
                        break;
                    case "高价优先":
                        ordby=5;
                        break;
                }
                // The bar shows the chosen label before the list resets and reloads with the new
                // order.
                findPx.setText((String)listznpx.get(position));
                pageIndex=1;
                allrows.clear();
                allrows2.clear();
                allrows3.clear();
                allrows4.clear();
                if (type==0){
                    allrows.add(0,rowDataBean);
                }
                loadList();
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });
        window.showAsDropDown(view);
    }


    /**
     * Sets the activity window's alpha attribute and adds FLAG_DIM_BEHIND on each call. The popups
     * pass 0.4 to dim and 1 to restore. This class never clears the flag.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
    }
}
