package com.example.juduhjgamerandroid.juduapp.utils;

import android.text.TextUtils;

import java.util.List;

import okhttp3.MediaType;

public class StringUtils {
    /**
     * Backend base URL (no trailing slash); setting juduapp.api.
     */
    public static final String jiekouqianzui = System.getProperty("juduapp.api", "http://127.0.0.1:18090");
    /**
     * Image store (OSS) endpoint; setting juduapp.oss. The OSS SDK keeps only scheme, host and port
     * (an upload goes to <endpoint>/<object key>) and fails on a numeric host, hence "localhost".
     */
    public static final String OSS_ENDPOINT = System.getProperty("juduapp.oss", "http://localhost:18090");
    /**
     * The body type for every JSON request built with RequestBody.create.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * This app's version, compared with the server's latest VersionCode.
     */
    public static final String string_version = "1.0";

    /**
     * Joins the strings with ",", e.g. [a, b] gives "a,b".
     */
    public static String ListToString(List<String> list) {
        // An empty list gives an empty string.
        return TextUtils.join(",", list);
    }
}
