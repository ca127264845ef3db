/*
 * Binds the top-level comments of a post detail page into a list, each row with avatar, gender
 * icon, name, text, time and like count. It also lets the user page in nested replies and post new
 * ones. Tapping the expand label calls loadComments, which fetches a page of replies, appends it
 * to a per-bind list and shows that list through a DetailsdtplAdapter2 in the row's nested
 * RecyclerView. Tapping the message icon opens a bottom popup whose send button posts a reply and
 * appends a local copy to that same list. The detailsdtplAdapter2 field is shared between these
 * paths, so a posted reply refreshes whichever reply adapter was captured last.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.DetailsdtplBean;
import com.example.juduhjgamerandroid.juduapp.bean.PostaddCommonentBean;
import com.example.juduhjgamerandroid.juduapp.postbean.DianzanPostBean;
import com.example.juduhjgamerandroid.juduapp.postbean.PostDetailsdtBean;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.IsEmpty;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Top-level rows and nested replies share the RowDataBean type, which is why a reply page can be
 * appended straight into a list of the same element type.
 */
public class DetailsdtplAdapter extends BaseQuickAdapter<DetailsdtplBean.TDataBean.RowDataBean, BaseViewHolder> {

    /**
     * Holds the reply adapter built most recently, or the one of the row whose reply popup was
     * opened last; posting a reply refreshes it.
     */
    private DetailsdtplAdapter2 detailsdtplAdapter2 = null;
    private List<DetailsdtplBean.TDataBean.RowDataBean> data;

