/*
 * Gathers filters for a paged listing: game id and name, merchant id, a start time with minimum
 * and maximum bounds, a position with a maximum distance, city, user id, sort order, page size and
 * index, an offset and ZongHe. All time and id values are strings stored as given, and none of
 * them is parsed or checked here. Unset strings read as null and numbers as 0.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostCarpoolBean {

    /**
     * GameId : string
     * GameName : string
     * MerchantId : string
     * StartTime : string
     * MiniStartTime : string
     * MaxStartTime : string
     * LocationLng : 0
     * LocationLat : 0
     * City : string
     * MaxDistanceM : 0
     * GuserId : string
     * OrderBy : string
     * PageSize : 0
     * PageIndex : 0
     */

    private String GameId;
    private String GameName;
    private String MerchantId;
    private String StartTime;
    /**
     * The three time fields are independent strings, and nothing here keeps MiniStartTime before
     * MaxStartTime.
     */
    private String MiniStartTime;
    private String MaxStartTime;
    /**
     * An unset position reads as 0.0, 0.0, which the class cannot tell apart from a real point at
     * that spot.
     */
    private double LocationLng;
    private double LocationLat;
    private String City;
    /**
     * This is an integer while the ids are strings, and a zero distance is kept as given.
     */
    private int MaxDistanceM;
    private String GuserId;
    private String OrderBy;
    private int PageSize;
    private int PageIndex;
    /**
     * Offset sits beside PageIndex and PageSize, but the class keeps all three separately and
     * derives none from the others.
     */
    private int Offset;
    private String ZongHe;

    public String getZongHe() {
        return ZongHe;
    }

    /**
     * The parameter differs from the field only by case, so the unqualified assignment sets the
     * field.
     */
    public void setZongHe(String zongHe) {
        ZongHe = zongHe;
    }

    public String getGameId() {
        return GameId;
    }

    public void setGameId(String GameId) {
        this.GameId = GameId;
    }

    public String getGameName() {
        return GameName;
    }

    public void setGameName(String GameName) {
        this.GameName = GameName;
    }

    public String getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(String MerchantId) {
        this.MerchantId = MerchantId;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getMiniStartTime() {
        return MiniStartTime;
    }

    public void setMiniStartTime(String MiniStartTime) {
        this.MiniStartTime = MiniStartTime;
    }

    public String getMaxStartTime() {
        return MaxStartTime;
    }

    public void setMaxStartTime(String MaxStartTime) {
        this.MaxStartTime = MaxStartTime;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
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

    public int getMaxDistanceM() {
        return MaxDistanceM;
    }

    public void setMaxDistanceM(int MaxDistanceM) {
        this.MaxDistanceM = MaxDistanceM;
    }

    public String getGuserId() {
        return GuserId;
    }

    public void setGuserId(String GuserId) {
        this.GuserId = GuserId;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String OrderBy) {
        this.OrderBy = OrderBy;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getOffset() {
        return Offset;
    }

    public void setOffset(int offset) {
        Offset = offset;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
