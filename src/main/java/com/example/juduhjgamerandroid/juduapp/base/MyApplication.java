/*
 * Sets up the app once per process: it records itself as the shared instance, marks whether this
 * is the first start, installs an HTTP client that adds the saved token to requests, and
 * initialises the chat SDK and the utility library. Login fields live in the private preferences
 * file and survive restarts, while the city is kept only in memory.
 */
package com.example.juduhjgamerandroid.juduapp.base;

import android.app.Application;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.lzy.okgo.OkGo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the login session (kept across app starts) and the current city.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null if it is called before the Application has been
     * created.
     */
    private static MyApplication instance;
    private SharedPreferences sp;
    /**
     * Not persisted, so every process start begins with this default until setAddress is called.
     */
    private String address = "上海";
    private String firstblood;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sp = getSharedPreferences("judu", MODE_PRIVATE);
        firstblood = sp.getString("firstblood", "1");
        // The flag is written right after it is read, so only the very first launch ever sees the
        // default "1"; apply writes it asynchronously.
        sp.edit().putString("firstblood", "0").apply();
        OkGo.getInstance().init(this);
        // Every request carries the session token once the user has logged in.
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // The token is read for each request, so logging in or out takes effect on the next
            // call without rebuilding the client; an empty token sends no header.
            if (!getToken().isEmpty()) {
                request = request.newBuilder().header("Authorization", "Bearer " + getToken()).build();
            }
            return chain.proceed(request);
        }).build());
        EMClient.getInstance().init(this, new EMOptions());
        Utils.init(this);
    }

    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public void setToken(String token) {
        put("token", token);
    }

    public String getuId() {
        return sp.getString("uId", "");
    }

    public void setuId(String uId) {
        put("uId", uId);
    }

    public String getPhone() {
        return sp.getString("phone", "");
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public String getuType() {
        return sp.getString("uType", "0");
    }

    public void setuType(String uType) {
        put("uType", uType);
    }

    public String getHudongtime() {
        return sp.getString("hudongtime", "");
    }

    public void setHudongtime(String hudongtime) {
        put("hudongtime", hudongtime);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Now, in the form the screens parse, e.g. "Mon Jun 03 14:05:00 GMT+08:00 2019".
     */
    public String getTime() {
        return new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT+08:00' yyyy", Locale.US).format(new Date());
    }

    /**
     * "1" on the first start of the app, "0" after.
     */
    public String getFirstblood() {
        return firstblood;
    }

    public void clearLogin() {
        // Removes only the four login keys; hudongtime and the first-start flag stay in
        // preferences.
        sp.edit().remove("token").remove("uId").remove("phone").remove("uType").apply();
    }
}
