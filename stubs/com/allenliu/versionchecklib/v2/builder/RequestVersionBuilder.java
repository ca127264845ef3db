// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib): holds the URL of the version request.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {
    private String url;

    public RequestVersionBuilder setRequestUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(url, listener);
    }
}
