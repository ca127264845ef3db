/*
 * Shows a paged, filterable list of merchants fetched from the SearhMerchant endpoint, plus popups
 * for sorting, tag filtering and copying an official contact value. Every fetch goes through
 * loadMerchants, which builds its JSON body from the shared fields (city, pageIndex, distanceM,
 * averageAmount, tag and ordby) and appends the returned rows to allrows. Pull-to-refresh, each
 * sort choice and each confirmed tag choice reset pageIndex to 1 and clear allrows before
 * fetching, while load-more only advances pageIndex. The tag options in tdata are built by
 * initView and must exist before the tag popup opens, since that popup lists and changes them in
 * place.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.DianpuAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.DianpuppAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.MoredpppAdater;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.DianpuBean;
import com.example.juduhjgamerandroid.juduapp.bean.MoredpppBean;
import com.example.juduhjgamerandroid.juduapp.bean.WechatgetBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MoreDianpuPostBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsDianpuActivity;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jwenfeng.library.pulltorefresh.view.HeadRefreshView;
import com.jwenfeng.library.pulltorefresh.view.LoadMoreView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Search state lives in fields that loadMerchants reads when it is called, so a new filter must be
 * stored before loadMerchants runs.
 */
public class MoreDianpuActivity extends BaseActivity {

