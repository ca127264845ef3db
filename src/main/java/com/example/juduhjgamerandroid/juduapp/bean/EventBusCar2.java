/*
 * Carries a merchant id, name, address, price and juli in public non-final fields, all set by the
 * single constructor; there is no no-argument constructor.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class EventBusCar2 {

    public int MerchantId;
    public String name;
    public String address;
    public double price;
    public int juli;

    public EventBusCar2(int merchantId, String name, String address, double price, int juli) {
        MerchantId = merchantId;
        this.name = name;
        this.address = address;
        this.price = price;
        this.juli = juli;
    }

}
