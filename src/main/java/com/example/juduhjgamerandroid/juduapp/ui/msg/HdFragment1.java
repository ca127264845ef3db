/*
 * List of interaction records, requested with type 0, in a pull-to-refresh RecyclerView and paged
 * 20 rows at a time. Every response is appended to allrows. A first-page response installs a fresh
 * adapter over that list; later pages only notify the existing adapter. Pull-to-refresh and
 * onResume reset to page one and clear the list, while load-more asks for the next page.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.HdAdapter;
import com.example.juduhjgamerandroid.juduapp.bean.HdBean;
import com.example.juduhjgamerandroid.juduapp.postbean.HdPostBean;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class HdFragment1 extends Fragment {
    @BindView(R.id.hdfragrv1)
    RecyclerView hdfragrv1;
    Unbinder unbinder;
    @BindView(R.id.hdfrag_cf1)
    PullToRefreshLayout hdfragCf1;

    /**
     * The adapter is built over this same list, so rows appended here appear once the adapter is
     * notified.
     */
    private List<HdBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * One-based page number sent with each request. The response handler reads it again when the
     * reply arrives, not when the request was sent.
     */
    private int pageIndex = 1;

    public HdFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_hd_fragment1, container, false);
        unbinder=ButterKnife.bind(this,view);
        hdfragCf1.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Resetting the page and clearing the rows before the request means the first-page
                // response rebuilds the adapter from an empty list.
                pageIndex=1;
                allrows.clear();
                if (hdfragrv1.getAdapter() != null) hdfragrv1.getAdapter().notifyDataSetChanged();
                loadHuDongRecords();
                // The spinner is closed right after the request starts, without waiting for the
                // response.
                hdfragCf1.finishRefresh();
            }

            @Override
            public void loadMore() {
                // For example, after the first page pageIndex becomes 2, and the reply is appended
                // to the rows already shown.
                pageIndex++;
                loadHuDongRecords();
                hdfragCf1.finishLoadMore();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Each return to this fragment reloads from page one, so rows from earlier pages are
        // dropped.
        pageIndex=1;
        allrows.clear();
        if (hdfragrv1.getAdapter() != null) hdfragrv1.getAdapter().notifyDataSetChanged();
        loadHuDongRecords();
        super.onResume();
    }

    private void loadHuDongRecords() {
        HdPostBean hdPostBean=new HdPostBean();
        hdPostBean.setType("0");
        hdPostBean.setPageIndex(pageIndex);
        // Twenty rows per page: a load-more after page 1 asks for rows 21 to 40.
        hdPostBean.setPageSize(20);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/GetHuDongLog")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(hdPostBean)))
                .execute(new MyCallBack(getContext()) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Once onDestroyView has unbound the views, this field is null, so a reply
                        // that arrives late is dropped here.
                        if (hdfragrv1 == null) return;
                        HdBean hdBean=new Gson().fromJson(response.body(),HdBean.class);
                        if (!hdBean.isIsError()){
                            List<HdBean.TDataBean.RowDataBean> list=hdBean.getTData().getRowData();
                            // An empty or missing row list appends nothing, but on page one the
                            // adapter is still rebuilt so the empty view can show.
                            if (!IsEmpty.isEmpty(list)){
                                for (int i = 0; i < list.size(); i++) {
                                    HdFragment1.this.allrows.add(list.get(i));
                                }
                            }
                            // A new adapter and layout manager are set on a first-page response;
                            // later pages notify the bound adapter and keep the scroll position.
                            if (pageIndex > 1 && hdfragrv1.getAdapter() != null) {
                                hdfragrv1.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            HdAdapter hdAdapter=new HdAdapter(R.layout.hditem,allrows,0);
                            // The empty-state layout is attached to the RecyclerView's parent.
                            hdAdapter.setEmptyView(R.layout.listempty,(ViewGroup)hdfragrv1.getParent());
                            hdfragrv1.setLayoutManager(new LinearLayoutManager(HdFragment1.this.getContext()));
                            hdfragrv1.setAdapter(hdAdapter);

                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here, and pending requests for this fragment are cancelled.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
