/*
 * Shows a feed of recommended posts with a short hot-tag list above it, both loaded from the
 * server. It also lets the user delete, like or report a post, open the poster's profile or start
 * a private chat. onResume and pull-to-refresh reset to page 1 and call loadRecommendData, which
 * sends two independent requests. One rebuilds the tag list, and the other appends a page of posts
 * to allrows and either builds the feed adapter or notifies the existing one. Item taps start
 * further requests whose callbacks find their row again in allrows before changing it. Reporting
 * goes through two bottom popups, popuinit1 then popuinit2, which dim the host window through
 * backgroundAlpha and restore it when closed.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.ContenteWeiTagAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.JubaoStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.JubaoBiaoqianBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiTagBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DianzanPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DttjWeiTagPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostWeiContent;
import com.example.juduhjgamerandroid.juduapp.postbean.PostjubaoBean;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreRemenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ChatActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.LogUtil;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Feed state lives in allrows and pageIndex, which the refresh listener, onResume and the response
 * handlers all read and reset, so any new loading path has to keep them in step.
 */
public class DttuijianFragment extends Fragment {

    @BindView(R.id.dttuijian_wyrfind)
    AutoRelativeLayout dttuijianWyrfind;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields below can only be
     * used between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.dttuijianwyimg)
    ImageView dttuijianwyimg;
    @BindView(R.id.dttuijian_bqrdmoretv)
    TextView dttuijianBqrdmoretv;
    @BindView(R.id.dttuijian_bqrdimg)
    ImageView dttuijianBqrdimg;
    @BindView(R.id.dttuijian_bqrdrv)
    RecyclerView dttuijianBqrdrv;
    @BindView(R.id.dttuijian_rv)
    RecyclerView dttuijianRv;
    @BindView(R.id.dttuijian_cf)
    PullToRefreshLayout dttuijianCf;
    @BindView(R.id.dttuijian_huatirl)
    AutoRelativeLayout dttuijianHuatirl;
    /**
     * Reused for every screen this fragment opens, but rebuilt with new Intent before each
     * startActivity, so no extras carry over from an earlier launch.
     */
    private Intent intent;
    /**
     * Backing list of the feed: each page of posts is appended here, and the feed adapter is built
     * over it, so clearing it empties the shown list once the adapter is notified.
     */
    private List<WeiContentBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * 1-based number of the last feed page requested; loadMore raises it before requesting, while
     * refresh and onResume set it back to 1.
     */
    private int pageIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without attaching to parent, since the fragment manager attaches the returned
        // view itself.
        View view=inflater.inflate(R.layout.fragment_dttuijian,parent,false);
        unbinder= ButterKnife.bind(this,view);
        // Opens FindActivity with the int extra type set to 9.
        dttuijianWyrfind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent=new Intent(getContext(), FindActivity.class);
                intent.putExtra("type",9);
                startActivity(intent);
            }
        });
        // Both lists have nested scrolling turned off, so they don't run a nested scroll of their
        // own with a scrolling parent, and fixed size lets RecyclerView skip re-measuring itself
        // when adapter contents change.
        dttuijianRv.setHasFixedSize(true);
        dttuijianRv.setNestedScrollingEnabled(false);
        dttuijianBqrdrv.setHasFixedSize(true);
        dttuijianBqrdrv.setNestedScrollingEnabled(false);
        dttuijianCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Resets to page 1 and clears the rows before reloading, and notifies an existing
                // adapter so it does not keep positions for rows that are gone; the page-1
                // response then builds a new adapter.
                pageIndex=1;
                allrows.clear();
                if (dttuijianRv.getAdapter()!=null){
                    dttuijianRv.getAdapter().notifyDataSetChanged();
                }
                loadRecommendData();
                // finishRefresh runs as soon as the requests are queued, not when their responses
                // come back.
                dttuijianCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                // Raises the page before requesting, so the response handler sees pageIndex above
                // 1 and appends to the attached adapter instead of building a new one. Each call
                // also reloads the tag list.
                pageIndex=pageIndex+1;
                loadRecommendData();
                dttuijianCf.finishLoadMore();
            }
        });
        // The more link opens MoreRemenActivity with no extras.
        dttuijianBqrdmoretv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent=new Intent(getContext(), MoreRemenActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts over from page 1, so coming back from another screen reloads the
        // feed and drops pages loaded before. This is also where the first load happens, as
        // onCreateView sends no request.
        pageIndex=1;
        allrows.clear();
        if (dttuijianRv.getAdapter()!=null){
            dttuijianRv.getAdapter().notifyDataSetChanged();
        }
        loadRecommendData();
    }

    /**
     * Sends two requests whose responses may arrive in either order. The tag request always asks
     * for page 1 with 3 rows, whatever pageIndex is. The post search asks for page pageIndex with
     * 20 rows and type 1. Both are tagged with the fragment, so cancelTag in onDestroyView reaches
     * them.
     */
    private void loadRecommendData() {
        DttjWeiTagPostBean dttjWeiTagPostBean=new DttjWeiTagPostBean();
        dttjWeiTagPostBean.setPageIndex(1);
        dttjWeiTagPostBean.setPageSize(3);
        OkGo.<String>post(StringUtils.jiekouqianzui+"/WeiContent/GetWeiTagPage")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON,new Gson().toJson(dttjWeiTagPostBean)))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WeiTagBean weiTagBean=new Gson().fromJson(response.body(),WeiTagBean.class);
                        // A response with the error flag set leaves the current tag list as it
                        // was.
                        if (!weiTagBean.isIsError()){
                            List<WeiTagBean.TDataBean.RowDataBean> rowDataBeans=weiTagBean.getTData().getRowData();
                            // Numbers each tag row by its place in the response, starting at 0; a
                            // full 3-row page gets 0, 1 and 2.
                            for (int i=0;i<rowDataBeans.size();i++){
                                rowDataBeans.get(i).setZPoint(i);
                            }
                            // A new adapter and layout manager replace the old ones on every tag
                            // response, including those caused by loadMore.
                            ContenteWeiTagAdapter contenteWeiTagAdapter=new ContenteWeiTagAdapter(R.layout.rmhtitem,rowDataBeans,0);
                            dttuijianBqrdrv.setLayoutManager(new LinearLayoutManager(getContext()));
                            dttuijianBqrdrv.setAdapter(contenteWeiTagAdapter);
                        }
                    }
                });

        PostWeiContent postWeiContent=new PostWeiContent();
        postWeiContent.setPageIndex(pageIndex);
        postWeiContent.setPageSize(20);
        postWeiContent.setType(1);
        OkGo.<String>post(StringUtils.jiekouqianzui+"/WeiContent/SearchWeiContent")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON,new Gson().toJson(postWeiContent)))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A first-page response builds the adapter over the shared allrows list,
                        // so page 2 shows pages 1 and 2 together. Loading more notifies that
                        // adapter, so the scroll position is kept.
                        WeiContentBean weiContentBean=new Gson().fromJson(response.body(),WeiContentBean.class);
                        if (!weiContentBean.isIsError()){
                            LogUtil.e("tagdongtai",response.body());
                            // An empty or null row list adds nothing, but the adapter is still
                            // notified or rebuilt. With no rows at all the listempty layout is
                            // shown.
                            List<WeiContentBean.TDataBean.RowDataBean> rowDataBeans=weiContentBean.getTData().getRowData();
                            if (!IsEmpty.isEmpty(rowDataBeans)){
                                for (int i=0;i<rowDataBeans.size();i++){
                                    allrows.add(rowDataBeans.get(i));
                                }
                            }
                            // Only a later page with an adapter already attached takes this path.
                            // The new rows are already in allrows, so a full notify is enough, and
                            // the click listener set below stays in place. Page 1, or a later page
                            // arriving before any adapter exists, falls through and builds a new
                            // adapter.
                            if (pageIndex>1&&dttuijianRv.getAdapter()!=null){
                                dttuijianRv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            final WeiContentAdapter weiContentAdapter=new WeiContentAdapter(R.layout.dongtai_item,allrows,3);
                            // The empty layout is placed into the parent view of the feed
                            // RecyclerView.
                            weiContentAdapter.setEmptyView(R.layout.listempty, (ViewGroup) dttuijianRv.getParent());
                            dttuijianRv.setLayoutManager(new LinearLayoutManager(getContext()));
                            dttuijianRv.setAdapter(weiContentAdapter);
                            // Each case reads allrows at the tapped adapter position, which holds
                            // because the adapter shows allrows itself.
                            weiContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()){
                                        case R.id.dongtaiitem_deleteimg:
                                            // Redraws the tapped row at once; the row is removed
                                            // only after the server answers without an error flag.
                                            weiContentAdapter.notifyItemChanged(position);
                                            DianzanPostBean dianzanPostBean=new DianzanPostBean();
                                            // The row is read when the tap happens and looked up
                                            // again in the callback below, so a reload or removal
                                            // before the response arrives does not hit another row.
                                            final WeiContentBean.TDataBean.RowDataBean deleteRow=allrows.get(position);
                                            dianzanPostBean.setWeiContentId(deleteRow.getWeiContentId());
                                            // Sends the post id with status 9 to the modify
                                            // endpoint.
                                            dianzanPostBean.setStatus(9);
                                            OkGo.<String>post(StringUtils.jiekouqianzui+"/WeiContent/ModifyWeiContent")
                                                    .tag(DttuijianFragment.this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON,new Gson().toJson(dianzanPostBean)))
                                                    .execute(new MyCallBack(getContext()) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean allBean=new Gson().fromJson(response.body(),AllBean.class);
                                                            if (!allBean.isIsError()){
                                                                // Removes the tapped row wherever it now sits, then
                                                                // tells the attached adapter that index left, so the
                                                                // two stay in step.
                                                                int index=allrows.indexOf(deleteRow);
                                                                if (index>=0){
                                                                    allrows.remove(index);
                                                                    dttuijianRv.getAdapter().notifyItemRemoved(index);
                                                                }
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.dongtaiitem_dian:
                                            // Opens the first report popup, passing the post id
                                            // and the user id from the row's own getGUserId.
                                            popuinit1(allrows.get(position).getWeiContentId(),allrows.get(position).getGUserId());
                                            break;
                                        case R.id.dongtaiitem_headimg:
                                            intent=new Intent(getContext(), OtherPersonActivity.class);
                                            // The profile screen gets the user id from the row's
                                            // nested user data, not from the row's getGUserId used
                                            // for reports.
                                            intent.putExtra("uid",allrows.get(position).getGUserData().getGUserId());
                                            startActivity(intent);
                                            break;
                                        case R.id.dongtaiitem_siliao:
                                            //点击进入私聊
                                            MessagePostBean messagePostBean=new MessagePostBean();
                                            // The lookup sends a one-element list holding the
                                            // poster's IM user id.
                                            List<String> imUIds=new ArrayList<>();
                                            imUIds.add(allrows.get(position).getGUserData().getImUid());
                                            messagePostBean.setImUIds(imUIds);
                                            OkGo.<String>post(StringUtils.jiekouqianzui+"/IMCenter/GetIMNickInfo")
                                                    .tag(DttuijianFragment.this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON,new Gson().toJson(messagePostBean)))
                                                    .execute(new MyCallBack(getContext()) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            // Logs the raw IM info response under the tag
                                                            // resmsgimg.
                                                            Log.d("resmsgimg",response.body());
                                                            Message1Bean message1Bean=new Gson().fromJson(response.body(),Message1Bean.class);
                                                            if (!message1Bean.isIsError()){
                                                                // The current user's profile is fetched only after
                                                                // the IM info succeeds, using the uid held by
                                                                // MyApplication; the chat screen is opened only when
                                                                // both succeed.
                                                                OkGo.<String>get(StringUtils.jiekouqianzui+"/UserCenter/GUserCenterInfo")
                                                                        .tag(DttuijianFragment.this)
                                                                        .params("gUserId", MyApplication.getInstance().getuId())
                                                                        .execute(new MyCallBack(getContext()) {
                                                                            @Override
                                                                            public void onSuccess(Response<String> response) {
                                                                                MyBean myBean=new Gson().fromJson(response.body(),MyBean.class);
                                                                                if (!myBean.isIsError()){
                                                                                    // Takes the first entry of the returned list, the
                                                                                    // request having asked about a single id.
                                                                                    Message1Bean.TDataBean tDataBean=message1Bean.getTData().get(0);
                                                                                    intent = new Intent(getContext(), ChatActivity.class);
                                                                                    // The contact info and the current user's profile
                                                                                    // both go into the extras as Gson JSON strings
                                                                                    // rather than as objects.
                                                                                    String str = new Gson().toJson(tDataBean);
                                                                                    intent.putExtra("tDataBean", str);
                                                                                    intent.putExtra("user_name",allrows.get(position).getGUserData().getImUid());
                                                                                    intent.putExtra("type","Chat");
                                                                                    intent.putExtra("myallbean",new Gson().toJson(myBean));
                                                                                    startActivity(intent);
                                                                                }
                                                                            }
                                                                        });
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.dongtaiitem_xingimg:
                                            // Redraws the tapped row before the request; the like
                                            // count and flag change only after a successful
                                            // response.
                                            weiContentAdapter.notifyItemChanged(position);
                                            DianzanPostBean dianzanPostBean1=new DianzanPostBean();
                                            final WeiContentBean.TDataBean.RowDataBean likeRow=allrows.get(position);
                                            // The post id goes into the CommentId field, with
                                            // TopType 0.
                                            dianzanPostBean1.setCommentId(likeRow.getWeiContentId());
                                            dianzanPostBean1.setTopType(0);
                                            OkGo.<String>post(StringUtils.jiekouqianzui+"/WeiContent/DianZan")
                                                    .tag(DttuijianFragment.this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON,new Gson().toJson(dianzanPostBean1)))
                                                    .execute(new MyCallBack(getContext()) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean allBean=new Gson().fromJson(response.body(),AllBean.class);
                                                            if (!allBean.isIsError()){
                                                                // Flips the local like state on success: a row with
                                                                // 5 likes and dianZan false becomes 6 and true, and
                                                                // a second successful tap brings it back to 5 and
                                                                // false.
                                                                if (!likeRow.isDianZan()){
                                                                    likeRow.setZanPoint(likeRow.getZanPoint()+1);
                                                                }else{
                                                                    likeRow.setZanPoint(likeRow.getZanPoint()-1);
                                                                }
                                                                likeRow.setDianZan(!likeRow.isDianZan());
                                                                // Looks the row up again, so the notify goes to its
                                                                // current index; a row cleared by a refresh in the
                                                                // meantime gets no notify.
                                                                int index=allrows.indexOf(likeRow);
                                                                if (index>=0){
                                                                    dttuijianRv.getAdapter().notifyItemChanged(index);
                                                                }
                                                            }
                                                        }
                                                    });
                                            break;
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * First report popup, a bottom sheet with a report entry and a cancel button. It dims the host
     * window to 0.4 while shown. The report entry passes the same post and user ids on to
     * popuinit2 and closes this popup.
     */
    private void popuinit1(String weiContentId, int gUserId) {
        // Inflated with no parent, so the popup's own width and height arguments set its size.
        View popuview = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp1, null);
        backgroundAlpha(0.4f);
        AutoRelativeLayout jubaopp1_rl = popuview.findViewById(R.id.jubaopp1_rl);
        Button jubaopp1_quxiao = popuview.findViewById(R.id.jubaopp1_quxiao);
        // Focusable, full width and as tall as its content; the transparent background drawable
        // goes with the outside-touch setting below.
        final PopupWindow window = new PopupWindow(popuview, ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true); // 创建PopupWindow对象
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true); //设置点击屏幕其它地方弹出框消失
        window.setTouchable(true);
        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null); //获取你的界面中的根视图layout
        jubaopp1_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuinit2(weiContentId,gUserId);
                window.dismiss();
            }
        });
        // Every way of closing the popup, an outside touch included, restores full opacity through
        // this listener.
        window.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            window.dismiss();
        });
        jubaopp1_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
    }
    /**
     * Second report popup: it loads the report tags into a 3-column grid, lets the user pick up to
     * three and type text, then submits the report.
     */
    private void popuinit2(String weiContentId, int gUserId) {
        View popuview = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp2, null);
        backgroundAlpha(0.4f);
        RecyclerView jubaopp2_rv = popuview.findViewById(R.id.jubaopp2_rv);
        EditText jubaopp2_edt = popuview.findViewById(R.id.jubaopp2_edt);
        Button jubaopp2_btn = popuview.findViewById(R.id.jubaopp2_btn);
        final PopupWindow window = new PopupWindow(popuview, ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true); // 创建PopupWindow对象
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true); //设置点击屏幕其它地方弹出框消失
        window.setTouchable(true);
        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null); //获取你的界面中的根视图layout

        // Names of the picked tags, filled and emptied by the tag click handler. Submitting before
        // the tags load or with none picked sends this list empty.
        final List<String> maintype=new ArrayList<>();
        // Asks for the tags with the ids parameter 41. The popup is shown right away, and the grid
        // fills only when this response arrives.
        OkGo.<String>get(StringUtils.jiekouqianzui+"/CommonTag/GetSysTag")
                .tag(this)
                .params("ids",41)
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JubaoBiaoqianBean jubaoBiaoqianBean=new Gson().fromJson(response.body(),JubaoBiaoqianBean.class);
                        if (!jubaoBiaoqianBean.isIsError()){
                            List<JubaoBiaoqianBean.TDataBean> tDataBeans=jubaoBiaoqianBean.getTData();
                            final JubaoStringAdapter jubaoStringAdapter=new JubaoStringAdapter(R.layout.jubaoitem_px,tDataBeans);
                            jubaopp2_rv.setLayoutManager(new GridLayoutManager(getContext(),3));
                            jubaopp2_rv.setAdapter(jubaoStringAdapter);
                            jubaoStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Counts the tags selected before this tap; only the list's
                                    // size is used, with one placeholder entry per selected tag.
                                    List<String> xuanzhonglist=new ArrayList<>();
                                    for (int i=0;i<tDataBeans.size();i++){
                                        if (tDataBeans.get(i).isIsxuanzhong()){
                                            xuanzhonglist.add("111");
                                        }
                                    }
                                    // A selected tag is unselected and its name removed from
                                    // maintype. An unselected tag is selected only while fewer
                                    // than three are selected. With A, B and C picked, tapping D
                                    // shows the limit toast and changes nothing, while tapping B
                                    // drops it and leaves two.
                                    if (tDataBeans.get(position).isIsxuanzhong()){
                                        maintype.remove(tDataBeans.get(position).getTagName());
                                        tDataBeans.get(position).setIsxuanzhong(false);
                                    }else{
                                        if (!tDataBeans.get(position).isIsxuanzhong()){
                                            if (xuanzhonglist.size()<3){
                                                maintype.add(tDataBeans.get(position).getTagName());
                                                tDataBeans.get(position).setIsxuanzhong(true);
                                            }else{
                                                ZToast.showShort("最多选中三个标签");
                                            }
                                        }
                                    }
                                    // Full notify so the grid redraws the changed selection state.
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
        // Builds the report from the post id, the poster's user id, the picked tag names and the
        // typed text, with content type 0.
        jubaopp2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PostjubaoBean postjubaoBean=new PostjubaoBean();
                postjubaoBean.setConetentType(0);
                postjubaoBean.setContentId(weiContentId);
                postjubaoBean.setTagContent(maintype);
                postjubaoBean.setToGuserId(gUserId);
                postjubaoBean.setTxtContent(jubaopp2_edt.getText().toString());
                OkGo.<String>post(StringUtils.jiekouqianzui+"/UserCenter/AddTtipOff")
                        .tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON,new Gson().toJson(postjubaoBean)))
                        .execute(new MyCallBack(getContext()) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                AllBean allBean=new Gson().fromJson(response.body(),AllBean.class);
                                // Only a successful report closes the popup; when the error flag
                                // is set it stays open, keeping the picked tags and the text.
                                if (!allBean.isIsError()){
                                    ZToast.showShort("举报已上传成功，等待审核");
                                    backgroundAlpha(1f);
                                    window.dismiss();
                                }
                            }
                        });
            }
        });
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Needs the fragment attached, since it reads the host activity's window. It sets the
        // alpha of that whole window and adds FLAG_DIM_BEHIND, which nothing in this class clears;
        // passing 1f restores full opacity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView. Pending requests tagged
        // with this fragment are cancelled first, so their callbacks do not reach unbound fields.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
