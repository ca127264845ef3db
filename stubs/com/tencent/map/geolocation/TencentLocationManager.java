// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): a location device at the position
// given by System properties juduapp.lat / juduapp.lng / juduapp.city, reporting on the main thread.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static final TencentLocationManager INSTANCE = new TencentLocationManager();
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    public static TencentLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    private static TencentLocation fix() {
        return new TencentLocation(Double.parseDouble(System.getProperty("juduapp.lat", "31.2304")),
                Double.parseDouble(System.getProperty("juduapp.lng", "121.4737")),
                System.getProperty("juduapp.city", "上海市"));
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener,
                                          Looper looper) {
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(fix(), TencentLocation.ERROR_OK, "OK");
            }
        });
        return 0;
    }

    // Reports a fix now and then every interval until removeUpdates or a newer request for the listener.
    public int requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Runnable report = new Runnable() {
            @Override
            public void run() {
                if (updates.get(listener) == this) {
                    listener.onLocationChanged(fix(), TencentLocation.ERROR_OK, "OK");
                    handler.postDelayed(this, request.interval);
                }
            }
        };
        updates.put(listener, report);
        handler.post(report);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        updates.remove(listener);
    }
}
