// Stand-in for the OkGo HTTP library (com.lzy.okgo): POST request with a given body, or params as a form.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upRequestBody(RequestBody body) {
        this.body = body;
        return this;
    }

    @Override
    protected okhttp3.Request buildRequest() {
        RequestBody b = body;
        if (b == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            b = form.build();
        }
        return new okhttp3.Request.Builder().url(url).tag(tag).post(b).build();
    }
}
