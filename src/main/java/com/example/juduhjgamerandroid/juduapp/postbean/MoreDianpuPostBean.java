/*
 * Collects filters for a paged listing: name, city, average amount, a position, a game id, a
 * district string, a maximum distance, a tag list and a sort code, plus page index and page size.
 * Every field is independent and unchecked. Unset strings and the tag list stay null, and the
 * numbers stay 0.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

import java.util.List;

public class MoreDianpuPostBean {

    /**
     * Name : string
     * City : string
     * AverageAmount : string
     * LocationLng : 0
     * LocationLat : 0
     * GameId : 0
     * LocationShangQuan : string
     * MaxDistanceM : string
     * Tag : ["string"]
     * OrderBy : 0
     * PageIndex : 0
     * PageSize : 0
     */

    private String Name;
    private String City;
    private String AverageAmount;
    /**
     * Longitude and latitude are doubles, so an unset position reads as 0.0, 0.0 rather than as
     * absent.
     */
    private double LocationLng;
    private double LocationLat;
    private int GameId;
    private String LocationShangQuan;
    /**
     * This is kept as a string, unlike the integer MaxDistanceM in PostCarpoolBean, so a distance
     * such as 500 must be passed as "500".
     */
    private String MaxDistanceM;
    private int OrderBy;
    private List<String> Tag;
    private int PageIndex;
    private int PageSize;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getAverageAmount() {
        return AverageAmount;
    }

    public void setAverageAmount(String AverageAmount) {
        this.AverageAmount = AverageAmount;
    }

    public double getLocationLng() {
        return LocationLng;
    }

    public void setLocationLng(double LocationLng) {
        this.LocationLng = LocationLng;
    }

    public double getLocationLat() {
        return LocationLat;
    }

    public void setLocationLat(double LocationLat) {
        this.LocationLat = LocationLat;
    }

    public int getGameId() {
        return GameId;
    }

    public void setGameId(int GameId) {
        this.GameId = GameId;
    }

    public String getLocationShangQuan() {
        return LocationShangQuan;
    }

    public void setLocationShangQuan(String LocationShangQuan) {
        this.LocationShangQuan = LocationShangQuan;
    }

    public String getMaxDistanceM() {
        return MaxDistanceM;
    }

    public void setMaxDistanceM(String MaxDistanceM) {
        this.MaxDistanceM = MaxDistanceM;
    }

    public List<String> getTag() {
        return Tag;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show up in getTag.
     */
    public void setTag(List<String> Tag) {
        this.Tag = Tag;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int OrderBy) {
        this.OrderBy = OrderBy;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * Page index and size are plain ints with no lower-bound check, so zero or a negative value is
     * kept as given.
     */
    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
