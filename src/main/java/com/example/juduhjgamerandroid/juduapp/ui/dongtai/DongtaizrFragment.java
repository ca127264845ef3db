/*
 * Shows a paged, pull-to-refreshable list of posts and handles the actions on each row: like,
 * delete, report, opening the author's profile and starting a chat. loadWeiContent posts the
 * current pageIndex, OrderBy and tag to the server and appends each returned page to allrows,
 * which the adapter shares. The first page builds the adapter and its click handlers; later pages
 * only notify it. Row actions send further requests and, on success, edit allrows in place.
 * Reporting opens two popups in turn, and backgroundAlpha dims the host window while they show.
 */
package com.example.juduhjgamerandroid.juduapp.ui.dongtai;

import android.annotation.SuppressLint;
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
import com.example.juduhjgamerandroid.juduapp.utils.LogUtil;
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

/**
 * Needs a host Activity, because backgroundAlpha reads its window and the popups and intents use
 * the fragment's context.
 */
public class DongtaizrFragment extends Fragment {
    @BindView(R.id.dongtaizr_rv)
    RecyclerView dongtaizrRv;
    @BindView(R.id.dongtaizr_cf)
    PullToRefreshLayout dttuijianCf;
    Unbinder unbinder;

    /**
     * Sent as OrderBy in every list request; it stays 2 unless the two-argument constructor sets
     * it.
     */
    private int OrderBy = 2;
    /**
     * Every row loaded so far, in page order; the adapter is built on this same list, so any
     * change here must be followed by a notify call.
     */
    private List<WeiContentBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
    /**
     * Page requested next: 1 on first load and on refresh, raised by one on each load-more.
     */
    private int pageIndex = 1;
    /**
     * Sent as the request's Tag field; it is null when the no-argument constructor is used.
     */
    private String tag;
    private Intent intent;

    public DongtaizrFragment() {
    }

    /**
     * Keeps the sort order and tag in fields rather than in an arguments Bundle, hence the lint
     * suppression.
     */
    @SuppressLint("ValidFragment")
    public DongtaizrFragment(int p, String tag) {
        this.OrderBy = p;
        this.tag = tag;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.fragment_dongtaizr, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        // The list is not nested-scrolling, so scroll gestures reach the PullToRefreshLayout
        // around it.
        dongtaizrRv.setHasFixedSize(true);
        dongtaizrRv.setNestedScrollingEnabled(false);

        // A refresh empties allrows and notifies the old adapter before reloading, so page 1
        // starts from an empty list instead of being appended to the stale rows.
        dttuijianCf.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 1;
                allrows.clear();
                if (dongtaizrRv.getAdapter() != null) dongtaizrRv.getAdapter().notifyDataSetChanged();
                loadWeiContent();
                // Both finish calls run right after the request is sent and do not wait for its
                // reply, which arrives later on its callback.
                dttuijianCf.finishRefresh();
            }

