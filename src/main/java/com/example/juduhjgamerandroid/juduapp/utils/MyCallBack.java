package com.example.juduhjgamerandroid.juduapp.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * The app's request callback: screens handle the reply in onSuccess; a reply the server refuses
 * (IsError) shows its Message, and a failed request (no connection, server error) is reported with
 * a toast.
 */
public abstract class MyCallBack extends StringCallback {

    /**
     * The context is not kept.
     */
    public MyCallBack(Context context) {
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        String body = super.convertResponse(response);
        // A body that is not a JSON object throws here, and the request ends as failed.
        JsonObject reply = new Gson().fromJson(body, JsonObject.class);
        if (reply.has("IsError") && reply.get("IsError").getAsBoolean()) {
            ZToast.showShort(reply.get("Message").getAsString());
        }
        // The body is returned unchanged. IsError replies still reach onSuccess, so screens check
        // IsError themselves.
        return body;
    }

    @Override
    public void onError(Response<String> response) {
        // Every failure shows the same toast, whatever the cause.
        ZToast.showShort("网络请求失败");
    }
}
