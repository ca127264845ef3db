package com.example.juduhjgamerandroid.juduapp.postbean;

/**
 * Parts of a picked date (year, month, day, hour) as text; not sent to the server.
 */
public class PutBean1 {
    /**
     * Has a setter but no getter, so this class cannot return the year once it is set.
     */
    private String birthyear;
    private String birthMonth;
    private String birthDay;
    private String birthhours;

    public void setBirthyear(String birthyear) {
        this.birthyear = birthyear;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getBirthhours() {
        return birthhours;
    }

    public void setBirthhours(String birthhours) {
        this.birthhours = birthhours;
    }
}
