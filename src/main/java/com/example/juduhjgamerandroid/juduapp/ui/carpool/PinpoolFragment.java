/*
 * Shows a paged, pull-to-refresh list of teams fetched from the server: either the city's open
 * teams for a chosen date or, when mine is set, the current user's teams. Every reload bumps a
 * generation counter, resets to page 1 and clears the shared row list. Each request captures the
 * generation, so late answers to an older reload are dropped. Page 1 builds a new adapter over the
 * row list, while later pages append to the list and only notify.
 */
package com.example.juduhjgamerandroid.juduapp.ui.carpool;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.ShouyeAdapter2;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.CarBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusPcrili;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusShaixuan;
import com.example.juduhjgamerandroid.juduapp.postbean.PostCarpoolBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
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

/**
 * 在拼车队: open teams of the current city, 20 per page, filtered by the calendar date
 * ("pingcherili"); reloads after a team is created ("pcsx").
 */
public class PinpoolFragment extends Fragment {

    @BindView(R.id.pinpool_rv)
    RecyclerView pinpoolRv;
    @BindView(R.id.pinpool_cf)
    PullToRefreshLayout pinpoolCf;
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;
    /**
     * true in PinpoolFragment2: the current user's teams instead of the city's open teams.
     */
    boolean mine = false;
    /**
     * Start-date filter sent as startTime; it stays empty until a calendar event sets it.
     */
    private String rili = "";
    private List<CarBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * 1-based page number sent to the server. Each loadMore raises it by one, so two pulls request
     * pages 2 and 3 with 20 rows each.
     */
    private int pageIndex = 1;
    /**
     * Raised on every reload and compared with the copy captured in loadTeams.
     */
    private int generation = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pinpool, container, false);
        unbinder = ButterKnife.bind(this, view);
        pinpoolRv.setLayoutManager(new LinearLayoutManager(getContext()));
        pinpoolCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                reload();
                // finishRefresh runs before the request completes; the list itself updates later
                // in onSuccess.
                pinpoolCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                pageIndex++;
                loadTeams();
                pinpoolCf.finishLoadMore();
            }
        });
        reload();
        return view;
    }

    @Subscriber(mode = ThreadMode.POST, tag = "pingcherili")
    private void updateUserWithTag(EventBusPcrili bean) {
        // A new date replaces the filter and restarts from page 1. When mine is set the date has
        // no effect on the query, because that branch sends no startTime.
        rili = bean.rili;
        reload();
    }

    @Subscriber(mode = ThreadMode.POST, tag = "pcsx")
    private void updateUserWithTag1(EventBusShaixuan bean) {
        reload();
    }

    private void reload() {
        generation++;
        pageIndex = 1;
        allrows.clear();
        // Notifying right after the clear keeps the shown list in step with the emptied row list
        // while the new page loads.
        if (pinpoolRv.getAdapter() != null) pinpoolRv.getAdapter().notifyDataSetChanged();
        loadTeams();
    }

    private void loadTeams() {
        final int gen = generation;
        PostCarpoolBean bean = new PostCarpoolBean();
        // The user's own teams are queried by user id alone; city and date apply only to the
        // open-team list.
        if (mine) {
            bean.setGuserId(MyApplication.getInstance().getuId());
        } else {
            bean.setCity(MyApplication.getInstance().getAddress());
            bean.setStartTime(rili);
        }
        bean.setPageIndex(pageIndex);
        bean.setPageSize(20);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/GUTeamCenter/SearchGUTeam").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(bean)))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Drops the answer when a reload happened after this request was sent, or
                        // when the views have been unbound.
                        if (gen != generation || pinpoolRv == null) {
                            return;
                        }
                        CarBean carBean = new Gson().fromJson(response.body(), CarBean.class);
                        // On an error response nothing changes, so after a reload the list stays
                        // empty.
                        if (!carBean.isIsError()) {
                            List<CarBean.TDataBean.RowDataBean> rowData = carBean.getTData().getRowData();
                            if (!IsEmpty.isEmpty(rowData)) {
                                allrows.addAll(rowData);
                            }
                            // Later pages only notify the existing adapter. Page 1, or a missing
                            // adapter, falls through and builds a fresh adapter over the same
                            // allrows list.
                            if (pageIndex > 1 && pinpoolRv.getAdapter() != null) {
                                pinpoolRv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            ShouyeAdapter2 shouyeAdapter2 = new ShouyeAdapter2(R.layout.homepageitem3, allrows);
                            // The empty view is placed in the list's parent and appears when
                            // allrows has no rows.
                            shouyeAdapter2.setEmptyView(R.layout.listempty, (ViewGroup) pinpoolRv.getParent());
                            pinpoolRv.setAdapter(shouyeAdapter2);
                            shouyeAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent(getContext(), DetailsPincheActivity.class);
                                    // The adapter shares allrows, so the clicked position indexes
                                    // it directly.
                                    intent.putExtra("GUTeamId", allrows.get(position).getGUTeamId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