            @Override
            public void loadMore() {
                // For example, after page 1 this asks for page 2, whose rows onSuccess appends to
                // allrows after the existing 20.
                pageIndex = pageIndex + 1;
                loadWeiContent();
                dttuijianCf.finishLoadMore();
            }
        });
        // The first page loads as soon as the view is created.
        loadWeiContent();
        return view;
    }

    /**
     * Requests the page in pageIndex with 20 rows per page and merges the reply into allrows; the
     * adapter is built only on page 1 or when none exists yet.
     */
    private void loadWeiContent() {
        PostWeiContent postWeiContent = new PostWeiContent();
        postWeiContent.setPageIndex(pageIndex);
        postWeiContent.setPageSize(20);
        postWeiContent.setOrderBy(OrderBy);
        postWeiContent.setType(2);
        postWeiContent.setTag(tag);
        // The body is the serialized PostWeiContent, sent as JSON; Type is fixed at 2 for every
        // request from this screen.
        String json = new Gson().toJson(postWeiContent);
        //请求动态
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/SearchWeiContent")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, json))
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // onDestroyView unbinds the view, which sets dongtaizrRv to null, so a
                        // reply that arrives after the view is gone is dropped here.
                        if (dongtaizrRv == null) {
                            return;
                        }
                        WeiContentBean weiContentBean = new Gson().fromJson(response.body(), WeiContentBean.class);
                        // An error reply changes nothing: allrows, the adapter and the handlers
                        // stay as they were.
                        if (!weiContentBean.isIsError()) {
                            LogUtil.e("tagdongtai",response.body());
                            List<WeiContentBean.TDataBean.RowDataBean> rowData = weiContentBean.getTData().getRowData();
                            // A null or empty page adds nothing, but the adapter is still notified
                            // or rebuilt so the empty view can appear.
                            if (!IsEmpty.isEmpty(rowData)) {
                                for (int i = 0; i < rowData.size(); i++) {
                                    allrows.add(rowData.get(i));
                                }
                            }
                            // Later pages reuse the existing adapter and return early. On page 1,
                            // or when no adapter exists yet, a new adapter and its click handlers
                            // are built.
                            if (pageIndex > 1 && dongtaizrRv.getAdapter() != null) {
                                dongtaizrRv.getAdapter().notifyDataSetChanged();
                                return;
                            }
                            //绑定Adapter
                            final WeiContentAdapter weiContentAdapter = new WeiContentAdapter(R.layout.dongtai_item, allrows, 3);
                            // The empty-list layout is attached to the RecyclerView's parent, so
                            // it shows when allrows is empty.
                            weiContentAdapter.setEmptyView(R.layout.listempty, (ViewGroup) dongtaizrRv.getParent());
                            dongtaizrRv.setLayoutManager(new LinearLayoutManager(getContext()));
                            dongtaizrRv.setAdapter(weiContentAdapter);
                            //绑定点击事件
                            weiContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                    // Each branch reads allrows.get(position), so position must
                                    // still match the row that was clicked.
                                    switch (view.getId()) {
                                        case R.id.dongtaiitem_xingimg:
                                            // Rebinds the clicked row at once; the count and like
                                            // state change only after the server confirms.
                                            weiContentAdapter.notifyItemChanged(position);
                                            DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                            // The post's WeiContentId is sent as CommentId, with
                                            // TopType 0.
                                            dianzanPostBean.setCommentId(allrows.get(position).getWeiContentId());
                                            dianzanPostBean.setTopType(0);
                                            String dianzanjson = new Gson().toJson(dianzanPostBean);
                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/DianZan")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, dianzanjson))
                                                    .execute(new MyCallBack(getContext()) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                                            if (!allBean.isIsError()) {
                                                                // Toggles the like locally to match the server. For
                                                                // example, ZanPoint 5 and not liked becomes 6 and
                                                                // liked; clicking again goes back to 5 and not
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
                                        case R.id.dongtaiitem_deleteimg:
                                            weiContentAdapter.notifyItemChanged(position);
                                            DianzanPostBean deletePostBean = new DianzanPostBean();
                                            // Status 9 is sent with the post id to the modify
                                            // endpoint; the row is taken out of the list only if
                                            // the reply has no error.
                                            deletePostBean.setWeiContentId(allrows.get(position).getWeiContentId());
                                            deletePostBean.setStatus(9);
                                            String deletejson = new Gson().toJson(deletePostBean);
                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/ModifyWeiContent")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, deletejson))
                                                    .execute(new MyCallBack(getContext()) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                                            if (!allBean.isIsError()) {
                                                                // Removes the row object that was at position when
                                                                // the click happened, then refreshes the whole list.
                                                                allrows.remove(allrows.get(position));
                                                                weiContentAdapter.notifyDataSetChanged();
                                                            }
                                                        }
                                                    });
                                            break;
                                        case R.id.dongtaiitem_dian:
                                            // Passes the post id and author id on to the report
                                            // popups.
                                            popuinit1(allrows.get(position).getWeiContentId(), allrows.get(position).getGUserId());
                                            break;
                                        case R.id.dongtaiitem_headimg:
                                            intent = new Intent(getContext(), OtherPersonActivity.class);
                                            // The profile screen gets the author's id from the
                                            // row's GUserData under the key "uid".
                                            intent.putExtra("uid", allrows.get(position).getGUserData().getGUserId());
                                            startActivity(intent);
                                            break;
                                        case R.id.dongtaiitem_siliao:
                                            final MessagePostBean messagePostBean = new MessagePostBean();
                                            List<String> imids = new ArrayList<>();
                                            // The request holds a single id, the author's IM uid,
                                            // so the reply is read from its first TData entry.
                                            imids.add(allrows.get(position).getGUserData().getImUid());
                                            messagePostBean.setImUIds(imids);
                                            String imjson = new Gson().toJson(messagePostBean);
                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, imjson))
                                                    .execute(new MyCallBack(getContext()) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            Log.d("resmsgimg", response.body());
                                                            final Message1Bean messagePostBean = new Gson().fromJson(response.body(), Message1Bean.class);
                                                            // The chat opens only after two requests succeed in
                                                            // sequence: the author's IM nickname info, then the
                                                            // current user's own profile.
                                                            if (!messagePostBean.isIsError()) {
                                                                // Loads the logged-in user's data using the uId kept
                                                                // in MyApplication.
                                                                OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo")
                                                                        .tag(this)
                                                                        .params("gUserId", MyApplication.getInstance().getuId())
                                                                        .execute(new MyCallBack(getContext()) {
                                                                            @Override
                                                                            public void onSuccess(Response<String> response) {
                                                                                MyBean myBean = new Gson().fromJson(response.body(), MyBean.class);
                                                                                if (!myBean.isIsError()) {
                                                                                    // ChatActivity gets the author's IM info and the
                                                                                    // current user's profile as JSON strings, plus the
                                                                                    // author's IM uid as user_name and "Chat" as type.
                                                                                    Message1Bean.TDataBean tDataBean = messagePostBean.getTData().get(0);
                                                                                    intent = new Intent(getContext(), ChatActivity.class);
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
                                        default:
                                            break;
                                    }
                                }
                            });

                        }
                    }
                });
    }

    /**
     * 点击弹出popuwinow
     */
    private void popuinit1(final String weiContentId, final int gUserId) {
        // The first popup offers a report entry and a cancel button; picking the entry closes it
        // and opens popuinit2 with the same ids.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp1, null);
        // Dims the host window while the popup shows; each dismiss path sets it back to 1.
        backgroundAlpha(0.4f);
        AutoRelativeLayout rl = view.findViewById(R.id.jubaopp1_rl);
        Button btn = (Button) view.findViewById(R.id.jubaopp1_quxiao);
        //创建popuwinow实例
        final PopupWindow pp = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With focus, a background and outside touch all set, a tap outside or the back key
        // dismisses the popup and so triggers the dismiss listener.
        pp.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        pp.setOutsideTouchable(true);
        pp.setTouchable(true);
        // A new inflation of this fragment's layout, used only as the anchor view passed to
        // showAtLocation.
        View parentview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dongtaizr, null);
        // Dismissing first runs the dismiss listener, which restores full brightness; popuinit2
        // then dims the window again for the second popup.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pp.dismiss();
                popuinit2(weiContentId, gUserId);
            }
        });
        // Restores full brightness however the popup is closed.
        pp.setOnDismissListener(() -> {
            pp.dismiss();
            backgroundAlpha(1f);
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pp.dismiss();
                backgroundAlpha(1f);
            }
        });
        // Shown full width along the bottom edge.
        pp.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The second popup loads the report tags, lets the user pick up to three plus free text, and
     * posts the report. maintype holds the picked tag names.
     */
    private void popuinit2(final String weiContentId, final int gUserId) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jubao_pp2, null);
        // Dims the window like the first popup does, and the dismiss listener below sets it back
        // to 1.
        backgroundAlpha(0.4f);
        RecyclerView rv = view.findViewById(R.id.jubaopp2_rv);
        final EditText edt = view.findViewById(R.id.jubaopp2_edt);
        Button btn = (Button) view.findViewById(R.id.jubaopp2_btn);
        //创建popuwinow实例
        final PopupWindow pp = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pp.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        pp.setOutsideTouchable(true);
        pp.setTouchable(true);
        View parentview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dongtaizr, null);
        // Names of the picked tags, added and removed as tags are toggled and sent as TagContent;
        // it starts empty on every opening.
        final List<String> maintype = new ArrayList<>();

        // Tags are requested with ids 41 and shown three per row; each tag's selected flag lives
        // on its TData item.
        OkGo.<String>get(StringUtils.jiekouqianzui + "/CommonTag/GetSysTag")
                .tag(this)
                .params("ids", 41)
                .execute(new MyCallBack(getContext()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JubaoBiaoqianBean jubaoBiaoqianBean = new Gson().fromJson(response.body(), JubaoBiaoqianBean.class);
                        if (!jubaoBiaoqianBean.isIsError()) {
                            final List<JubaoBiaoqianBean.TDataBean> tData = jubaoBiaoqianBean.getTData();
                            final JubaoStringAdapter jubaoStringAdapter = new JubaoStringAdapter(R.layout.jubaoitem_px, tData);
                            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            rv.setAdapter(jubaoStringAdapter);
                            jubaoStringAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // one entry per tag already selected
                                    List<String> selectedList = new ArrayList<>();
                                    // Counts only the tags selected before this click is applied.
                                    for (int i = 0; i < tData.size(); i++) {
                                        if (tData.get(i).isIsxuanzhong()) {
                                            selectedList.add("111");
                                        }
                                    }
                                    // A selected tag is always deselected, even when three are
                                    // already picked.
                                    if (tData.get(position).isIsxuanzhong()) {
                                        maintype.remove(tData.get(position).getTagName());
                                        tData.get(position).setIsxuanzhong(false);
                                    } else if (!tData.get(position).isIsxuanzhong()) {
                                        // A new tag is added only while fewer than three are
                                        // picked. With three already picked, a fourth click shows
                                        // a toast and changes nothing.
                                        if (selectedList.size() < 3) {
                                            maintype.add(tData.get(position).getTagName());
                                            tData.get(position).setIsxuanzhong(true);
                                        } else {
                                            ZToast.showShort("最多选中三个标签");
                                        }

                                    }
                                    // Rebinds every tag so each one's selected state is drawn
                                    // again.
                                    jubaoStringAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
        // Any close, including an outside tap, restores the window alpha.
        pp.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            pp.dismiss();
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report carries the post id, the author's id, the picked tag names and the
                // typed text, with content type 0.
                PostjubaoBean postjubaoBean = new PostjubaoBean();
                postjubaoBean.setConetentType(0);
                postjubaoBean.setContentId(weiContentId);
                postjubaoBean.setTagContent(maintype);
                postjubaoBean.setToGuserId(gUserId);
                // The text is sent as typed and may be empty; the request is sent whatever was
                // picked, even no tags.
                postjubaoBean.setTxtContent(edt.getText().toString());
                String json = new Gson().toJson(postjubaoBean);
                OkGo.<String>post(StringUtils.jiekouqianzui + "/UserCenter/AddTtipOff")
                        .tag(this)
                        .upRequestBody(RequestBody.create(StringUtils.JSON, json))
                        .execute(new MyCallBack(getContext()) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                                // The popup stays open when the reply has an error, so the user
                                // can send again.
                                if (!allBean.isIsError()) {
                                    ZToast.showShort("举报已上传成功，等待审核");
                                    backgroundAlpha(1f);
                                    pp.dismiss();
                                }
                            }
                        });
            }
        });
        // Uses the same bottom, full-width placement as the first popup.
        pp.showAtLocation(parentview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the host window's alpha; 0.4 dims it while a popup shows, and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Sets the dim-behind flag on each call, including the restore to 1.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; the list callback's null check depends on this.
        unbinder.unbind();
    }
}
