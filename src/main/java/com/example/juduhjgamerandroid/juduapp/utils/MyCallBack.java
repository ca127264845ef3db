package com.example.juduhjgamerandroid.juduapp.utils;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * The app's request callback: screens handle the reply in onSuccess; a failed request (no
 * connection, server error) is reported with a toast.
 */
public abstract class MyCallBack extends StringCallback {

    public MyCallBack(Context context) {
    }

    @Override
    public void onError(Response<String> response) {
        ZToast.showShort("网络请求失败");
    }
}
