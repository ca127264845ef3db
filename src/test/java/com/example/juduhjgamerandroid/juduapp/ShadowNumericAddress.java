package com.example.juduhjgamerandroid.juduapp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Robolectric's own shadow of libcore's InetAddressUtils resolves the text, so a host name such as
 * "localhost" counts as a numeric address; on a device only an IP literal does. The image-store
 * (OSS) SDK asks this to choose how it addresses its endpoint.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
public class ShadowNumericAddress {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        // Only digits with dots (IPv4) or text with a colon (IPv6) count as numeric. "localhost"
        // gets null without any lookup, as on a device.
        if (!address.matches("[0-9.]+") && !address.contains(":")) {
            return null;
        }
        try {
            // For an IP literal this parses the text instead of looking up a name.
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