    @BindView(R.id.moredianpu_goback)
    ImageView moredianpuGoback;
    @BindView(R.id.moredianpu_dingwei)
    TextView moredianpuDingwei;
    @BindView(R.id.moredianpu_addjuben)
    ImageView moredianpuAddjuben;
    @BindView(R.id.moredianpu_findrl)
    AutoRelativeLayout moredianpuFindrl;
    @BindView(R.id.moredianpu_tabrl1)
    AutoRelativeLayout moredianpuTabrl1;
    @BindView(R.id.moredianpu_shangquan)
    TextView moredianpuShangquan;
    @BindView(R.id.moredianpu_wyed)
    TextView moredianpuWyed;
    @BindView(R.id.moredianpu_wyrl)
    AutoRelativeLayout moredianpuWyrl;
    @BindView(R.id.moredianpu_px)
    TextView moredianpuPx;
    @BindView(R.id.moredianpu_tabrl2)
    AutoRelativeLayout moredianpuTabrl2;
    @BindView(R.id.moredianpu_shaixuan)
    TextView moredianpuShaixuan;
    @BindView(R.id.moredianpu_tabrl3)
    AutoRelativeLayout moredianpuTabrl3;
    @BindView(R.id.moredianpu_rv)
    RecyclerView moredianpuRv;
    @BindView(R.id.moredianpu_re)
    PullToRefreshLayout moredianpuRe;
    @BindView(R.id.homepagewyimg)
    ImageView homepagewyimg;
    private Context context = this;
    /**
     * Names of the selected filter tags, sent as the request's tag list; the tag popup's confirm
     * button replaces this list rather than adding to it.
     */
    private List<String> tag=new ArrayList<>();
    private Intent intent;
    private String distanceM="";//最大距离
    private String averageAmount="";//人均消费
    private int ordby=0;//排序  0-智能排序 1-距离优先
    /**
     * Rows from every page loaded since the last reset; the list adapter is built on this list,
     * and item clicks index into it by position.
     */
    private List<DianpuBean.TDataBean.RowDataBean> allrows=new ArrayList<>();
    private MoredpppBean moredpppBean=new MoredpppBean();
    /**
     * The four tag options shown in the tag popup; their selected flags are kept here, so choices
     * survive closing and reopening the popup.
     */
    private List<MoredpppBean.TdataBean> tdata=new ArrayList<>();
    private MoredpppBean.TdataBean moredpptdata=new MoredpppBean.TdataBean();
    private MoredpppBean.TdataBean moredpptdata2=new MoredpppBean.TdataBean();
    private MoredpppBean.TdataBean moredpptdata3=new MoredpppBean.TdataBean();
    private MoredpppBean.TdataBean moredpptdata4=new MoredpppBean.TdataBean();
    /**
     * 1-based page number sent with each request; load-more raises it by one, and refresh or a new
     * filter sets it back to 1.
     */
    private int pageIndex=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The first page is requested as soon as the views are bound, using whatever tag list and
        // sort order the fields hold at that moment.
        loadMerchants();
    }

    @Override
    public int getLayout() {
        return R.layout.moredianpu_activity;
    }

    @Override
    public void iniData() {

    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        // The stored address is shown here and is also sent as the city in every search request.
        moredianpuDingwei.setText(MyApplication.getInstance().getAddress());
        moredpptdata.setName("营业中");
        moredpptdata2.setName("新店");
        moredpptdata3.setName("可停车");
        moredpptdata4.setName("新人活动");
        // All four tags start unselected.
        moredpptdata.setXz(false);
        moredpptdata2.setXz(false);
        moredpptdata3.setXz(false);
        moredpptdata4.setXz(false);
        tdata.add(moredpptdata);
        tdata.add(moredpptdata2);
        tdata.add(moredpptdata3);
        tdata.add(moredpptdata4);
        moredpppBean.setTdata(tdata);
        moredianpuRv.setHasFixedSize(true);
        moredianpuRv.setNestedScrollingEnabled(false);
        // The header and footer views supply the pull-down and pull-up gestures that call
        // refresh() and loadMore() below.
        moredianpuRe.setHeaderView(new HeadRefreshView(context));
        moredianpuRe.setFooterView(new LoadMoreView(context));
        moredianpuRe.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh starts over from page 1; allrows is cleared and the adapter is notified
                // first, so the old rows disappear while the new first page loads.
                pageIndex=1;
                allrows.clear();
                if (moredianpuRv.getAdapter() != null) moredianpuRv.getAdapter().notifyDataSetChanged();
                loadMerchants();
                moredianpuRe.finishRefresh();
            }

            @Override
            public void loadMore() {
                // Example: after a refresh pageIndex is 1, and two load-mores send pages 2 and 3,
                // each asking for 20 rows that are appended to allrows.
                pageIndex++;
                loadMerchants();
                moredianpuRe.finishLoadMore();
            }
        });
        // onCreate binds ButterKnife again after this, which replaces this listener with
        // onViewClicked; its moredianpu_addjuben case opens the same popup.
        moredianpuAddjuben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuintchat();
            }
        });
    }

    @Override
    public void initListen() {

    }

    private void loadMerchants() {
        MoreDianpuPostBean moreDianpuPostBean = new MoreDianpuPostBean();
        moreDianpuPostBean.setCity(MyApplication.getInstance().getAddress());
        moreDianpuPostBean.setPageIndex(pageIndex);
        // The page size is fixed at 20, which is the batch each load-more asks for.
        moreDianpuPostBean.setPageSize(20);
        moreDianpuPostBean.setMaxDistanceM(distanceM);
        moreDianpuPostBean.setAverageAmount(averageAmount);
        moreDianpuPostBean.setTag(tag);
        moreDianpuPostBean.setOrderBy(ordby);
        // The whole post bean is serialised to JSON and sent as the raw request body with the JSON
        // media type.
        String gson = new Gson().toJson(moreDianpuPostBean);
        // Requests are tagged with this activity, so OkGo can look them up or cancel them as a
        // group.
        OkGo.<String>post(StringUtils.jiekouqianzui + "/MerchantCenter/SearhMerchant").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, gson)).execute(new MyCallBack(context) {
            @Override
            public void onSuccess(Response<String> response) {
                DianpuBean dianpuBean = new Gson().fromJson(response.body(), DianpuBean.class);
                // Responses flagged as errors are ignored: no rows are added and the adapter is
                // left as it was.
                if (dianpuBean.isIsError() == false) {
                    List<DianpuBean.TDataBean.RowDataBean> rowData = dianpuBean.getTData().getRowData();
                    // A page with no rows still leaves allrows untouched; the adapter below is
                    // notified or rebuilt either way, so an empty list shows the listempty layout.
                    if (!IsEmpty.isEmpty(rowData)) {
                        for (int i=0;i<rowData.size();i++){
                            allrows.add(rowData.get(i));
                        }
                    }
                    // A new adapter is made on a successful first page and handed all accumulated
                    // rows; later pages only notify it, so load-more keeps the scroll position.
                    if (pageIndex > 1 && moredianpuRv.getAdapter() != null) {
                        moredianpuRv.getAdapter().notifyDataSetChanged();
                        return;
                    }
                    // The adapter is given allrows, the same list the click handler below indexes
                    // by position.
                    DianpuAdapter dianpuAdapter = new DianpuAdapter(R.layout.homepageitem2,allrows,9);
                    dianpuAdapter.setEmptyView(R.layout.listempty,(ViewGroup) moredianpuRv.getParent());
                    moredianpuRv.setLayoutManager(new LinearLayoutManager(context));
                    moredianpuRv.setAdapter(dianpuAdapter);
                    dianpuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The position is the adapter row, which matches the index in allrows,
                            // so the tapped merchant's id is passed on as MerchantId.
                            intent=new Intent(context, DetailsDianpuActivity.class);
                            intent.putExtra("MerchantId",allrows.get(position).getMerchantId());
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Only these five ids are routed to this handler; every other bound view is left without a
     * click action here.
     */
    @OnClick({R.id.moredianpu_goback, R.id.moredianpu_findrl, R.id.moredianpu_tabrl2, R.id.moredianpu_tabrl3,R.id.moredianpu_addjuben})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moredianpu_goback:
                finish();
                break;
            case R.id.moredianpu_addjuben:
                popuintchat();
                break;
            case R.id.moredianpu_findrl:
                intent = new Intent(context, FindActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
            case R.id.moredianpu_tabrl2:
                popuinit2(view);
                break;
            case R.id.moredianpu_tabrl3:
                popuinit3(view);
                break;
        }
    }

    /**
     * Shows a centred popup with the official contact value and dims the window to 0.4 until the
     * popup is closed.
     */
    private void popuintchat(){
        View inflate = LayoutInflater.from(context).inflate(R.layout.library_addwechat, null);
        //设置背景色
        backgroundAlpha(0.4f);
        ImageView imageView =inflate.findViewById(R.id.libraypp_x);
        TextView libraypp_content=inflate.findViewById(R.id.libraypp_content);
        Button libraypp_btn=inflate.findViewById(R.id.libraypp_btn);
        TextView libraypp_title=inflate.findViewById(R.id.libraypp_title);
        TextView libraypp_title2 = inflate.findViewById(R.id.libraypp_title2);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View vv = LayoutInflater.from(context).inflate(R.layout.moredianpu_activity, null);
        libraypp_title.setText("店铺入驻、DM认证");
        libraypp_title2.setText("请联系星河官方运营微信");
        // The contact value is fetched each time the popup opens, with rtype 0. The text and the
        // copy button are set up only when the reply arrives without an error, so until then the
        // button does nothing.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/Common/GetGuanFangLianXi").tag(this)
                .params("rtype", 0)
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> data) {
                        WechatgetBean wechatgetBean = new Gson().fromJson(data.body(), WechatgetBean.class);
                        if (!wechatgetBean.isIsError()){
                            // Only the first entry of datas is shown, and the same entry is copied
                            // by the button.
                            libraypp_content.setText(wechatgetBean.getTData().getDatas().get(0).getValue());
                            libraypp_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 将文本内容放到系统剪贴板里。
                                    cm.setPrimaryClip(ClipData.newPlainText("Label",wechatgetBean.getTData().getDatas().get(0).getValue()));
                                    Toast.makeText(context,"复制成功",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
        // The close icon restores full opacity itself before it dismisses the popup.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        // Runs on every dismissal, including outside touches and the back key, so the dim is
        // undone however the popup closes.
        popupWindow.setOnDismissListener(() -> {
            //关闭事件
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(vv,
                Gravity.CENTER, 0, 0);
    }

    /**
     * Tag popup: lists tdata in a 4-column grid, toggles tags in place, and searches again only
     * when the confirm button is pressed.
     */
    private void popuinit3(View v) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.moredianpu_pp2, null);
        //设置背景色
        backgroundAlpha(1f);
        RecyclerView moredianpupp_rv2 = inflate.findViewById(R.id.moredianpupp_rv2);
        Button moredianpupp_czbtn=inflate.findViewById(R.id.moredianpupp_czbtn);
        Button moredianpupp_qrbtn=inflate.findViewById(R.id.moredianpupp_qrbtn);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        MoredpppAdater dianpuppAdapter2 = new MoredpppAdater(R.layout.moredianpu_ppitem2,tdata);
        moredianpupp_rv2.setLayoutManager(new GridLayoutManager(context,4));
        moredianpupp_rv2.setAdapter(dianpuppAdapter2);
        dianpuppAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap flips the tag's flag directly in tdata; without confirm the request's tag
                // list stays the same, but the flag is still set the next time the popup opens.
                tdata.get(position).setXz(!tdata.get(position).isXz());
                dianpuppAdapter2.notifyDataSetChanged();
            }
        });
        moredianpupp_czbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the flags; it neither closes the popup nor reloads, so the
                // previous tag list stays in effect until confirm is pressed.
                for (int i=0;i<tdata.size();i++){
                    tdata.get(i).setXz(false);
                }
                dianpuppAdapter2.notifyDataSetChanged();
            }
        });
        moredianpupp_qrbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 营业中 and 可停车 selected, tags becomes [营业中, 可停车] in tdata order; with
                // nothing selected an empty list is sent.
                List<String> tags=new ArrayList<>();
                for (int i=0;i<tdata.size();i++){
                    if (tdata.get(i).isXz()){
                        tags.add(tdata.get(i).getName());
                    }
                }

                // Changing the filter restarts paging: page 1, cleared rows, then a new request,
                // all before the popup closes.
                tag=tags;
                pageIndex=1;
                allrows.clear();
                if (moredianpuRv.getAdapter() != null) moredianpuRv.getAdapter().notifyDataSetChanged();
                loadMerchants();
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(() -> {
            //关闭事件
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        //在底部显示
        popupWindow.showAsDropDown(v);
    }

    /**
     * Sort popup with two fixed labels; a tap applies the choice at once, with no confirm step.
     */
    private void popuinit2(View v) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.moredianpu_pp, null);
        //设置背景色
        backgroundAlpha(1f);
        RecyclerView moredianpupp_rv = inflate.findViewById(R.id.moredianpupp_rv);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        List<String> listznpx=new ArrayList<>();
        listznpx.add("智能排序");
        listznpx.add("距离优先");
        DianpuppAdapter dianpuppAdapter = new DianpuppAdapter(R.layout.moredianpu_ppitem,listznpx);
        moredianpupp_rv.setLayoutManager(new LinearLayoutManager(context));
        moredianpupp_rv.setAdapter(dianpuppAdapter);
        dianpuppAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The label text picks ordby, so renaming a label in listznpx without updating
                // these cases would leave ordby unchanged.
                switch (listznpx.get(position)){
                    case "智能排序":
                        ordby=0;
                        break;
                    case "距离优先":
                        ordby=1;
                        break;
                }
                // The chosen label is copied into the sort tab, then paging restarts from page 1
                // in the new order.
                moredianpuPx.setText(listznpx.get(position));
                pageIndex=1;
                allrows.clear();
                if (moredianpuRv.getAdapter() != null) moredianpuRv.getAdapter().notifyDataSetChanged();
                loadMerchants();
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(() -> {
            //关闭事件
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        //在底部显示
        popupWindow.showAsDropDown(v);
    }
    /**
     * 1.0表示完全不透明，0.0表示完全透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.4 while the contact popup is up and 1 to
        // restore it. FLAG_DIM_BEHIND is added again on each call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
