// Stand-in for the OkGo HTTP library (com.lzy.okgo): callback whose result is the body text.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback implements Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }

    @Override
    public void onError(Response<String> response) {
    }

    @Override
    public void onFinish() {
    }
}
