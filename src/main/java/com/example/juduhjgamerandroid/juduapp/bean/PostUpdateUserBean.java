/*
 * Carries five profile values (NickName, Gender, MainPic, BirthdayTime and RegCity) through plain
 * getters and setters that store each value as given.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class PostUpdateUserBean {

    private String NickName;	//用户昵称
    /**
     * As a primitive int, Gender is 0 when never set, and 0 is one of the two values the comment
     * beside it lists. An untouched bean therefore reads as that value.
     */
    private int Gender;		//男1 女0
    private String MainPic;	//用户头像URL
    private String BirthdayTime;	//出生日期
    private String RegCity;//	注册所在的城市

    public String getRegCity() {
        return RegCity;
    }

    public void setRegCity(String regCity) {
        RegCity = regCity;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getMainPic() {
        return MainPic;
    }

    public void setMainPic(String mainPic) {
        MainPic = mainPic;
    }

    public String getBirthdayTime() {
        return BirthdayTime;
    }

    public void setBirthdayTime(String birthdayTime) {
        BirthdayTime = birthdayTime;
    }
}
