/*
 * Holds one response envelope made of an error flag, a numeric code and a message, wrapped around
 * a single nested TDataBean. That TDataBean carries a team id, a merchant id and name, a location
 * text, coordinates, a phone number and a FaCheData string. Neither class does anything beyond
 * field access: each getter returns exactly what its setter last stored. A value never set reads
 * as false, 0, 0.0 or null by Java defaults, and no order of calls is required.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class GroupinfoBean {

    private boolean IsError;
    private int Code;
    private String Message;
    private TDataBean TData;

    public TDataBean getTData() {
        return TData;
    }

    public void setTData(TDataBean TData) {
        this.TData = TData;
    }

    /**
     * The getter adds the usual is prefix to a field that already starts with Is, which gives the
     * name isIsError; callers must use that exact name.
     */
    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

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
     * Static nested, so it can be created without an outer GroupinfoBean. It is a separate type
     * from the TDataBean classes in the other beans, even where their field names overlap.
     */
    public static class TDataBean {

        private int GUTeamId;
        private int MerchantId;
        private String MerchantName;
        private String LocationDetail;
        private String FaCheData;
        /**
         * Longitude and latitude are plain doubles with no range check, so any value is returned
         * as stored, including 0.0 when unset.
         */
        private double LocationLng;
        private double LocationLat;
        private String PhoneNumber;

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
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

        public String getFaCheData() {
            return FaCheData;
        }

        public void setFaCheData(String FaCheData) {
            this.FaCheData = FaCheData;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getLocationDetail() {
            return LocationDetail;
        }

        public void setLocationDetail(String LocationDetail) {
            this.LocationDetail = LocationDetail;
        }

        public int getGUTeamId() {
            return GUTeamId;
        }

        public void setGUTeamId(int GUTeamId) {
            this.GUTeamId = GUTeamId;
        }
    }
}
