// Stand-in for the OkGo HTTP library (com.lzy.okgo): request base, run on a worker thread, answered on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class Request<T, R extends Request> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    protected abstract okhttp3.Request buildRequest();

    // Takes any callback: chains started with a plain OkGo.get/post(url) have T = Object but pass Callback<String>.
    public void execute(Callback<?> callback) {
        run(buildRequest(), callback);
    }

    /**
     * Unlike OkGo, this never calls onStart, reads no cache and has no cache mode: each execute
     * goes straight to the network on a pooled thread, and the result is posted to the main
     * looper.
     */
    private static <X> void run(final okhttp3.Request request, final Callback<X> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Response<X> result;
                final okhttp3.Call call = OkGo.getInstance().getOkHttpClient().newCall(request);
                try (okhttp3.Response raw = call.execute()) {
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code() + " " + request.url());
                    }
                    result = new Response<>(callback.convertResponse(raw), null);
                } catch (Throwable e) {
                    result = new Response<>(null, e);
                }
                final Response<X> response = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (response.getException() == null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
