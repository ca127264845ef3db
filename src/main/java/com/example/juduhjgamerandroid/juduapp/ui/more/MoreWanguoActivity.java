/*
 * Shows one user's wanted or played script list as a four-column paged grid, and lets the current
 * user add or delete entries in their own lists. The type intent extra picks the list and title.
 * Type 3 or 4 is folded into 1 or 2, and an intent uid selects another user. loadData fetches
 * 20-row pages into allrows, the one list the adapter, click handlers and deletion all share.
 * Every change (mode toggle, deletion, or ids added through EventBus) goes through gidelete or the
 * title handler, which reset to page 1 and reload so a fresh adapter is built.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.JubenAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.EventBusWanguoBean;
import com.example.juduhjgamerandroid.juduapp.bean.JuBenBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostJubenKuBean;
import com.example.juduhjgamerandroid.juduapp.postbean.UpdateGamePostBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 进入条件 type: 1 我的想玩, 2 我的玩过, 3 他的想玩, 4 他的玩过
 */
public class MoreWanguoActivity extends BaseActivity{

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_tv2)
    TextView titleTv2;
    @BindView(R.id.morewg_rv)
    RecyclerView morewgRv;
    @BindView(R.id.morewg_cf)
    PullToRefreshLayout morewgCf;
    @BindView(R.id.morewg_btn)
    Button morewgBtn;
    @BindView(R.id.morewg_btndrl)
    AutoRelativeLayout morewgBtndrl;
    private Context context = this;
    private Intent intent;

    /**
     * List kind sent to the server: 1 for wanted, 2 for played, after initView folds 3 and 4 down.
     * It stays 0 if no type extra is given.
     */
    private int type;
    /**
     * Rows loaded so far across all pages, in arrival order. The adapter is built over this same
     * list, so positions in click callbacks index it directly.
     */
    private List<JuBenBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * One-based page number, raised by load-more and reset to 1 before any full reload.
     */
    private int pageIndex = 1;
    /**
     * Zero means the current user's lists; nonzero is the other user's id, set only for types 3
     * and 4.
     */
    private int uid = 0;
    /**
     * Passed into each new JubenAdapter. At 1 a tap opens the script's details; at 0 a tap toggles
     * the row's selection flag.
     */
    private int delete = 1;
    /**
     * Game ids of the rows selected for deletion, rebuilt by gidelete on each delete request.
     */
    private List<Integer> gamesid = new ArrayList<>();



    @Override
    public int getLayout() {
        return R.layout.morewanguo_activity;
    }

    @Override
    public void initView() throws IOException {
        // Four items per grid row.
        morewgRv.setLayoutManager(new GridLayoutManager(context, 4));
        // Without a type extra this reads 0, no branch below matches, and the title and buttons
        // are left as the layout has them.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleTv.setText("我的想玩");
            titleTv2.setVisibility(View.VISIBLE);
            titleTv2.setText("删除");
            morewgBtn.setText("+添加剧本");
            morewgBtndrl.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            titleTv.setText("我的玩过");
            morewgBtn.setText("+添加剧本");
            morewgBtndrl.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            titleTv.setText("他的想玩");
            uid = getIntent().getIntExtra("uid", 0);
            // Folded to the matching own-list type so loadData sends 1 or 2, with uid naming whose
            // list it is; no delete or add controls are made visible here.
            type = 1;
        } else if (type == 4) {
            titleTv.setText("他的玩过");
            uid = getIntent().getIntExtra("uid", 0);
            type = 2;
        }
        morewgCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Restarting at page 1 means clearing the accumulated rows first, because
                // onSuccess only appends.
                pageIndex = 1;
                allrows.clear();
                if (morewgRv.getAdapter() != null) {
                    morewgRv.getAdapter().notifyDataSetChanged();
                }
                loadData();
                morewgCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                // Advances the page before the request, so the response appends page pageIndex to
                // allrows and only notifies the existing adapter.
                pageIndex++;
                loadData();
                morewgCf.finishLoadMore();
            }
        });
        loadData();
        // Subscribes the two tagged handlers below; onDestroy removes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Runs on the posting thread. It keeps the posted game ids and sends them as an add request
     * (modifyType 0) to the currently shown list type.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "wanguo")
    private void updateUserWithTag(EventBusWanguoBean bean) {
        Log.d("logcishu", "000");
        addgameids=bean.gameids;
        gidelete(0);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "xiangwan")
    private void updateUserWithTag1(EventBusWanguoBean bean) {
        Log.d("logcishu", "000");
        addgameids=bean.gameids;
        gidelete(0);
    }

    /**
     * Requests page pageIndex of 20 rows for the chosen list and user, then merges the result into
     * allrows in onSuccess.
     */
    private void loadData() {
        PostJubenKuBean postjubenkubean = new PostJubenKuBean();
        // uid 0 falls back to the logged-in user's id from the application object.
        if (uid == 0) {
            postjubenkubean.setGUserId(MyApplication.getInstance().getuId());
        } else {
            postjubenkubean.setGUserId(String.valueOf(uid));
        }
        postjubenkubean.setPageIndex(pageIndex);
        postjubenkubean.setPageSize(20);
        postjubenkubean.setType(type);

        ((PostRequest) ((PostRequest) OkGo.post(StringUtils.jiekouqianzui + "/UserCenter/GetUserGameGlPageData").tag(this))
               .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postjubenkubean))))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Rows are appended to allrows, so callers must clear it when restarting
                        // from page 1. A first-page response builds a new adapter over the whole
                        // list; later pages notify the bound adapter and keep the scroll position.
                        JuBenBean juben = new Gson().fromJson(response.body(), JuBenBean.class);
                        // When the server flags an error, allrows and the adapter are left
                        // untouched.
                        if (!juben.isIsError()) {
                            List<JuBenBean.TDataBean.RowDataBean> rows = juben.getTData().getRowData();
                            if (!IsEmpty.isEmpty(rows)) {
                                for (int i = 0; i < rows.size(); i++) {
                                    allrows.add(rows.get(i));
                                }
                            }
                            // A new adapter is built when pageIndex is 1 or no adapter is set yet.
                            // That is also how a change to delete takes effect, since the flag
                            // only reaches the adapter through its constructor.
                            if (pageIndex > 1 && morewgRv.getAdapter() != null) {
                                morewgRv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            final JubenAdapter jubenAdapter = new JubenAdapter(R.layout.jubenitem, allrows,delete);
                            // Shown in place of the grid while allrows is empty.
                            jubenAdapter.setEmptyView(R.layout.listempty, (ViewGroup) morewgRv.getParent());
                            morewgRv.setAdapter(jubenAdapter);
                            jubenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Reads the delete field at tap time, the same value this
                                    // adapter was built with, since every mode change rebuilds it
                                    // from page 1.
                                    if(delete==1) {
                                        intent = new Intent(context, DetailsJubenActivity.class);
                                        intent.putExtra("gameid", allrows.get(position).getGameId());
                                        startActivity(intent);
                                    }else {
                                        // 删除模式下切换选中状态
                                        allrows.get(position).setXz(!allrows.get(position).isXz());
                                        // Redraws all items so the toggled selection state shows.
                                        jubenAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_finishimg, R.id.morewg_btn,R.id.title_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.morewg_btn:
                // In delete mode this button submits the selected rows. Otherwise it opens the
                // search screen with type 7 for the wanted list or 8 for the played list.
                if(xzdelete==1){
                    gidelete(1);
                }else {
                    if (type == 1) {
                        intent = new Intent(context, FindActivity.class);
                        intent.putExtra("type", 7);
                        startActivity(intent);
                    } else {
                        intent = new Intent(context, FindActivity.class);
                        intent.putExtra("type", 8);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.title_tv2:
                // Enters or leaves delete mode. Both paths reload from page 1 so the adapter is
                // rebuilt with the new delete value, and any selection flags are dropped with the
                // old rows.
                if(xzdelete==0) {
                    titleTv2.setText("取消");
                    morewgBtn.setText("删除");
                    delete = 0;
                    pageIndex = 1;
                    allrows.clear();
                    if (morewgRv.getAdapter() != null) morewgRv.getAdapter().notifyDataSetChanged();
                    loadData();
                    xzdelete=1;
                }else {
                    titleTv2.setText("删除");
                    morewgBtn.setText("+添加剧本");
                    delete = 1;
                    pageIndex = 1;
                    allrows.clear();
                    if (morewgRv.getAdapter() != null) morewgRv.getAdapter().notifyDataSetChanged();
                    loadData();
                    xzdelete=0;
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Game ids from the latest wanguo or xiangwan event, sent by gidelete(0).
     */
    List<Integer> addgameids = new ArrayList<>();
    /**
     * 1 while delete mode is on, 0 otherwise. It decides what the bottom button and the title's
     * right text do.
     */
    private int xzdelete = 0;

    /**
     * modifyType 1: 删除选中的剧本; 0: 添加事件传来的剧本
     */
    private void gidelete(int modifyType) {
        // Builds one update request for the current list type, either removing the selected rows
        // (1) or adding the event's ids (0), and on success reloads from page 1.
        UpdateGamePostBean gipost = new UpdateGamePostBean();
        if (modifyType == 1) {
            gipost.setGameids(gamesid);
            gamesid.clear();
            // Collects every row whose selection flag is set. With rows 0 and 2 selected out of
            // five, gamesid ends up holding those two game ids.
            for (int i = 0; i < allrows.size(); i++) {
                if (allrows.get(i).isXz()) {
                    gamesid.add(allrows.get(i).getGameId());
                }
            }
        } else {
            gipost.setGameids(addgameids);
        }
        // type is 1 or 2 here, so the change targets the wanted or played list the screen is
        // showing.
        gipost.setType(type);
        gipost.setModifyType(modifyType);
        ((PostRequest) ((PostRequest) OkGo.post(StringUtils.jiekouqianzui + "/UserCenter/UpdateGameGl").tag(this))
               .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(gipost))))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean result = new Gson().fromJson(response.body(), AllBean.class);
                        // After a successful change the whole list is refetched from page 1, which
                        // rebuilds the adapter and clears selections.
                        if (!result.isIsError()) {
                            pageIndex = 1;
                            allrows.clear();
                            if (morewgRv.getAdapter() != null) morewgRv.getAdapter().notifyDataSetChanged();
                            loadData();
                        }
                    }

                });
    }

}
