/*
 * Holds a longitude and latitude as strings, so coordinates travel as text such as "116.4" and
 * "39.9". Both are null until set, and nothing here parses them.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostLocation {
    /**
     * LocationLng : string
     * LocationLat : string
     */

    private String LocationLng;
    private String LocationLat;

    public String getLocationLat() {
        return LocationLat;
    }

    public void setLocationLat(String LocationLat) {
        this.LocationLat = LocationLat;
    }

    public String getLocationLng() {
        return LocationLng;
    }

    public void setLocationLng(String LocationLng) {
        this.LocationLng = LocationLng;
    }

}
