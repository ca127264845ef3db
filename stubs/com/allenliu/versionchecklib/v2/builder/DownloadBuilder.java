// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib): GETs the version URL and shows the update dialog
// the listener asks for; "update" opens the download URL.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class DownloadBuilder {
    private final String url;
    private final RequestVersionListener listener;
    private ForceUpdateListener forceUpdateListener;

    DownloadBuilder(String url, RequestVersionListener listener) {
        this.url = url;
        this.listener = listener;
    }

    // Nothing is downloaded in place, so there is no earlier download to redo.
    public DownloadBuilder setForceRedownload(boolean force) {
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    /**
     * The update button only hands the download URL to a viewer, unlike the library, which
     * downloads the APK itself and offers to install it.
     */
    public void executeMission(final Context context) {
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIData ui = listener.onRequestVersionSuccess(DownloadBuilder.this, response.body());
                if (ui != null) {
                    showDialog(context, ui);
                }
            }

            @Override
            public void onError(Response<String> response) {
                listener.onRequestVersionFailure(String.valueOf(response.getException()));
            }
        });
    }

    private void showDialog(final Context context, final UIData ui) {
        new AlertDialog.Builder(context)
                .setTitle(ui.getTitle())
                .setMessage(ui.getContent())
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即更新", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ui.getDownloadUrl()))))
                .setNegativeButton("取消", (dialog, which) -> {
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                })
                .show();
    }
}
