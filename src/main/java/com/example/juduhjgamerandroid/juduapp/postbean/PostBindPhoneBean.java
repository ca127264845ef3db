/*
 * Holds a phone string and a VCode string, each stored and returned as given with no format check.
 * Both are null until set.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostBindPhoneBean {
    /**
     * Phone : string
     * VCode : string
     */

    private String Phone;
    private String VCode;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getVCode() {
        return VCode;
    }

    public void setVCode(String VCode) {
        this.VCode = VCode;
    }
}
