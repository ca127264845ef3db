/*
 * Holds one page of merchant rows in the shared response envelope. TData carries page counters and
 * RowData. Each RowDataBean carries a merchant's id, name, description, location parts,
 * coordinates, picture, status, hours, phone, average amount, score, distance, hot point and tags,
 * plus a boolean xz. Compared with DetailsdianpuBean.TDataBean, a row lacks LocationProvince and
 * AllPicList, adds Description, HotPoint and xz, and holds AverageAmount as a double instead of an
 * int. The two classes are unrelated, so moving a row into a detail record means copying field by
 * field.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class DianpuBean {

    /**
     * Null until set; read the counters and rows only after a null check.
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

    public static class TDataBean {

        /**
         * PageCount, TotalCount, PageIndex and PageSize are stored as given; nothing here derives
         * one from another or checks them against RowData.
         */
        private int PageCount;
        private int TotalCount;
        private int PageIndex;
        private int PageSize;
        private List<RowDataBean> RowData;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        /**
         * Returns the stored list itself, so removing or reordering rows through it changes this
         * object; null until setRowData.
         */
        public List<RowDataBean> getRowData() {
            return RowData;
        }

        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        /**
         * Static nested, referenced from outside as DianpuBean.TDataBean.RowDataBean, which is a
         * different type from DetailsdtplBean.TDataBean.RowDataBean despite the same simple name.
         */
        public static class RowDataBean {
            /**
             * False until setXz(true); being lower-case, its field name and its JavaBeans property
             * name are both xz.
             */
            private boolean xz;

            private int MerchantId;
            private String Name;
            private String Description;
            private String LocationShangQuan;
            private String LocationCity;
            private String LocationArea;
            private String LocationDetail;
            /**
             * LocationLng and LocationLat are 0.0 until set, the same as a real zero coordinate.
             */
            private double LocationLng;
            private double LocationLat;
            private String MainPic;
            /**
             * Status is a bare int with no value set defined here.
             */
            private int Status;
            /**
             * JoinTime, BusinessHours and PhoneNumber stay raw Strings; none is parsed or checked
             * here.
             */
            private String JoinTime;
            private String BusinessHours;
            private String PhoneNumber;
            /**
             * A double, so 45.8 keeps its fraction here; the same value passed to
             * DetailsdianpuBean.TDataBean.setAverageAmount would need a cast and become 45.
             * EventBusCar2.price is also a double and takes it without a cast.
             */
            private double AverageAmount;
            private int Score;
            /**
             * DistanceM and HotPoint are ints stored as given; no range is enforced.
             */
            private int DistanceM;
            private int HotPoint;
            private List<String> TagsList;

            public boolean isXz() {
                return xz;
            }

            public void setXz(boolean xz) {
                this.xz = xz;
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

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getLocationShangQuan() {
                return LocationShangQuan;
            }

            public void setLocationShangQuan(String LocationShangQuan) {
                this.LocationShangQuan = LocationShangQuan;
            }

            public String getLocationCity() {
                return LocationCity;
            }

            public void setLocationCity(String LocationCity) {
                this.LocationCity = LocationCity;
            }

            public String getLocationArea() {
                return LocationArea;
            }

            public void setLocationArea(String LocationArea) {
                this.LocationArea = LocationArea;
            }

            public String getLocationDetail() {
                return LocationDetail;
            }

            public void setLocationDetail(String LocationDetail) {
                this.LocationDetail = LocationDetail;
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

            public double getAverageAmount() {
                return AverageAmount;
            }

            public void setAverageAmount(double AverageAmount) {
                this.AverageAmount = AverageAmount;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int Score) {
                this.Score = Score;
            }

            public int getDistanceM() {
                return DistanceM;
            }

            public void setDistanceM(int DistanceM) {
                this.DistanceM = DistanceM;
            }

            public int getHotPoint() {
                return HotPoint;
            }

            public void setHotPoint(int HotPoint) {
                this.HotPoint = HotPoint;
            }

            /**
             * Returns the stored tag list itself, null until set.
             */
            public List<String> getTagsList() {
                return TagsList;
            }

            public void setTagsList(List<String> TagsList) {
                this.TagsList = TagsList;
            }
        }
    }
}
