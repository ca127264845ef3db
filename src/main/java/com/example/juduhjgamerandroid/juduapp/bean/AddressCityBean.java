/*
 * Holds one response of the shape shown in the class comment below: the IsError, Code and Message
 * status fields plus TData, a list of TDataBean place records, all read and written only through
 * plain getters and setters with no validation or derived values.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class AddressCityBean {

    /**
     * IsError : true
     * Code : 0
     * Message : string
     * TData : [{"Id":"string","Name":"string","PinYin":"string","LocationLat":0,"LocationLng":0,"IsZhiXia":true,"Level":0,"ParentId":"string"}]
     */

    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * TData is a list of records rather than a single object; it is null, not empty, until
     * setTData runs, so callers must check for null before iterating.
     */
    private List<TDataBean> TData;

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
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean.
     */
    public List<TDataBean> getTData() {
        return TData;
    }

    public void setTData(List<TDataBean> TData) {
        this.TData = TData;
    }

    /**
     * One entry of TData; nothing in this class links ParentId to any other entry's Id or checks
     * Level against it, so any such links are left to the caller.
     */
    public static class TDataBean {
        /**
         * Id : string
         * Name : string
         * PinYin : string
         * LocationLat : 0
         * LocationLng : 0
         * IsZhiXia : true
         * Level : 0
         * ParentId : string
         */

        private String Id;
        private String Name;
        private String PinYin;
        /**
         * LocationLat and LocationLng are doubles that default to 0.0, so a record whose
         * coordinates were never set reads as the point 0,0 rather than as missing.
         */
        private double LocationLat;
        private double LocationLng;
        private boolean IsZhiXia;
        private int Level;
        private String ParentId;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPinYin() {
            return PinYin;
        }

        public void setPinYin(String PinYin) {
            this.PinYin = PinYin;
        }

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

        /**
         * The getter is named isIsZhiXia because the field itself starts with Is, so JavaBeans
         * introspection sees the property as isZhiXia rather than zhiXia.
         */
        public boolean isIsZhiXia() {
            return IsZhiXia;
        }

        public void setIsZhiXia(boolean IsZhiXia) {
            this.IsZhiXia = IsZhiXia;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }
    }
}
