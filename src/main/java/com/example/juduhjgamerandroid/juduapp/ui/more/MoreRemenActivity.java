/*
 * Shows a paged list of topics from the backend, with pull-to-refresh and load-more. initView
 * wires up the list and the refresh listener, then fetches page 1. Each refresh or load-more
 * changes pageIndex and calls loadData, whose reply appends rows to allrows. allrows is the one
 * list shared with the adapter. Page 1 installs a new adapter over allrows, and later pages only
 * notify the existing one.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.ContenteWeiTagAdapter2;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.bean.WeiTagBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DttjWeiTagPostBean;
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
 * 热门话题: the whole topic ranking, 20 per page; a row opens DetailsHuatiActivity (in the adapter).
 */
public class MoreRemenActivity extends BaseActivity {

    private Context context = this;
    private RecyclerView moreremenRv;
    private PullToRefreshLayout moreremenCf;
    /**
     * Holds every loaded page in order. The adapter is built over this same list, so clearing or
     * appending here changes what it shows once it is notified.
     */
    private List<WeiTagBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * 1-based page number sent to the server. Refresh resets it to 1, and loadMore raises it
     * before each request.
     */
    private int pageIndex = 1;

    @Override
    public int getLayout() {
        return R.layout.moreremen_activity;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("热门话题");
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        moreremenRv = findViewById(R.id.moreremen_rv);
        moreremenCf = findViewById(R.id.moreremen_cf);
        moreremenRv.setLayoutManager(new LinearLayoutManager(context));
        moreremenCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Resets to page 1 and empties the list before requesting, so ranks in the reply
                // start from 0 again. Notifying right away keeps the view from drawing rows that
                // are no longer in the list.
                pageIndex = 1;
                allrows.clear();
                if (moreremenRv.getAdapter() != null) moreremenRv.getAdapter().notifyDataSetChanged();
                loadData();
                // loadData returns as soon as the request is queued, and its reply is handled
                // later in onSuccess.
                moreremenCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page number goes up before the request and is not lowered if the request
                // fails or returns no rows.
                pageIndex++;
                loadData();
                moreremenCf.finishLoadMore();
            }
        });
        // First load, page 1.
        loadData();
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    /**
     * Posts the page request as a JSON body. tag(this) lets OkGo cancel the request by this
     * activity as its tag.
     */
    private void loadData() {
        DttjWeiTagPostBean postBean = new DttjWeiTagPostBean();
        postBean.setPageIndex(pageIndex);
        postBean.setPageSize(20);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/GetWeiTagPage").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WeiTagBean tagBean = new Gson().fromJson(response.body(), WeiTagBean.class);
                        // A refused reply (IsError) changes nothing here, because MyCallBack has
                        // already shown its Message.
                        if (!tagBean.isIsError()) {
                            List<WeiTagBean.TDataBean.RowDataBean> rowData = tagBean.getTData().getRowData();
                            if (!IsEmpty.isEmpty(rowData)) {
                                for (int i = 0; i < rowData.size(); i++) {
                                    // rank shown by the adapter
                                    rowData.get(i).setZPoint(allrows.size());
                                    allrows.add(rowData.get(i));
                                }
                            }
                            // From page 2 on, an existing adapter is just told that rows were
                            // appended. On page 1, or when no adapter exists yet, a new adapter is
                            // set over allrows.
                            if (pageIndex > 1 && moreremenRv.getAdapter() != null) {
                                moreremenRv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            moreremenRv.setAdapter(new ContenteWeiTagAdapter2(R.layout.rmhtitem2, allrows));
                        }
                    }
                });
    }
}
