/*
 * Loads a paged list of followed users or followers, twenty per page, into one growing list.
 * initView picks the mode from the intent, sets up pull-to-refresh and loads page 1. Refresh
 * resets the page counter and the list, load-more advances the counter, and both call loadData,
 * which appends the server rows to allrows.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.FjdrAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.bean.DtfjdrBean;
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

/**
 * 我的关注 (extra "type" 1) / 我的粉丝 (type 2); a row opens OtherPersonActivity (in FjdrAdapter).
 */
public class MoreGuanzhuActivity extends BaseActivity {

    private Context context = this;
    private RecyclerView moreguanzhuRv;
    private PullToRefreshLayout moreguanzhuCf;
    /**
     * 1 selects the followed list and any other value selects the followers list; it is sent
     * unchanged as the request's type.
     */
    private int type;
    /**
     * Rows from all pages loaded so far; after two full pages it holds 40 rows.
     */
    private List<DtfjdrBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * Page to request next. It is 1-based and is advanced before the request in loadMore.
     */
    private int pageIndex = 1;

    @Override
    public int getLayout() {
        return R.layout.moreguanzhu_activity;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.title_tv)).setText(type == 1 ? "我的关注" : "我的粉丝");
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        moreguanzhuRv = findViewById(R.id.moreguanzhu_rv);
        moreguanzhuCf = findViewById(R.id.moreguanzhu_cf);
        moreguanzhuRv.setLayoutManager(new LinearLayoutManager(context));
        moreguanzhuCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 1;
                allrows.clear();
                // Page counter and rows are reset before the request, so the reply starts a fresh
                // list.
                if (moreguanzhuRv.getAdapter() != null) moreguanzhuRv.getAdapter().notifyDataSetChanged();
                loadData();
                // The indicator is closed right after the request is sent, not when the reply
                // arrives.
                moreguanzhuCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The counter advances even if the request then fails, so the next load-more asks
                // for the page after it.
                pageIndex++;
                loadData();
                moreguanzhuCf.finishLoadMore();
            }
        });
        loadData();
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    private void loadData() {
        FjdrPostBean postBean = new FjdrPostBean();
        postBean.setType(type);
        postBean.setPageIndex(pageIndex);
        postBean.setPageSize(20);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/GetGuserGlPage").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DtfjdrBean bean = new Gson().fromJson(response.body(), DtfjdrBean.class);
                        if (!bean.isIsError()) {
                            List<DtfjdrBean.TDataBean.RowDataBean> rows = bean.getTData().getRowData();
                            // An empty or missing page adds nothing, but the adapter is still
                            // refreshed or created below.
                            if (!IsEmpty.isEmpty(rows)) {
                                allrows.addAll(rows);
                            }
                            // Later pages only refresh the existing adapter. Page 1, or any page
                            // when no adapter exists yet, builds a new adapter over allrows with
                            // the empty-state view.
                            if (pageIndex > 1 && moreguanzhuRv.getAdapter() != null) {
                                moreguanzhuRv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            FjdrAdapter adapter = new FjdrAdapter(R.layout.fjdr_item, allrows);
                            adapter.setEmptyView(R.layout.listempty, (ViewGroup) moreguanzhuRv.getParent());
                            moreguanzhuRv.setAdapter(adapter);
                        }
                    }
                });
    }
}
