/*
 * Shows a paged feed of posts in a pull-to-refresh list and handles the actions on each row: open
 * the author's profile, like or unlike, start a private chat, report, or delete. The shared list
 * allrows holds every row loaded so far. A refresh clears it, loading more appends to it, and
 * every click handler reads from it by adapter position. Reporting uses two popups in turn:
 * popuinit1 offers the report entry, then popuinit2 loads the report tags, lets the user pick up
 * to three and add text, and submits. While a popup is open, backgroundAlpha dims the host window,
 * and it restores full opacity when the popup closes.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.JubaoStringAdapter;
import com.example.juduhjgamerandroid.juduapp.adapter.WeiContentAdapter;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.JubaoBiaoqianBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.bean.WeiContentBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DianzanPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostWeiContent;
import com.example.juduhjgamerandroid.juduapp.postbean.PostjubaoBean;
import com.example.juduhjgamerandroid.juduapp.ui.msg.ChatActivity;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class DtguanzhuFragment extends Fragment {
    /**
     * ButterKnife.bind in onCreateView fills these four view fields, and unbind in onDestroyView
     * sets them back to null. They are only usable between those two calls.
     */
    @BindView(R.id.dtguanzhuwyimg)
    ImageView dtguanzhuwyimg;
    @BindView(R.id.dtguanzhu_wyrfind)
    AutoRelativeLayout dtguanzhuWyrfind;
    @BindView(R.id.dtguanzhu_rv)
    RecyclerView dtguanzhuRv;
    @BindView(R.id.dtguanzhu_cf)
    PullToRefreshLayout dtguanzhuCf;
    /**
     * Holds the binding returned by ButterKnife.bind, so onDestroyView can release the views.
     */
    Unbinder unbinder;
    /**
     * The profile and chat click handlers both reuse this field for the Intent they start.
     */
    private Intent intent;
    /**
     * Every row loaded from page 1 up to pageIndex, in load order. The same list object goes to
     * the adapter and is later changed in place, followed by a notify call. Click positions index
     * into it directly.
     */
    private List<WeiContentBean.TDataBean.RowDataBean> allrows = new ArrayList<>();

    /**
     * One-based page number for the next request. Refresh resets it to 1, and loadMore increments
     * it before requesting.
     */
    private int pageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dtguanzhu, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The empty-state layout starts hidden, and nothing in this class shows it again.
        dtguanzhuWyrfind.setVisibility(View.GONE);
        dtguanzhuRv.setHasFixedSize(true);
        // Stops the RecyclerView from dispatching nested scroll events to its parents.
        dtguanzhuRv.setNestedScrollingEnabled(false);
        dtguanzhuCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh starts over from page 1. The list is cleared and the adapter notified at
                // once, so the view never shows rows that are no longer in the list.
                pageIndex = 1;
                allrows.clear();
                if (dtguanzhuRv.getAdapter() != null) {
                    dtguanzhuRv.getAdapter().notifyDataSetChanged();
                }
                loadWeiContent();
                // Runs right after the request is queued, not when the response arrives, so the
                // refresh indicator stops before the new rows appear.
                dtguanzhuCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                // After pages 1 and 2 are loaded, this sets pageIndex to 3, and that page's rows
                // are appended after the existing 40.
                pageIndex = pageIndex + 1;
                loadWeiContent();
                dtguanzhuCf.finishLoadMore();
            }
        });

        loadWeiContent();

        return view;
    }

    /**
     * Requests one page of 20 rows for pageIndex and appends them to allrows. A first-page success
     * builds a new adapter over the whole list; later pages only notify it.
     */
    private void loadWeiContent() {
        // Request body: the current page, a fixed page size of 20, and type 0.
        PostWeiContent postWeiContent = new PostWeiContent();
        postWeiContent.setPageIndex(pageIndex);
        postWeiContent.setPageSize(20);
        postWeiContent.setType(0);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/SearchWeiContent").tag(this).upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postWeiContent))).execute(new MyCallBack(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                // A response that arrives after onDestroyView finds the view fields already null,
                // so it changes nothing.
                if (dtguanzhuRv == null) {
                    return;
                }
                WeiContentBean weiContentBean = new Gson().fromJson(response.body(), WeiContentBean.class);
                // When the server reports an error, allrows and the adapter stay untouched.
                if (!weiContentBean.isIsError()) {
                    List<WeiContentBean.TDataBean.RowDataBean> rowData = weiContentBean.getTData().getRowData();
                    // An empty or missing page adds nothing, but the adapter is still notified
                    // or rebuilt. With no rows at all the listempty view is shown.
                    if (!IsEmpty.isEmpty(rowData)) {
                        for (int i = 0; i < rowData.size(); i++) {
                            allrows.add(rowData.get(i));
                        }
                    }
                    // On later pages the existing adapter already sees the appended rows, so a
                    // notify is enough. Page 1, such as after a refresh, always builds a fresh
                    // adapter, layout manager and click listener.
                    if (pageIndex > 1 && dtguanzhuRv.getAdapter() != null) {
                        dtguanzhuRv.getAdapter().notifyDataSetChanged();
                        return;
                    }

                    WeiContentAdapter weiContentAdapter = new WeiContentAdapter(R.layout.dongtai_item, allrows, 0);
                    // The empty layout is attached to the RecyclerView's parent.
                    weiContentAdapter.setEmptyView(R.layout.listempty, (ViewGroup) dtguanzhuRv.getParent());
                    dtguanzhuRv.setLayoutManager(new LinearLayoutManager(getContext()));
                    dtguanzhuRv.setAdapter(weiContentAdapter);
                    // Each case reads allrows.get(position) at the time of the click and again
                    // inside its network callbacks.
                    weiContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.dongtaiitem_headimg:
                                    intent = new Intent(getContext(), OtherPersonActivity.class);
                                    // The profile screen receives the row author's user id as
                                    // "uid".
                                    intent.putExtra("uid", allrows.get(position).getGUserData().getGUserId());
                                    startActivity(intent);
                                    break;
                                // The like request sends the post id as commentId with topType 0.
                                // The reply carries no new count, so the row is updated locally.
                                case R.id.dongtaiitem_xingimg://点赞
                                    weiContentAdapter.notifyItemChanged(position);
                                    DianzanPostBean dianzanPostBean2 = new DianzanPostBean();
                                    dianzanPostBean2.setCommentId(allrows.get(position).getWeiContentId());
                                    dianzanPostBean2.setTopType(0);
                                    OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/DianZan").tag(this).upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean2))).execute(new MyCallBack(getContext()) {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                            if (!allBean.isIsError()) {
                                                // On success the count and flag flip together. A row
                                                // that is not liked with 5 likes becomes liked with
                                                // 6, and tapping again takes it back to 5, not
                                                // liked.
                                                if (!allrows.get(position).isDianZan()) {
                                                    allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() + 1);
                                                } else {
                                                    allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() - 1);
                                                }
                                                allrows.get(position).setDianZan(!allrows.get(position).isDianZan());
                                                weiContentAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });

                                    break;

                                // Two requests in a row: first the IM profile for the author's IM
                                // id, then the current user's own profile. ChatActivity opens only
                                // if both succeed.
                                case R.id.dongtaiitem_siliao://私聊
                                    MessagePostBean messagePostBean = new MessagePostBean();
                                    List<String> imUIds = new ArrayList<>();
                                    imUIds.add(allrows.get(position).getGUserData().getImUid());
                                    messagePostBean.setImUIds(imUIds);
                                    OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo").tag(this).upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(messagePostBean))).execute(new MyCallBack(getContext()) {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            Log.d("resmsgimg", response.body());
                                            Message1Bean message1Bean = new Gson().fromJson(response.body(), Message1Bean.class);
                                            if (!message1Bean.isIsError()) {
                                                OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo").tag(this).params("gUserId", MyApplication.getInstance().getuId())
                                                        .execute(new MyCallBack(getContext()) {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                MyBean myBean = new Gson().fromJson(response.body(), MyBean.class);
                                                                if (!myBean.isIsError()) {
                                                                    // Only one IM id was sent, so the first TData entry
                                                                    // is taken as that user's info.
                                                                    Message1Bean.TDataBean tDataBean = message1Bean.getTData().get(0);
                                                                    intent = new Intent(getContext(), ChatActivity.class);
                                                                    // Both beans travel as JSON strings. "user_name"
                                                                    // carries the author's IM id, and "type" is "Chat".
                                                                    intent.putExtra("tDataBean", new Gson().toJson(tDataBean));
                                                                    intent.putExtra("user_name", allrows.get(position).getGUserData().getImUid());
                                                                    intent.putExtra("type", "Chat");
                                                                    intent.putExtra("myallbean", new Gson().toJson(myBean));
                                                                    startActivity(intent);
                                                                }

                                                            }
                                                        });
                                            }
                                        }
                                    });

                                    break;

                                case R.id.dongtaiitem_dian://举报
                                    // Opens the report flow with the post id and the author's user
                                    // id.
                                    popuinit1(allrows.get(position).getWeiContentId(), allrows.get(position).getGUserId());

                                    break;
                                case R.id.dongtaiitem_deleteimg://删除
                                    // The delete request sends the post id with status 9 to
                                    // ModifyWeiContent. The row is removed locally only after the
                                    // server reports no error.
                                    weiContentAdapter.notifyItemChanged(position);
                                    DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                    dianzanPostBean.setWeiContentId(allrows.get(position).getWeiContentId());
                                    dianzanPostBean.setStatus(9);
                                    OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/ModifyWeiContent").tag(this).upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean))).execute(new MyCallBack(getContext()) {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                            if (!allBean.isIsError()) {
                                                // remove(Object) drops the first element equal to
                                                // that row.
                                                allrows.remove(allrows.get(position));
                                                weiContentAdapter.notifyDataSetChanged();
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
     * Bottom popup with a report entry and a cancel button. Tapping the entry opens popuinit2 and
     * then closes this popup.
     */
    private void popuinit1(String weicontentid, int touguser) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp1, null);
        backgroundAlpha(0.4f);
        AutoRelativeLayout jubaopp1Rl = view.findViewById(R.id.jubaopp1_rl);
        Button jubaopp1Quxiao = view.findViewById(R.id.jubaopp1_quxiao);
        // A focusable popup with a transparent background and outside touch enabled, so a tap
        // outside closes it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // This freshly inflated layout serves only as the parent argument to showAtLocation.
        View vieww = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null);
        jubaopp1Rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuinit2(weicontentid, touguser);
                popupWindow.dismiss();
            }
        });
        // Runs on every close, including outside taps and the dismiss calls in the click handlers,
        // and puts window opacity back to 1.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });

        jubaopp1Quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(vieww, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Bottom popup for the report itself: a three-column grid of tags, a text field and a submit
     * button. The tags arrive asynchronously after the popup is already shown.
     */
    private void popuinit2(String weicontentid, int touguser) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp2, null);
        backgroundAlpha(0.4f);
        RecyclerView jubaopp2Rv = view.findViewById(R.id.jubaopp2_rv);
        EditText jubaopp2Edt = view.findViewById(R.id.jubaopp2_edt);
        Button jubaopp2Btn = view.findViewById(R.id.jubaopp2_btn);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        View vieww = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null);
        // Names of the tags currently selected. Tapping a tag adds or removes its name, and the
        // list is sent as tagContent on submit.
        List<String> maintype = new ArrayList<>();
        // Fetches the system tags for id 41.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/CommonTag/GetSysTag").tag(this).params("ids", 41).execute(new MyCallBack(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                JubaoBiaoqianBean jubaoBiaoqianBean = new Gson().fromJson(response.body(), JubaoBiaoqianBean.class);
                if (!jubaoBiaoqianBean.isIsError()) {
                    List<JubaoBiaoqianBean.TDataBean> tData = jubaoBiaoqianBean.getTData();
                    JubaoStringAdapter jubaoStringAdapter = new JubaoStringAdapter(R.layout.jubaoitem_px, tData);
                    jubaopp2Rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    jubaopp2Rv.setAdapter(jubaoStringAdapter);
                    jubaoStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Counts the tags selected before this tap. Only the size of strings1
                            // is used.
                            List<String> strings1 = new ArrayList<>();
                            for (int i = 0; i < tData.size(); i++) {
                                if (tData.get(i).isIsxuanzhong()) {
                                    strings1.add("111");
                                }
                            }
                            // Tapping a selected tag deselects it and removes its name. Tapping an
                            // unselected tag selects it only if fewer than three are selected.
                            // With two selected, a third tap adds the tag; with three selected, a
                            // fourth shows the toast and changes nothing.
                            if (tData.get(position).isIsxuanzhong()) {
                                maintype.remove(tData.get(position).getTagName());
                                tData.get(position).setIsxuanzhong(false);
                            } else if (!tData.get(position).isIsxuanzhong()) {
                                if (strings1.size() < 3) {
                                    maintype.add(tData.get(position).getTagName());
                                    tData.get(position).setIsxuanzhong(true);
                                } else {
                                    ZToast.showShort("最多选中三个标签");
                                }

                            }
                            // Redraws the grid so the selection state of each tag is visible.
                            jubaoStringAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });


        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        // Submit sends content type 0, the post id, the selected tag names, the target user and
        // the typed text. Nothing here checks whether any tags are selected or any text was typed.
        jubaopp2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PostjubaoBean postjubaoBean = new PostjubaoBean();
                postjubaoBean.setConetentType(0);
                postjubaoBean.setContentId(weicontentid);
                postjubaoBean.setTagContent(maintype);
                postjubaoBean.setToGuserId(touguser);
                postjubaoBean.setTxtContent(jubaopp2Edt.getText().toString());
                OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/AddTtipOff").tag(this).upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postjubaoBean))).execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        // Only a success shows the toast and closes the popup. After an error the
                        // popup stays open with its selections, so the user can submit again.
                        if (!allBean.isIsError()) {
                            ZToast.showShort("举报已上传成功，等待审核");
                            backgroundAlpha(1f);
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        });
        popupWindow.showAtLocation(vieww, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields, so a later onSuccess in loadWeiContent sees dtguanzhuRv as null
        // and returns.
        unbinder.unbind();
    }

    /**
     * Sets the alpha of the host activity's window: 0.4 dims it while a popup is open, 1 restores
     * it. Needs the fragment to be attached, since getActivity is used without a check.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
}
