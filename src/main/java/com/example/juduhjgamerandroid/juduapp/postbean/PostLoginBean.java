/*
 * Pairs an integer Type with a Code string. The type is 0 and the code null until their setters
 * run.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostLoginBean {

    /**
     * Type : int
     * Code : string
     */

    private int Type;
    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
