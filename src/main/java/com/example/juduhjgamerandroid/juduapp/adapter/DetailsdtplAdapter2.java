/*
 * Binds a list of nested replies, each with avatar, gender icon, name, an optional "reply to
 * @name" prefix, text, time and like count. It lets the user answer any reply from a bottom popup.
 * A successful post appends a local row marked as a reply to the answered user and redraws the
 * list. The like icon is only registered here, so like handling belongs to the item-child listener
 * the owner sets.
 */
package com.example.juduhjgamerandroid.juduapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.DetailsdtplBean;
import com.example.juduhjgamerandroid.juduapp.bean.PostaddCommonentBean;
import com.example.juduhjgamerandroid.juduapp.ui.my.OtherPersonActivity;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import okhttp3.RequestBody;

public class DetailsdtplAdapter2 extends BaseQuickAdapter<DetailsdtplBean.TDataBean.RowDataBean, BaseViewHolder> {

    /**
     * The list given at construction, to which posted replies are appended. When
     * DetailsdtplAdapter builds this adapter, the list is that row's allrows, so replies added
     * here also join the list that later pages are appended to.
     */
    private List<DetailsdtplBean.TDataBean.RowDataBean> data;

    public DetailsdtplAdapter2(@LayoutRes int layoutResId, @Nullable List<DetailsdtplBean.TDataBean.RowDataBean> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DetailsdtplBean.TDataBean.RowDataBean item) {
        ImageView headImg = helper.getView(R.id.detailsdtpl2_headimg);
        ImageView sexImg = helper.getView(R.id.detailsdtpl2_seximg);

        ImageView detailsdtpl2_xingimg = helper.getView(R.id.detailsdtpl2_xingimg);
        if (item.isDianZan()) {
            detailsdtpl2_xingimg.setImageResource(R.drawable.detailsjb_dianzan2);
        } else {
            detailsdtpl2_xingimg.setImageResource(R.drawable.detailsjb_dianzan);
        }

        Glide.with(mContext).load(item.getGUserData().getMainPic()).into(headImg);

        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OtherPersonActivity.class);
                intent.putExtra("uid", item.getGUserData().getGUserId());
                mContext.startActivity(intent);
            }
        });
        // Gender 1 and 2 pick the matching icon; any other value leaves the previous image in
        // place.
        if (item.getGUserData().getGender() == 1) {
            sexImg.setImageResource(R.drawable.sex_man);
        } else if (item.getGUserData().getGender() == 2) {
            sexImg.setImageResource(R.drawable.sex_woman);
        }

        helper.setText(R.id.detailsdtpl2_name, item.getGUserData().getNickName());
        // When isShowHuiFu is false the prefix views are cleared, so a recycled view does not keep
        // an old "@name" prefix.
        if (!item.isShowHuiFu()) {
            helper.setText(R.id.detailsdtpl2_contentqz, "");
            helper.setText(R.id.detailsdtpl2_contentqz2, "");
            helper.setText(R.id.detailsdtpl2_content, item.getContent());
        } else {
            helper.setText(R.id.detailsdtpl2_contentqz, "回复：");
            helper.setText(R.id.detailsdtpl2_contentqz2, "@" + item.getToGUser().getNickName()+" ");
            helper.setText(R.id.detailsdtpl2_content, item.getContent());
        }
        helper.setText(R.id.detailsdtpl2_time, item.getCreateTime());
        // Concatenating an empty string turns the like count into text for setText.
        helper.setText(R.id.detailsdtpl2_likenum, item.getZanPoint() + "");


        ImageView detailsdtpl2_msg = helper.getView(R.id.detailsdtpl2_msg);

        // Each reply row opens its own popup, and the reply targets this row's comment.
        detailsdtpl2_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(item);
            }
        });


 // Taps on the like icon go to the owner's item-child listener; DetailsdtplAdapter sets one that
 // posts the like and toggles the count.
 helper.addOnClickListener(R.id.detailsdtpl2_xingimg);
    }

    @SuppressLint("WrongConstant")
    private void showPopupWindow(final DetailsdtplBean.TDataBean.RowDataBean item) {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_xuanfu, null);

        //设置小弹窗
        final PopupWindow mPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popupView);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so typing can start at once.
        inputMethodManager.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
        final EditText popxuanfu_editText = popupView.findViewById(R.id.popxuanfu_editText);
        ImageView popxuanfu_btn = popupView.findViewById(R.id.popxuanfu_btn);

        popxuanfu_editText.setFocusable(true);
        popxuanfu_editText.setFocusableInTouchMode(true);
        // The field is made focusable in touch mode first, so requestFocus takes effect and
        // keyboard input reaches it.
        popxuanfu_editText.requestFocus();
        mPopWindow.setOnDismissListener(() -> mPopWindow.dismiss());
        popxuanfu_btn.setOnClickListener(v -> {
            PostaddCommonentBean postaddCommonentBean = new PostaddCommonentBean();
            postaddCommonentBean.setContent(popxuanfu_editText.getText().toString());
            // The reply is attached to the reply being answered, not to the top-level comment.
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
                                mPopWindow.dismiss();

                                DetailsdtplBean.TDataBean.RowDataBean rowDataBean = new DetailsdtplBean.TDataBean.RowDataBean();
                                DetailsdtplBean.TDataBean.RowDataBean.GUserDataBean gUserDataBean = new DetailsdtplBean.TDataBean.RowDataBean.GUserDataBean();
                                // The target user is item's author, which produces the "@name"
                                // prefix when the new row is bound.
                                DetailsdtplBean.TDataBean.RowDataBean.ToGUserBean toGUserBean = new DetailsdtplBean.TDataBean.RowDataBean.ToGUserBean();
                                toGUserBean.setGUserId(item.getGUserData().getGUserId());
                                toGUserBean.setNickName(item.getGUserData().getNickName());
                                toGUserBean.setGUserId(item.getGUserData().getGUserId());
                                gUserDataBean.setMainPic(MyApplication.getInstance().getAddress());
                                gUserDataBean.setGender(1);
                                gUserDataBean.setNickName(MyApplication.getInstance().getAddress());
                                // getuId must hold a decimal integer, or Integer.parseInt throws
                                // NumberFormatException here.
                                gUserDataBean.setGUserId(Integer.parseInt(MyApplication.getInstance().getuId()));
                                rowDataBean.setContent(popxuanfu_editText.getText().toString());
                                rowDataBean.setCreateTime("刚刚");
                                rowDataBean.setGUserData(gUserDataBean);
                                rowDataBean.setPageIndex(item.getPageIndex());
                                rowDataBean.setDianZan(false);
                                rowDataBean.setZanPoint(0);
                                // Marking the row as a reply is what makes convert show the
                                // "回复：@name" prefix for it.
                                rowDataBean.setShowHuiFu(true);
                                rowDataBean.setToGUser(toGUserBean);
                                data.add(rowDataBean);
                                // The whole list is redrawn, so the new row appears at the end.
                                notifyDataSetChanged();
                            }
                        }
                    });
        });
        mPopWindow.setFocusable(true);
        View parent = LayoutInflater.from(mContext).inflate(R.layout.detailsdongtai_activity, null);
        // The freshly inflated parent is passed to showAtLocation, which places the popup at the
        // bottom edge with zero offset.
        mPopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
