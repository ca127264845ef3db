// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): request settings.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    long interval = 10000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    // The stand-in device always reports the city, so level, GPS and indoor mode change nothing.
    public TencentLocationRequest setRequestLevel(int level) {
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoor) {
        return this;
    }
}
