/*
 * Shows a paged list of interaction-log rows fetched from the server with request type "1", inside
 * a pull-to-refresh layout. onResume and the pull-down refresh both reset pageIndex to 1 and empty
 * allrows, and pull-up load-more moves pageIndex on by one. Each of these paths then calls
 * loadHuDongLog, whose callback appends the returned rows to allrows. An adapter is built over
 * allrows when a first page arrives, and after that it is only notified, so pageIndex and allrows
 * are the state every step shares.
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

public class HdFragment2 extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind, which is
     * why the response callback checks it for null.
     */
    @BindView(R.id.hdfragrv2)
    RecyclerView hdfragrv2;

    @BindView(R.id.hdfrag_cf2)
    PullToRefreshLayout hdfragCf2;

    Unbinder unbinder;
    /**
     * Page asked for by the next loadHuDongLog call: 1 after any reset, then 2, 3 and so on for
     * each load-more.
     */
    private int pageIndex = 1;
    /**
     * Rows from every page received since the last reset, in arrival order; the adapter holds this
     * same list, so it is only changed in place and never reassigned.
     */
    private List<HdBean.TDataBean.RowDataBean> allrows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hd_fragment2, container, false);
        // Binding has to come before setRefreshListener, because hdfragCf2 stays null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this,view);
        hdfragCf2.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 1;
                allrows.clear();
                // The adapter shares allrows, so it is told about the clear at once; otherwise the
                // RecyclerView would still count the old rows while page 1 is being fetched.
                if (hdfragrv2.getAdapter() != null) hdfragrv2.getAdapter().notifyDataSetChanged();
                loadHuDongLog();
                // execute is asynchronous, so finishRefresh runs as soon as the request is queued,
                // before any response arrives.
                hdfragCf2.finishRefresh();
            }

            @Override
            public void loadMore() {
                // Example: after page 1 has loaded, a pull-up sets pageIndex to 2 and asks for the
                // next 20 rows, which the callback appends after the first 20.
                pageIndex+=1;
                loadHuDongLog();
                hdfragCf2.finishLoadMore();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Every resume restarts from page 1, so rows brought in by earlier load-more calls are
        // dropped and page 1 is fetched again.
        pageIndex = 1;
        allrows.clear();
        if (hdfragrv2.getAdapter() != null) hdfragrv2.getAdapter().notifyDataSetChanged();
        loadHuDongLog();
        super.onResume();
    }

    /**
     * Posts the page request as JSON and, on success, appends the rows and updates the list; this
     * is the only place an HdAdapter is created.
     */
    private void loadHuDongLog(){
        HdPostBean hdPostBean = new HdPostBean();
        hdPostBean.setType("1");
        hdPostBean.setPageIndex(pageIndex);
        hdPostBean.setPageSize(20);
        // tag(this) marks the request with this fragment so that OkGo can cancel it by tag.
        OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/GetHuDongLog")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON,new Gson().toJson(hdPostBean)))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HdBean hdBean = new Gson().fromJson(response.body(),HdBean.class);
                        // When the server reports an error nothing changes, and allrows and the
                        // list stay as they were.
                        if (!hdBean.isIsError()){
                            List<HdBean.TDataBean.RowDataBean> rows = hdBean.getTData().getRowData();
                            // A null or empty page adds nothing, but the code below still runs, so
                            // a first page with no rows still installs the adapter and its empty
                            // view.
                            if (!IsEmpty.isEmpty(rows)){
                                for (int i=0; i<rows.size(); i++){
                                    allrows.add(rows.get(i));
                                }
                            }
                            // A new adapter is built on a successful first-page load and given the
                            // shared allrows list, so the list shows every page kept so far; later
                            // pages only notify it.
                            if (hdfragrv2 == null) {
                                // The response can arrive after onDestroyView has unbound the
                                // views; its rows are already in allrows, but there is no list to
                                // update.
                                return;
                            }
                            // Example: pageIndex 2 with an adapter present only notifies it;
                            // pageIndex 1, or a later page that arrives before any adapter exists,
                            // falls through and builds a new one.
                            if (pageIndex > 1 && hdfragrv2.getAdapter() != null) {
                                hdfragrv2.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            HdAdapter hdAdapter = new HdAdapter(R.layout.hditem,allrows,1);
                            hdAdapter.setEmptyView(R.layout.listempty,(ViewGroup)hdfragrv2.getParent());
                            // A fresh layout manager is set each time a new adapter is installed.
                            hdfragrv2.setLayoutManager(new LinearLayoutManager(getContext()));
                            hdfragrv2.setAdapter(hdAdapter);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
