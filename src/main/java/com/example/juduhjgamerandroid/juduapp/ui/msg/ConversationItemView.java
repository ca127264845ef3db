/*
 * Draws one row of the conversation list. bindView takes the last-message preview, its timestamp
 * and the unread badge from the EMConversation, and the name and avatar from the TDataBean. Any
 * conversation whose type is not Chat also shows two extra views. A tap first requests the
 * logged-in user's profile. For a Chat conversation it then opens ChatActivity; for other types it
 * first posts the conversation id as group id to a second endpoint and opens ChatActivity only
 * when that response succeeds. The beans travel to ChatActivity as JSON strings in Intent extras.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.base.MyApplication;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.bean.MyBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.DateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ConversationItemView extends RelativeLayout {

	public static final String TAG = "ConversationItemView";
	@BindView(R.id.msgitem_all)
	RelativeLayout mConversationItemContainer;
	@BindView(R.id.msgitem_tv)
	TextView mUserName;
	@BindView(R.id.message_xttv2)
	TextView mLastMessage;
	@BindView(R.id.msgitem_time)
	TextView mTimestamp;
	@BindView(R.id.message_wynum)
	TextView mUnreadCount;
	@BindView(R.id.msgitem_img)
	CircleImageView msgitemImg;
	@BindView(R.id.msgitem_imgrl)
	AutoRelativeLayout msgitemImgrl;
	@BindView(R.id.msgitem_pc)
	TextView msgitemPc;
	@BindView(R.id.msgitem_cdimg)
	ImageView msgitemCdimg;

	/**
	 * Set to the profile from the most recent successful tap request.
	 */
	private MyBean myallbean;
	private List<Message1Bean.TDataBean> tDataBeanv1 = new ArrayList<>();

	public ConversationItemView(Context context) {
		this(context, null);
	}

	public ConversationItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}


	private void init() {
		// Inflating with this view as root attaches msg_item's views as its children, and
		// ButterKnife.bind must run after this so the ids can be found.
		LayoutInflater.from(getContext()).inflate(R.layout.msg_item, this);
		ButterKnife.bind(this,this);
	}


	/**
	 * tDataBean must be non-null. A recycled row can be bound again: every call rewrites all shown
	 * values and replaces the click listener, so a tap opens the most recently bound conversation.
	 */
	public void bindView(final EMConversation emConversation, final Message1Bean.TDataBean tDataBean) {
		//显示最后发送消息的内容
		updateLastMessage(emConversation);
		//显示未读消息数
		updateUnreadCount(emConversation);
		//显示好友名称和头像
		mUserName.setText(tDataBean.getNickName());
		// Glide loads the avatar asynchronously; a new load into the same ImageView replaces any
		// request still pending from an earlier bind.
		Glide.with(getContext()).load(tDataBean.getMainPic()).into(msgitemImg);
		//会话类型，群聊和单聊

		if (!emConversation.getType().toString().equals("Chat")) {
			//群聊
			msgitemCdimg.setVisibility(View.VISIBLE);
			msgitemPc.setVisibility(View.VISIBLE);
		}else {
			msgitemCdimg.setVisibility(View.GONE);
			msgitemPc.setVisibility(View.GONE);
		}

		mConversationItemContainer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// The chat screen opens only from onSuccess when isIsError is false. A failed
				// request or an error response leaves the tap with no visible effect.
				OkGo.<String>get(StringUtils.jiekouqianzui + "/UserCenter/GUserCenterInfo")
						.tag(this)
						.params("gUserId", MyApplication.getInstance().getuId())
						.execute(new MyCallBack(getContext()) {

							@Override
							public void onSuccess(Response<String> response) {
								Log.d("myres", response.body());
								final MyBean mybean = new Gson().fromJson(response.body(), MyBean.class);
								if (!mybean.isIsError()) {
									myallbean = mybean;
									// The Intent is built before the branch and captured as final
									// so the nested group callback can add its extras to it.
									final Intent intent = new Intent(getContext(), ChatActivity.class);
									if (emConversation.getType().toString().equals("Chat")) {
										//单聊
										intent.putExtra("tDataBean", new Gson().toJson(tDataBean));
										intent.putExtra("user_name", emConversation.conversationId());
										intent.putExtra("type", emConversation.getType().toString());
										intent.putExtra("myallbean", new Gson().toJson(mybean));
										getContext().startActivity(intent);
									} else {
										//群聊
										MessagePostBean messagePostBean = new MessagePostBean();
										messagePostBean.setGroupId(emConversation.conversationId());
										// This second request is needed only for groups. Its
										// parsed result is passed on as the extra tDataBean1,
										// which single chats never receive.
										OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo")
												.tag(this)
												.upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(messagePostBean)))
												.execute(new MyCallBack(getContext()) {

													@Override
													public void onSuccess(Response<String> response) {
														Log.d("resmsgimg", response.body());
														Message1Bean message1Bean = new Gson().fromJson(response.body(), Message1Bean.class);
														// Both responses must report no error before the
														// group chat opens.
														if (!message1Bean.isIsError()) {

															intent.putExtra("tDataBean", new Gson().toJson(tDataBean));
															intent.putExtra("tDataBean1", new Gson().toJson(message1Bean));
															intent.putExtra("user_name", emConversation.conversationId());
															intent.putExtra("type", emConversation.getType().toString());
															intent.putExtra("myallbean", new Gson().toJson(mybean));
															getContext().startActivity(intent);
														}
													}
												});

									}

								}
							}
						});


			}
		});

	}

	/**
	 * 设置最近一条消息的内容
	 * Update the last message view
	 */
	private void updateLastMessage(EMConversation emConversation) {
		// The timestamp below is set for every body type, but the preview text changes only for
		// the four body types tested here. With any other type the row keeps the text from its
		// previous binding.
		EMMessage message = emConversation.getLastMessage();
		if (message.getBody() instanceof EMTextMessageBody) {
			String text = ((EMTextMessageBody) message.getBody()).getMessage();
			mLastMessage.setText(text);
		}else if (message.getBody() instanceof EMCustomMessageBody){
			Map<String,String> params = ((EMCustomMessageBody) message.getBody()).getParams();
			String lastneirong="";
			// After the loop, lastneirong holds the key of the last entry in the map's iteration
			// order. For params with the single key kMessageSendCarPool the row shows 发出了一个拼车.
			for (Map.Entry<String, String> entry : params.entrySet()) {
				String value = entry.getValue();
				lastneirong=entry.getKey();
			}
			// If the map is empty, lastneirong stays empty. That also happens when the final key
			// matches none of the three names, and in both cases the preview text is left
			// unchanged.
			if (lastneirong.equals("kMessageSendScript")){
				mLastMessage.setText("发出了一个剧本");
			}else if (lastneirong.equals("kMessageSendCarPool")){
				mLastMessage.setText("发出了一个拼车");
			}else if(lastneirong.equals("NickName")){
				mLastMessage.setText("退出车队通知");
			}


		}else if (message.getBody() instanceof EMImageMessageBody) {
			mLastMessage.setText("[图片]");
		} else if (message.getBody() instanceof EMVoiceMessageBody) {
			mLastMessage.setText("[语音消息]");
		}
		mTimestamp.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
	}

	/**
	 * 设置消息提示
	 * Update unread count textview
	 */
	private void updateUnreadCount(EMConversation emConversation) {
		// A count of zero hides the badge with GONE, so it takes no space in the row.
		int unreadCount = emConversation.getUnreadMsgCount();
		if (unreadCount > 0) {
			mUnreadCount.setVisibility(View.VISIBLE);
			mUnreadCount.setText(String.valueOf(unreadCount));
		} else {
			mUnreadCount.setVisibility(View.GONE);
		}
	}
}
