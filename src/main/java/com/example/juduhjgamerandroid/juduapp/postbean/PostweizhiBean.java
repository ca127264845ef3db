/*
 * Holds a longitude and latitude as doubles. When unset, both read 0.0, which cannot be told apart
 * from a real point at 0.0, 0.0.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostweizhiBean {
    /**
     * LocationLng : 0
     * LocationLat : 0
     */

    private double LocationLng;
    private double LocationLat;

    public double getLocationLat() {
        return LocationLat;
    }

    public void setLocationLat(double LocationLat) {
        this.LocationLat = LocationLat;
    }

    public double getLocationLng() {
        return LocationLng;
    }

    public void setLocationLng(double LocationLng) {
        this.LocationLng = LocationLng;
    }
}
