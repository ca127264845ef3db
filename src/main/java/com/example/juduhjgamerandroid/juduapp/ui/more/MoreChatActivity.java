/*
 * Shows a team chat's member grid and offers two actions: opening the team's detail page and
 * leaving the team. initView reads the team id once into GUTeamId, which both the detail link and
 * quitTeam reuse, and separately posts the chat group id to load the member list. After a
 * successful leave it broadcasts on the event bus before closing.
 */
package com.example.juduhjgamerandroid.juduapp.ui.more;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.adapter.MsgMoreAdapter;
import com.example.juduhjgamerandroid.juduapp.base.BaseActivity;
import com.example.juduhjgamerandroid.juduapp.bean.AllBean;
import com.example.juduhjgamerandroid.juduapp.bean.Message1Bean;
import com.example.juduhjgamerandroid.juduapp.postbean.GuTeamIdBean;
import com.example.juduhjgamerandroid.juduapp.postbean.MessagePostBean;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsPincheActivity;
import com.example.juduhjgamerandroid.juduapp.utils.MyCallBack;
import com.example.juduhjgamerandroid.juduapp.utils.StringUtils;
import com.example.juduhjgamerandroid.juduapp.utils.ZToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 聊天信息 of a team group chat: members, team details, leave the team. Extras "imGroupId"
 * (String), "GUTeamId" (int). Leaving posts "delete_suc", which closes ChatActivity.
 */
public class MoreChatActivity extends BaseActivity {

    private Context context = this;
    /**
     * Defaults to 0 when the extra is absent, and that value is passed on unchecked to both the
     * detail page and the leave request.
     */
    private int GUTeamId;

    @Override
    public int getLayout() {
        return R.layout.morechat_activity;
    }

    @Override
    public void initView() {
        GUTeamId = getIntent().getIntExtra("GUTeamId", 0);
        // Final so the member callback can update the title with the head count.
        final TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("聊天信息");
        final RecyclerView morechatRv = findViewById(R.id.morechat_rv);
        // Five members per row.
        morechatRv.setLayoutManager(new GridLayoutManager(context, 5));
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.morechat_xq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsPincheActivity.class);
                intent.putExtra("GUTeamId", GUTeamId);
                startActivity(intent);
            }
        });
        findViewById(R.id.morechat_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitTeam();
            }
        });

        MessagePostBean messagePostBean = new MessagePostBean();
        // If the "imGroupId" extra is missing, the group id stays null, and Gson by default leaves
        // null fields out of the JSON body.
        messagePostBean.setGroupId(getIntent().getStringExtra("imGroupId"));
        OkGo.<String>post(StringUtils.jiekouqianzui + "/IMCenter/GetIMNickInfo").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(messagePostBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Message1Bean message1Bean = new Gson().fromJson(response.body(), Message1Bean.class);
                        if (!message1Bean.isIsError()) {
                            // The count is the size of the returned list, so six members give
                            // 聊天信息(6). On an error flag the title stays 聊天信息 and the grid stays
                            // empty.
                            titleTv.setText("聊天信息(" + message1Bean.getTData().size() + ")");
                            morechatRv.setAdapter(new MsgMoreAdapter(R.layout.morechat_item, message1Bean.getTData()));
                        }
                    }
                });
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    /**
     * Sends the team id to the leave endpoint. Nothing changes locally until the server answers
     * without an error flag.
     */
    private void quitTeam() {
        GuTeamIdBean guTeamIdBean = new GuTeamIdBean();
        guTeamIdBean.setGuTeamId(GUTeamId);
        OkGo.<String>post(StringUtils.jiekouqianzui + "/GUTeamCenter/QuitGUTeam").tag(this)
                .upRequestBody(RequestBody.create(StringUtils.JSON, new Gson().toJson(guTeamIdBean)))
                .execute(new MyCallBack(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AllBean allBean = new Gson().fromJson(response.body(), AllBean.class);
                        if (!allBean.isIsError()) {
                            // The reply is posted under the "delete_suc" tag before this screen
                            // finishes. If the server reports an error, nothing is posted and the
                            // screen stays open.
                            ZToast.showShort("已退出车队");
                            EventBus.getDefault().post(allBean, "delete_suc");
                            finish();
                        }
                    }
                });
    }
}
