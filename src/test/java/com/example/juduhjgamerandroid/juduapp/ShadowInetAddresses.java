package com.example.juduhjgamerandroid.juduapp;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Android's InetAddresses.isNumericAddress as a device answers it: true only for an IP literal. Robolectric's own
 * answer is true for any name that resolves (e.g. "localhost"), which sends the OSS SDK down its IP-endpoint path
 * (a null Host header) for the image store's stand-in.
 */
@Implements(value = InetAddresses.class, minSdk = 29)
public class ShadowInetAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.matches("\\[?[0-9a-fA-F:.]*:[0-9a-fA-F:.%\\w]*\\]?");
    }
}
