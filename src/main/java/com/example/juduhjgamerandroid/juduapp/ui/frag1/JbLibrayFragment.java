/*
 * Shows a paged, filterable four-column grid of items loaded from the server. When the view is
 * created, it requests the filter settings and the first page at the same time, and the first page
 * uses the default filter values. Each settings group becomes a horizontal option row. Tapping an
 * option copies every row's tagged send value into the matching shaixuan field, resets paging and
 * reloads. Pull-to-refresh restarts at page 1, and load-more asks for the next page; each response
 * appends to allrows and rebinds the grid. A floating button opens a centred popup that fetches a
 * contact value and copies it to the clipboard, and all requests are tagged with this fragment so
 * onDestroyView can cancel them.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.JubenAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.JubenLibraryAdapter;
import com.example.juduhjgamerandroid.juduapp.bean.JuBenBean;
import com.example.juduhjgamerandroid.juduapp.bean.LibraryBean;
import com.example.juduhjgamerandroid.juduapp.bean.WechatgetBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostJubenKuBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.library.GridSpacingItemDecoration;
import com.example.juduhjgamerandroid.juduapp.utils.ColorString;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.LogUtil;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jwenfeng.library.pulltorefresh.view.HeadRefreshView;
import com.jwenfeng.library.pulltorefresh.view.LoadMoreView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Holds the ButterKnife-bound views plus the shared filter and paging state that the settings,
 * filter and list requests read and write.
 */
