/*
 * Shows a list of rows fetched page by page by a JSON POST and filtered by a Gender value.
 * Pull-to-refresh, onResume and an EventBus filter event each reset to page 1, while load-more
 * asks for the next page. Each successful response is parsed with Gson and its rows are appended
 * to allrows, the list handed to a single adapter that is built once. Requests are tagged with the
 * fragment, so a new first page or destroying the view cancels any still in flight.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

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
import com.example.juduhjgamerandroid.juduapp.adapter.FjdrAdapter;
import com.example.juduhjgamerandroid.juduapp.bean.DtfjdrBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusShaixuan;
import com.example.juduhjgamerandroid.juduapp.postbean.FjdrPostBean;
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class DtfjdrFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.dtfjdr_rv)
    RecyclerView dtfjdrRv;
    @BindView(R.id.dtfjdr_cf)
    PullToRefreshLayout dtfjdrCf;

    /**
     * Sent with every request; stays 0 until a filter event sets it from EventBusShaixuan.type.
     */
    private int Gender = 0;
    /**
     * Holds the rows of every page loaded since the last reset, in response order.
     */
    private List<DtfjdrBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1; the page size is always 20.
     */
    private int pageIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dtfjdr, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);

        dtfjdrRv.setHasFixedSize(true);
        // Turns off nested scrolling so the list does not pass its scroll events to a scrolling
        // parent.
        dtfjdrRv.setNestedScrollingEnabled(false);
        //下拉刷新
        dtfjdrCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Same reset as in onResume and the filter handler: back to page 1 with an empty
                // list.
                pageIndex = 1;
                allrows.clear();
                loadNearbyPeople();//加载数据
                dtfjdrCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                //加载更多
                pageIndex++;
                loadNearbyPeople();
                dtfjdrCf.finishLoadMore();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first display after onCreateView, so the list is
        // reloaded from page 1 each time.
        pageIndex = 1;
        allrows.clear();
        loadNearbyPeople();
    }

    /**
     * Called for events posted under the tag "dongtaishaixuan"; POST mode runs it on the posting
     * thread.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "dongtaishaixuan")
    private void updateUserWithTag(EventBusShaixuan user) {
        Gender = user.type;
        pageIndex = 1;
        allrows.clear();
        loadNearbyPeople();
    }

    private void loadNearbyPeople() {
        if (pageIndex == 1) {
            // Drops any earlier request still running, so a late page from a previous filter or
            // reset cannot append to the freshly cleared list.
            OkGo.getInstance().cancelTag(this);
            // Every caller empties allrows before a first page, so the kept adapter is told here.
            if (dtfjdrRv.getAdapter() != null) dtfjdrRv.getAdapter().notifyDataSetChanged();
        }
        FjdrPostBean postBean = new FjdrPostBean();
        postBean.setGender(Gender);
        postBean.setPageIndex(pageIndex);
        postBean.setPageSize(20);
        // The body is postBean as JSON; the URL is the shared prefix from StringUtils plus this
        // path.
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/GetFuJinDeRen")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postBean)))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The binding nulls this field in onDestroyView, so a response that lands
                        // after that is ignored.
                        if (dtfjdrRv == null) {
                            return;
                        }
                        DtfjdrBean bean = new Gson().fromJson(response.body(), DtfjdrBean.class);
                        // When the server flags an error the list and adapter are left as they
                        // were.
                        if (bean.isIsError() == false) {
                            List<DtfjdrBean.TDataBean.RowDataBean> rows = bean.getTData().getRowData();
                            // Empty or null page adds nothing but the adapter is still built or
                            // notified, so the empty view shows when allrows is empty.
                            if (!IsEmpty.isEmpty(rows)) {
                                for (int i = 0; i < rows.size(); i++) {
                                    allrows.add(rows.get(i));
                                }
                            }
                            // The adapter is built once over the accumulated list; later
                            // responses only notify it.
                            if (dtfjdrRv.getAdapter() != null) {
                                dtfjdrRv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            FjdrAdapter adapter = new FjdrAdapter(R.layout.fjdr_item, allrows);
                            // The empty layout is placed in the RecyclerView's parent rather than
                            // inside the list.
                            adapter.setEmptyView(R.layout.listempty, (ViewGroup) dtfjdrRv.getParent());//空列表布局
                            dtfjdrRv.setLayoutManager(new LinearLayoutManager(getContext()));
                            dtfjdrRv.setAdapter(adapter);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and cancelling come before unbind, so no event or response handler starts
        // after the view fields are nulled.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
