/*
 * Wraps one HuDongTime string, kept as raw text and null until set, with no date parsing.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostMessageDianBean {

    /**
     * HuDongTime : string
     */

    private String HuDongTime;

    public String getHuDongTime() {
        return HuDongTime;
    }

    public void setHuDongTime(String HuDongTime) {
        this.HuDongTime = HuDongTime;
    }
}
