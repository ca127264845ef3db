/*
 * Holds one merchant's detail record inside a response envelope. The outer class carries TData
 * plus IsError, Code and Message, and TData carries the name, location parts, coordinates,
 * pictures, hours, phone, average amount, score, distance and tags. Nothing here fetches, checks
 * or converts anything. Each accessor just reads or writes its field, so values stay exactly as
 * set and unset fields keep Java defaults (null, 0, 0.0, false). The other response classes here
 * reuse the same four-field envelope and differ only in the type of TData.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class DetailsdianpuBean {

    /**
     * Null until set, so chaining getTData().getName() throws NullPointerException when no payload
     * was stored.
     */
    private TDataBean TData;
    private boolean IsError;
    private int Code;
    private String Message;

    public TDataBean getTData() {
        return TData;
    }

    public void setTData(TDataBean TData) {
        this.TData = TData;
    }

    /**
     * The accessors are named isIsError and setIsError, so JavaBeans-based tools see a property
     * called isError, while tools that read fields directly see IsError.
     */
    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    /**
     * Code is an int that stays 0 until set; this class gives no meaning to its values.
     */
    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Static nested, so it can be created without an outer instance. Several classes here declare
     * a nested TDataBean, so code using more than one must qualify it, as in
     * DetailsdianpuBean.TDataBean.
     */
    public static class TDataBean {
        private int MerchantId;
        private String Name;
        private String LocationProvince;
        private String LocationShangQuan;
        private String LocationCity;
        private String LocationDetail;
        private String LocationArea;
        /**
         * LocationLng and LocationLat default to 0.0, which cannot be told apart from a real
         * coordinate of zero.
         */
        private double LocationLng;
        private double LocationLat;
        private String MainPic;
        /**
         * Status is a bare int; this class defines no set of allowed values.
         */
        private int Status;
        /**
         * JoinTime and BusinessHours stay raw Strings; no parsing or format check happens here.
         */
        private String JoinTime;
        private String BusinessHours;
        private String PhoneNumber;
        /**
         * AverageAmount is an int here, while DianpuBean's row keeps it as a double, so copying
         * from that row needs a cast that drops the fraction: (int) 59.9 gives 59.
         */
        private int AverageAmount;
        private int Score;
        /**
         * An int, so the caller must round or cut a fractional distance before setDistanceM.
         */
        private int DistanceM;
        private List<String> AllPicList;
        private List<String> TagsList;

        /**
         * 当前位置距离商家
         */
        public int getDistanceM() {
            return DistanceM;
        }

        public void setDistanceM(int distanceM) {
            DistanceM = distanceM;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLocationShangQuan() {
            return LocationShangQuan;
        }

        public void setLocationShangQuan(String LocationShangQuan) {
            this.LocationShangQuan = LocationShangQuan;
        }

        public String getLocationProvince() {
            return LocationProvince;
        }

        public void setLocationProvince(String LocationProvince) {
            this.LocationProvince = LocationProvince;
        }

        public String getLocationCity() {
            return LocationCity;
        }

        public void setLocationCity(String LocationCity) {
            this.LocationCity = LocationCity;
        }

        public String getLocationDetail() {
            return LocationDetail;
        }

        public void setLocationDetail(String LocationDetail) {
            this.LocationDetail = LocationDetail;
        }

        public String getLocationArea() {
            return LocationArea;
        }

        public void setLocationArea(String LocationArea) {
            this.LocationArea = LocationArea;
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

        public String getMainPic() {
            return MainPic;
        }

        public void setMainPic(String MainPic) {
            this.MainPic = MainPic;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getJoinTime() {
            return JoinTime;
        }

        public void setJoinTime(String JoinTime) {
            this.JoinTime = JoinTime;
        }

        public String getBusinessHours() {
            return BusinessHours;
        }

        public void setBusinessHours(String BusinessHours) {
            this.BusinessHours = BusinessHours;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public int getAverageAmount() {
            return AverageAmount;
        }

        public void setAverageAmount(int AverageAmount) {
            this.AverageAmount = AverageAmount;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this object; null until setAllPicList is called. The same holds for TagsList.
         */
        public List<String> getAllPicList() {
            return AllPicList;
        }

        public void setAllPicList(List<String> AllPicList) {
            this.AllPicList = AllPicList;
        }

        public List<String> getTagsList() {
            return TagsList;
        }

        public void setTagsList(List<String> TagsList) {
            this.TagsList = TagsList;
        }
    }
}