    public DetailsdtplAdapter(@LayoutRes int layoutResId, @Nullable List<DetailsdtplBean.TDataBean.RowDataBean> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Scales the inflated row with AutoUtils before the holder is built, so every holder
        // starts from a resized view.
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DetailsdtplBean.TDataBean.RowDataBean item) {
        // Built fresh on each bind and captured by this row's listeners, so loaded replies live
        // only as long as the bind; the page index and nested list are reset to match.
        final List<DetailsdtplBean.TDataBean.RowDataBean> allrows = new ArrayList<>();
        item.setPageIndex(0);

        ImageView headImg = helper.getView(R.id.detailsdtpl_headimg);
        ImageView sexImg = helper.getView(R.id.detailsdtpl_seximg);
        final TextView zk = helper.getView(R.id.detailsdtpl_zk);
        ImageView msgImg = helper.getView(R.id.detailsdtpl_msg);
        final RecyclerView rv = helper.getView(R.id.detailsdtplitem_rv);
        // Detaches any reply adapter a recycled view still holds, so another row's replies are not
        // shown; replies reappear only after the expand label is tapped again.
        rv.setAdapter(null);

        ImageView detailsdtpl_xingimg = helper.getView(R.id.detailsdtpl_xingimg);
        if (item.isDianZan()) {
            detailsdtpl_xingimg.setImageResource(R.drawable.detailsjb_dianzan2);
        } else {
            detailsdtpl_xingimg.setImageResource(R.drawable.detailsjb_dianzan);
        }

        Glide.with(mContext).load(item.getGUserData().getMainPic()).into(headImg);

        // Opens the commenter's profile, passing the user id under the "uid" extra.
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OtherPersonActivity.class);
                intent.putExtra("uid", item.getGUserData().getGUserId());
                mContext.startActivity(intent);
            }
        });
        // Gender 1 shows the male icon and 2 the female icon; any other value leaves whatever
        // image the view already had.
        if (item.getGUserData().getGender() == 1) {
            sexImg.setImageResource(R.drawable.sex_man);
        } else if (item.getGUserData().getGender() == 2) {
            sexImg.setImageResource(R.drawable.sex_woman);
        }
        helper.setText(R.id.detailsdtpl_name, item.getGUserData().getNickName());
        helper.setText(R.id.detailsdtpl_content, item.getContent());
        helper.setText(R.id.detailsdtpl_time, item.getCreateTime());
        // Appending an empty string turns the numeric like count into a CharSequence for setText.
        helper.setText(R.id.detailsdtpl_likenum, item.getZanPoint() + "");

        msgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the reply adapter now attached to this row, which is null until a reply
                // page has loaded, so that a reply posted from the popup refreshes this row's
                // nested list.
                detailsdtplAdapter2 = (DetailsdtplAdapter2) rv.getAdapter();
                showPopupWindow(item, allrows);
            }
        });

        // The label reads as "expand N replies" using the server's reply count; with zero replies
        // it is hidden and no page can be requested.
        if (item.getPingLunPoint() != 0) {
            zk.setVisibility(View.VISIBLE);
            zk.setText("展开" + item.getPingLunPoint() + "条回复");
        } else {
            zk.setVisibility(View.GONE);
        }

        zk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page numbers start at 1: the bind resets the index to 0 and each tap increments
                // it before requesting, so taps one, two and three fetch pages 1, 2 and 3.
                item.setPageIndex(item.getPageIndex() + 1);
                loadComments(rv, zk, item.getPageIndex(),allrows,item);
            }
        });

        // Registers the like icon so taps reach the item-child click listener set on this adapter
        // by its owner; no like request for top-level rows is made in this class.
        helper.addOnClickListener(R.id.detailsdtpl_xingimg);
    }

    /**
     * Fetches one page of replies to item, five per page, and appends them to allrows, which
     * gathers every page loaded since the row was bound. On success it replaces the row's nested
     * adapter with a new DetailsdtplAdapter2 over the whole list and wires its like button. When
     * the server reports an error nothing changes, and the page index stays advanced.
     */
    private void loadComments(final RecyclerView rv, final TextView zk, final int pageIndex, final List<DetailsdtplBean.TDataBean.RowDataBean> allrows, final DetailsdtplBean.TDataBean.RowDataBean item) {
        PostDetailsdtBean detailsdtBean = new PostDetailsdtBean();
        // The comment's own id is sent as the parent id, so the server returns that comment's
        // replies.
        detailsdtBean.setPid(item.getCommonCommentId());
        detailsdtBean.setPageIndex(pageIndex);
        detailsdtBean.setPageSize(5);
        detailsdtBean.setOrderby(1);

        // The body is the request bean serialized as JSON and sent with the StringUtils.JSON media
        // type; the request is tagged with this adapter.
        OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/GetCommonComment")
                .tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(detailsdtBean)))
                .execute(new MyCallBack(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("rescomment", response.body());

                        DetailsdtplBean detailsdtplBean = new Gson().fromJson(response.body(), DetailsdtplBean.class);
                        // A server error flag skips everything below, leaving the label text and
                        // the list as they were.
                        if (!detailsdtplBean.isIsError()) {
                            List<DetailsdtplBean.TDataBean.RowDataBean> ls = detailsdtplBean.getTData().getRowData();
                            // An empty or missing page adds nothing, but the label and adapter are
                            // still updated below.
                            if (!IsEmpty.isEmpty(ls)) {
                                for (int i = 0; i < ls.size(); i++) {
                                    allrows.add(ls.get(i));
                                }
                            }

                            // After the first successful page the label drops the count and reads
                            // as a plain "expand more".
                            zk.setText("展开更多");

                            // The label hides only when the page just loaded equals the server's
                            // page count; for example, with a reported page count of 3, the third
                            // tap hides it.
                            if (pageIndex == detailsdtplBean.getTData().getPageCount()) {
                                zk.setVisibility(View.GONE);
                            }

                            // A new adapter is built over the shared allrows on every page, and
                            // the field is updated so that replies posted later refresh this
                            // adapter.
                            detailsdtplAdapter2 = new DetailsdtplAdapter2(R.layout.detailsdtpl_item2, allrows);
                            rv.setLayoutManager(new LinearLayoutManager(mContext));
                            rv.setAdapter(detailsdtplAdapter2);
                            detailsdtplAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                    switch (view.getId()) {
                                        case R.id.detailsdtpl2_xingimg:
                                            DianzanPostBean dianzanPostBean = new DianzanPostBean();
                                            // position indexes allrows directly because the nested
                                            // adapter was built over exactly that list.
                                            dianzanPostBean.setCommentId(allrows.get(position).getCommonCommentId());
                                            dianzanPostBean.setTopType(4);
                                            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/DianZan")
                                                    .tag(this)
                                                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(dianzanPostBean)))
                                                    .execute(new MyCallBack(mContext) {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            AllBean allBean2 = new Gson().fromJson(response.body(), AllBean.class);
                                                            if (!allBean2.isIsError()) {
                                                                // The count moves by one according to the old like
                                                                // state before the flag is flipped; for example, an
                                                                // unliked reply with 3 likes becomes 4 and liked,
                                                                // and a second tap returns it to 3 and unliked.
                                                                if (!allrows.get(position).isDianZan()) {
                                                                    allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() + 1);
                                                                } else {
                                                                    allrows.get(position).setZanPoint(allrows.get(position).getZanPoint() - 1);
                                                                }
                                                                allrows.get(position).setDianZan(!(allrows.get(position).isDianZan()));
                                                                // Redraws the whole nested list, including the
                                                                // changed heart icon and count.
                                                                adapter.notifyDataSetChanged();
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
     * Opens a full-width bottom popup with a text field and a send button for replying to the
     * top-level comment item. On success the sent reply is appended to allrows, the list of the
     * row that opened the popup.
     */
    @SuppressLint("WrongConstant")
    private void showPopupWindow(final DetailsdtplBean.TDataBean.RowDataBean item, final List<DetailsdtplBean.TDataBean.RowDataBean> allrows) {
        // 利用layoutInflater获得View
        View parent = LayoutInflater.from(mContext).inflate(R.layout.detailsdongtai_activity, null);

        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_xuanfu, null);

        //设置小弹窗
        final PopupWindow mPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popupView);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Toggles the soft keyboard through the input method service so the user can type at once.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
        final EditText popxuanfu_editText = popupView.findViewById(R.id.popxuanfu_editText);
        ImageView popxuanfu_btn = popupView.findViewById(R.id.popxuanfu_btn);

        // The field is made focusable in touch mode before requestFocus, so keyboard input goes
        // into it.
        popxuanfu_editText.setFocusable(true);
        popxuanfu_editText.setFocusableInTouchMode(true);
        popxuanfu_editText.requestFocus();
        mPopWindow.setOnDismissListener(() -> mPopWindow.dismiss());
        popxuanfu_btn.setOnClickListener(v -> {
            PostaddCommonentBean postaddCommonentBean = new PostaddCommonentBean();
            // The text is sent exactly as typed; an empty field is still posted.
            postaddCommonentBean.setContent(popxuanfu_editText.getText().toString());
            // The parent id is the top-level comment, so the reply attaches to it.
            postaddCommonentBean.setParentId(item.getCommonCommentId());
            postaddCommonentBean.setTopType(4);

            OkGo.<String>post(StringUtils.jiekouqianzui + "/WeiContent/AddCommonent")
                    .tag(this)
                    .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(postaddCommonentBean)))
                    .execute(new MyCallBack(mContext) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            AllBean ab = new Gson().fromJson(response.body(), AllBean.class);
                            if (!ab.isIsError()) {
                                ZToast.showShort("评论成功");
                                // The popup is dismissed before the local row is built, but the
                                // EditText keeps its text, which is read again below.
                                mPopWindow.dismiss();

                                // Builds a local reply row from the current user's data instead of
                                // reloading from the server, so it shows at once with the time
                                // label "just now" and zero likes.
                                DetailsdtplBean.TDataBean.RowDataBean rowDataBean = new DetailsdtplBean.TDataBean.RowDataBean();
                                DetailsdtplBean.TDataBean.RowDataBean.GUserDataBean gUserDataBean = new DetailsdtplBean.TDataBean.RowDataBean.GUserDataBean();
                                gUserDataBean.setMainPic(MyApplication.getInstance().getAddress());
                                gUserDataBean.setGender(1);
                                gUserDataBean.setNickName(MyApplication.getInstance().getAddress());
                                // getuId must hold a decimal integer; any other text makes
                                // Integer.parseInt throw NumberFormatException inside this
                                // callback.
                                gUserDataBean.setGUserId(Integer.parseInt(MyApplication.getInstance().getuId()));
                                rowDataBean.setContent(popxuanfu_editText.getText().toString());
                                rowDataBean.setCreateTime("刚刚");
                                rowDataBean.setGUserData(gUserDataBean);
                                rowDataBean.setPageIndex(item.getPageIndex());
                                rowDataBean.setDianZan(false);
                                rowDataBean.setZanPoint(0);
                                allrows.add(rowDataBean);
                                // If no reply page was loaded yet, the captured adapter is null
                                // and no refresh happens; the row stays in allrows and appears
                                // once a page load builds an adapter over the list.
                                if (!IsEmpty.isEmpty(detailsdtplAdapter2)) {
                                    detailsdtplAdapter2.notifyDataSetChanged();
                                }
                            }
                        }
                    });
        });

        mPopWindow.setFocusable(true);
        // Places the popup at the bottom edge with zero offset, using the view inflated at the
        // start of this method as the parent.
        mPopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