public class JbLibrayFragment extends Fragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.jblibfrg_cf)
    PullToRefreshLayout jblibfrgCf;
    @BindView(R.id.jblibfrg_numall)
    TextView jblibfrgNumall;
    @BindView(R.id.jblibfrg_num)
    TextView jblibfrgNum;
    @BindView(R.id.jblibfrg_rv)
    RecyclerView jblibfrgRv;
    @BindView(R.id.jblibfrg_rlall)
    AutoRelativeLayout jblibfrgRlall;
    @BindView(R.id.jblibfrg_tabrv1)
    RecyclerView jblibfrgTabrv1;
    @BindView(R.id.jblibfrg_tabrv2)
    RecyclerView jblibfrgTabrv2;
    @BindView(R.id.jblibfrg_tabtv1)
    TextView jblibfrgTabtv1;
    @BindView(R.id.jblibfrg_tabtv2)
    TextView jblibfrgTabtv2;
    @BindView(R.id.jblibfrg_tabrl1)
    AutoRelativeLayout jblibfrgTabrl1;
    @BindView(R.id.jblibfrg_tabrl2)
    AutoRelativeLayout jblibfrgTabrl2;
    @BindView(R.id.jblibfrg_tabrv3)
    RecyclerView jblibfrgTabrv3;
    @BindView(R.id.jblibfrg_tabtv3)
    TextView jblibfrgTabtv3;
    @BindView(R.id.jblibfrg_tabrl3)
    AutoRelativeLayout jblibfrgTabrl3;
    @BindView(R.id.jblibfrg_tabrv4)
    RecyclerView jblibfrgTabrv4;
    @BindView(R.id.jblibfrg_tabtv4)
    TextView jblibfrgTabtv4;
    @BindView(R.id.jblibfrg_tabrl4)
    AutoRelativeLayout jblibfrgTabrl4;
    @BindView(R.id.jblibfrg_tabrv5)
    RecyclerView jblibfrgTabrv5;
    @BindView(R.id.jblibfrg_tabtv5)
    TextView jblibfrgTabtv5;
    @BindView(R.id.jblibfrg_tabrl5)
    AutoRelativeLayout jblibfrgTabrl5;
    @BindView(R.id.jblibfrg_addjuben)
    ImageView jblibfrgAddjuben;
    private Intent intent;
    /**
     * Option rows taken from groups 0 to 4 of the settings response; each item's tag flag marks
     * the chosen option and its send value feeds the matching shaixuan field.
     */
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean1;
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean2;
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean3;
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean4;
    private List<LibraryBean.TDataBean.RowDataBean> tDataBean5;
    /**
     * Current filter values: 1 and 2 go to MiniPlayerCount and PlayLevel, 3 is wrapped into the
     * MainType list, while 4 and 5 are not sent and only decide which count label is shown.
     */
    private String shaixuan1;
    private String shaixuan2;
    private String shaixuan3;
    private String shaixuan4;
    private String shaixuan5;
    /**
     * Accumulates rows across pages; every path that sets pageIndex back to 1 also clears it, so a
     * reload never mixes old and new results.
     */
    private List<JuBenBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * One-based page number sent with each list request.
     */
    private int pageIndex = 1;
    /**
     * Loop bound in loadSearchSettings, which sets it to 5 again before use.
     */
    private int numall = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind so the annotated fields can be
        // looked up inside it.
        View view = inflater.inflate(R.layout.fragment_jb_libray, container, false);
        unbinder = ButterKnife.bind(this, view);
        ShadowDrawable.setShadowDrawable(jblibfrgRlall, Color.parseColor(ColorString.baise), 0, Color.parseColor("#BCBCBC"), 0, 0, 20);
        // The fifth option row's container starts hidden, although loadSearchSettings still fills
        // and wires its list.
        jblibfrgTabrl5.setVisibility(View.GONE);
        jblibfrgRv.setHasFixedSize(true);
        // With nested scrolling off, the grid does not consume scroll gestures itself and moves
        // with the enclosing pull-to-refresh layout.
        jblibfrgRv.setNestedScrollingEnabled(false);
        jblibfrgCf.setHeaderView(new HeadRefreshView(getContext()));
        jblibfrgCf.setFooterView(new LoadMoreView(getContext()));
        jblibfrgCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Restarting from page 1 with an empty list keeps the refreshed first page from
                // being appended after stale pages.
                pageIndex = 1;
                allrows.clear();
                loadJubenList();
                // Called right after the request is queued rather than in its callback, so the
                // header closes before the new data arrives.
                jblibfrgCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The next page's rows are appended to allrows by the list callback; the page is
                // not rolled back if that request fails.
                pageIndex++;
                loadJubenList();
                jblibfrgCf.finishLoadMore();
            }
        });
        // The settings and list requests run concurrently, so either response may arrive first;
        // the first list request does not depend on the option rows.
        loadSearchSettings();
        // Added once here because every list response installs a new GridLayoutManager; the span
        // of 4 matches that manager.
        GridSpacingItemDecoration gridSpacingItemDecoration1 = new GridSpacingItemDecoration(4, 20, false);
        jblibfrgRv.addItemDecoration(gridSpacingItemDecoration1);
        // Defaults: "0" for four filters and an empty string for the third. The label check in
        // loadJubenList treats exactly this combination as "no filter applied".
        shaixuan1 = "0";
        shaixuan2 = "0";
        shaixuan3 = "";
        shaixuan4 = "0";
        shaixuan5 = "0";
        pageIndex = 1;
        allrows.clear();
        loadJubenList();
        // Opens the contact popup.
        jblibfrgAddjuben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuintchat();
            }
        });
        return view;
    }

    /**
     * Builds the contact popup, dims the activity window, fetches the contact value asynchronously
     * and shows the popup centred. The copy button only gets a click handler if that fetch
     * succeeds.
     */
    private void popuintchat() {
        View librarypop = LayoutInflater.from(getContext()).inflate(R.layout.library_addwechat, null);
        // The window is dimmed before showing; both the close icon and the dismiss listener set it
        // back to 1.
        backgroundAlpha(0.4f);
        ImageView xpp = librarypop.findViewById(R.id.libraypp_x);
        TextView libraypp_content = librarypop.findViewById(R.id.libraypp_content);
        Button libraypp_btn = librarypop.findViewById(R.id.libraypp_btn);
        //获取PopUpWindow的实例
        PopupWindow popupWindow = new PopupWindow(librarypop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //为了保证点击外部PopUpWindow关闭，需要加下面两行代码
        //设置背景色
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // Together with the background drawable, this lets a touch outside close the popup, which
        // then runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Never attached to the screen; it only serves as the view argument of showAtLocation
        // below.
        View ppview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_shouye, null);

        //获取微信号
        OkGo.<String>get(StringUtils.jiekouqianzui + "/Common/GetGuanFangLianXi")
                .tag(this)
                .params("rtype", 1)
                .execute(new MyCallBack(getContext()) {
                    // Parses the reply and, when it is not flagged as an error, shows the first
                    // data entry's value and wires the copy button. On an error reply the text
                    // stays unchanged and the button does nothing.
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        WechatgetBean wechatgetBean = gson.fromJson(response.body(), WechatgetBean.class);
                        if (!wechatgetBean.isIsError()) {
                            // Reads index 0, so the reply needs at least one data entry.
                            libraypp_content.setText(wechatgetBean.getTData().getDatas().get(0).getValue());
                            libraypp_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //获取剪贴板管理器：
                                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 创建普通字符型ClipData
                                    ClipData mClipData1 = ClipData.newPlainText("Label", wechatgetBean.getTData().getDatas().get(0).getValue());
                                    // 将ClipData内容放到系统剪贴板里。
                                    cm.setPrimaryClip(mClipData1);
                                    // Confirms the copy with a short toast; the popup stays open.
                                    Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
        // Restores full opacity and closes. Dismissing also fires the dismiss listener, which
        // restores the alpha again.
        xpp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {
            // Covers dismissals that bypass the close icon, such as touching outside, so the
            // window never stays dimmed.
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        //居中显示
        popupWindow.showAtLocation(ppview, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the host activity's window, so the fragment must be attached when this is
        // called. The dim-behind flag is added on every call and never cleared here; only the
        // alpha value goes back to 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Fetches the filter settings and expects at least five groups; group n feeds tDataBean(n+1)
     * and option row n+1. Each row gets its own adapter, its first option tagged as selected, and
     * a selection handler.
     */
    private void loadSearchSettings() {
        OkGo.<String>get(StringUtils.jiekouqianzui + "/GameCenter/GetGameSearchSetting")
                .tag(this)
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        LogUtil.e("log", response.body());
                        LibraryBean libraryBean = gson.fromJson(response.body(), LibraryBean.class);
                        numall = 5;
                        if (!libraryBean.isIsError()) {
                            for (int i = 0; i < numall; i++) {
                                tDataBean1 = libraryBean.getTData().get(0).getRowData();
                                tDataBean2 = libraryBean.getTData().get(1).getRowData();
                                tDataBean3 = libraryBean.getTData().get(2).getRowData();
                                tDataBean4 = libraryBean.getTData().get(3).getRowData();
                                tDataBean5 = libraryBean.getTData().get(4).getRowData();
                            }
                            // Each row uses its own horizontal LinearLayoutManager, because a
                            // layout manager can belong to only one RecyclerView.
                            JubenLibraryAdapter jubenLibraryAdapter = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean1);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            jblibfrgTabrv1.setLayoutManager(layoutManager);
                            jblibfrgTabrv1.setAdapter(jubenLibraryAdapter);

                            JubenLibraryAdapter jubenLibraryAdapter2 = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean2);
                            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
                            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                            jblibfrgTabrv2.setLayoutManager(layoutManager2);
                            jblibfrgTabrv2.setAdapter(jubenLibraryAdapter2);

                            JubenLibraryAdapter jubenLibraryAdapter3 = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean3);
                            LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
                            layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
                            jblibfrgTabrv3.setLayoutManager(layoutManager3);
                            jblibfrgTabrv3.setAdapter(jubenLibraryAdapter3);
                            // Rows 4 and 5 are made visible here, but row 5's container set to
                            // GONE in onCreateView stays hidden.
                            jblibfrgTabrv4.setVisibility(View.VISIBLE);
                            jblibfrgTabrv5.setVisibility(View.VISIBLE);
                            JubenLibraryAdapter jubenLibraryAdapter4 = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean4);
                            LinearLayoutManager layoutManager4 = new LinearLayoutManager(getContext());
                            layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
                            jblibfrgTabrv4.setLayoutManager(layoutManager4);
                            jblibfrgTabrv4.setAdapter(jubenLibraryAdapter4);

                            JubenLibraryAdapter jubenLibraryAdapter5 = new JubenLibraryAdapter(R.layout.jubenlibrary_item, tDataBean5);
                            LinearLayoutManager layoutManager5 = new LinearLayoutManager(getContext());
                            layoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
                            jblibfrgTabrv5.setLayoutManager(layoutManager5);
                            jblibfrgTabrv5.setAdapter(jubenLibraryAdapter5);
                            // Marks the first option of every row as chosen; index 0 is read, so
                            // each group needs at least one option.
                            jubenLibraryAdapter4.getData().get(0).setTag(true);
                            jubenLibraryAdapter5.getData().get(0).setTag(true);
                            // Every handler receives all five lists, so a tap in any row re-reads
                            // the selections of all rows before reloading.
                            jubengi(jubenLibraryAdapter4, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);
                            jubengi(jubenLibraryAdapter5, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);
                            jubenLibraryAdapter.getData().get(0).setTag(true);
                            jubenLibraryAdapter2.getData().get(0).setTag(true);
                            jubenLibraryAdapter3.getData().get(0).setTag(true);
                            jubengi(jubenLibraryAdapter, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);
                            jubengi(jubenLibraryAdapter2, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);
                            jubengi(jubenLibraryAdapter3, tDataBean1, tDataBean2, tDataBean3, tDataBean4, tDataBean5);
                        }
                    }
                });
    }

    /**
     * 处理筛选
     * @param jubenLibraryAdapter
     * @param tDataBean1
     * @param tDataBean2
     * @param tDataBean3
     * @param tDataBean4
     * @param tDataBean5
     */
    private void jubengi(JubenLibraryAdapter jubenLibraryAdapter, List<LibraryBean.TDataBean.RowDataBean> tDataBean1, List<LibraryBean.TDataBean.RowDataBean> tDataBean2, List<LibraryBean.TDataBean.RowDataBean> tDataBean3, List<LibraryBean.TDataBean.RowDataBean> tDataBean4, List<LibraryBean.TDataBean.RowDataBean> tDataBean5) {
        //处理筛选数据
        jubenLibraryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Keeps one tagged option per tapped row: all of that row's tags are cleared, then the
            // tapped position is set.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                for (int j = 0; j < jubenLibraryAdapter.getData().size(); j++) {
                    jubenLibraryAdapter.getData().get(j).setTag(false);
                }
                jubenLibraryAdapter.getData().get(i).setTag(true);
                // Redraws the row so the new selection shows.
                jubenLibraryAdapter.notifyDataSetChanged();
                // Copies the tagged option's send value from each of the five lists into its
                // shaixuan field. If several items are tagged, the last one wins; if none is
                // tagged, the field keeps its old value.
                for (int j = 0; j < tDataBean1.size(); j++) {
                    if (tDataBean1.get(j).isTag()) {
                        if (tDataBean1.get(j).isTag()) {
                            shaixuan1 = tDataBean1.get(j).getSendData();
                        }
                    }
                }
                for (int j = 0; j < tDataBean2.size(); j++) {
                    if (tDataBean2.get(j).isTag()) {
                        if (tDataBean2.get(j).isTag()) {
                            shaixuan2 = tDataBean2.get(j).getSendData();
                        }
                    }
                }
                for (int j = 0; j < tDataBean3.size(); j++) {
                    if (tDataBean3.get(j).isTag()) {
                        if (tDataBean3.get(j).isTag()) {
                            shaixuan3 = tDataBean3.get(j).getSendData();
                        }
                    }
                }
                for (int j = 0; j < tDataBean4.size(); j++) {
                    if (tDataBean4.get(j).isTag()) {
                        if (tDataBean4.get(j).isTag()) {
                            shaixuan4 = tDataBean4.get(j).getSendData();
                        }
                    }
                }
                for (int j = 0; j < tDataBean5.size(); j++) {
                    if (tDataBean5.get(j).isTag()) {
                        if (tDataBean5.get(j).isTag()) {
                            shaixuan5 = tDataBean5.get(j).getSendData();
                        }
                    }
                }
                // A changed filter starts a fresh result set from page 1.
                pageIndex = 1;
                allrows.clear();
                loadJubenList();

            }
        });
    }

    /**
     * 加载剧本列表
     */
    private void loadJubenList() {
        // The third filter is always sent as a one-element list, even when it holds the empty
        // default.
        List<String> sishuXiangList = new ArrayList<>();
        sishuXiangList.add(shaixuan3);
        PostJubenKuBean postJubenKuBean = new PostJubenKuBean();
        postJubenKuBean.setMiniPlayerCount(shaixuan1);
        postJubenKuBean.setPlayLevel(shaixuan2);
        postJubenKuBean.setMainType(sishuXiangList);
        // Pages of 20 rows: page 3, for example, asks the server for rows 41 to 60 of the result.
        postJubenKuBean.setPageIndex(pageIndex);
        postJubenKuBean.setPageSize(20);
        // The request object is serialised with Gson and posted as a JSON body.
        OkGo.<String>post(StringUtils.jiekouqianzui + "/GameCenter/SearchJuBenGame")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postJubenKuBean)))
                .execute(new MyCallBack(getContext()) {
                    // Parses one page, updates the count label, appends the rows to allrows and
                    // rebinds the grid with a new adapter.
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        LogUtil.e("datag", response.body());
                        JuBenBean inveJubenResult = gson.fromJson(response.body(), JuBenBean.class);
                        // An error reply leaves the labels, allrows and the grid unchanged.
                        if (inveJubenResult.isIsError()) {
                            return;
                        }
                        // Only the exact default combination counts as unfiltered. For example,
                        // with shaixuan2 set to "1", the filtered-result label is shown with the
                        // total and the overall label is hidden.
                        if (IsEmpty.isEmpty(shaixuan3) && shaixuan1.equals("0") && shaixuan2.equals("0") && shaixuan4.equals("0") && shaixuan5.equals("0")
                        ) {
                            jblibfrgNumall.setVisibility(View.VISIBLE);
                            jblibfrgNumall.setText("共" + inveJubenResult.getTData().getTotalCount() + "部");
                            jblibfrgNum.setVisibility(View.GONE);
                        } else {
                            jblibfrgNum.setVisibility(View.VISIBLE);
                            jblibfrgNum.setText("共" + inveJubenResult.getTData().getTotalCount() + "个筛选结果");
                            jblibfrgNumall.setVisibility(View.GONE);
                        }
                        if (!inveJubenResult.isIsError()) {
                            List<JuBenBean.TDataBean.RowDataBean> rowData = inveJubenResult.getTData().getRowData();
                            // An empty page adds nothing, so loading past the end leaves the grid
                            // content unchanged.
                            if (!IsEmpty.isEmpty(rowData)) {
                                for (int i = 0; i < rowData.size(); i++) {
                                    allrows.add(rowData.get(i));
                                }
                            }
                            // Each response creates a new adapter and layout manager over the
                            // whole accumulated list rather than updating the existing adapter.
                            JubenAdapter jubenAdapter = new JubenAdapter(R.layout.jubenitem, allrows, 1);
                            // The empty view goes into the grid's parent and appears while allrows
                            // is empty.
                            jubenAdapter.setEmptyView(R.layout.listempty, (ViewGroup) jblibfrgRv.getParent());
                            jblibfrgRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
                            jblibfrgRv.setAdapter(jubenAdapter);
                            jubenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                                    intent = new Intent(getContext(), DetailsJubenActivity.class);
                                    // Position i indexes allrows directly because the adapter was
                                    // built over that same list.
                                    intent.putExtra("gameid", allrows.get(i).getGameId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancelling requests tagged with this fragment before unbinding keeps late callbacks from
        // writing to views that are no longer bound.
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
