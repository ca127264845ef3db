/*
 * Holds one page of user rows in the shared response envelope. TData carries page counters and
 * RowData. Each RowDataBean carries a user's id, nickname, description, picture, gender, birthday,
 * age, top-game fields, PinCheStatus, distance, XinYuScore, HotPoint, last game, tags and RegCity.
 * Every field is stored and returned unchanged, and no value is derived from another.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class DtfjdrBean {

    /**
     * Null until set, so reading the page requires a null check first.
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
         * The four counters are kept exactly as set; nothing here checks them against RowData's
         * size.
         */
        private int PageSize;
        private int PageCount;
        private int TotalCount;
        private int PageIndex;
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

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        /**
         * Returns the stored list itself, null until setRowData; changes made through it affect
         * this object.
         */
        public List<RowDataBean> getRowData() {
            return RowData;
        }

        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        /**
         * Static nested; referenced from outside as DtfjdrBean.TDataBean.RowDataBean.
         */
        public static class RowDataBean {

            /**
             * GUserId is an int, the same type as the GUserId in DetailsdtplBean's user records,
             * though nothing links the two classes.
             */
            private int GUserId;
            private String NickName;
            private String Description;
            private String MainPic;
            /**
             * Gender and PinCheStatus are bare ints with no value set defined here.
             */
            private int Gender;
            /**
             * BirthdayTime is a raw String and Age a separate int; setting one never updates the
             * other, so a row can carry an Age that does not follow from BirthdayTime.
             */
            private String BirthdayTime;
            /**
             * TopGameType is a String while TopGameScore and TopGameLevel are ints; they are set
             * one by one with no check that they belong together.
             */
            private String TopGameType;
            private int TopGameScore;
            private int TopGameLevel;
            private int PinCheStatus;
            private int Age;
            /**
             * DistanceM, XinYuScore and HotPoint are ints stored as given, with no range enforced.
             */
            private int DistanceM;
            private int XinYuScore;
            private int HotPoint;
            /**
             * LastGameId and LastGameName are set separately, so they can disagree; a LastGameId
             * of 0 cannot be told apart from one never set.
             */
            private int LastGameId;
            private String LastGameName;
            /**
             * TagsList is returned as the stored list, null until set.
             */
            private List<String> TagsList;
            /**
             * RegCity is a String, null until setRegCity is called.
             */
            private String RegCity;

            public String getRegCity() {
                return RegCity;
            }

            public void setRegCity(String regCity) {
                RegCity = regCity;
            }

            public int getLastGameId() {
                return LastGameId;
            }

            public void setLastGameId(int lastGameId) {
                LastGameId = lastGameId;
            }

            public String getLastGameName() {
                return LastGameName;
            }

            public void setLastGameName(String lastGameName) {
                LastGameName = lastGameName;
            }

            public int getDistanceM() {
                return DistanceM;
            }

            public void setDistanceM(int distanceM) {
                DistanceM = distanceM;
            }

            public int getXinYuScore() {
                return XinYuScore;
            }

            public void setXinYuScore(int xinYuScore) {
                XinYuScore = xinYuScore;
            }

            public int getHotPoint() {
                return HotPoint;
            }

            public void setHotPoint(int hotPoint) {
                HotPoint = hotPoint;
            }

            public int getGUserId() {
                return GUserId;
            }

            public void setGUserId(int GUserId) {
                this.GUserId = GUserId;
            }

            public String getBirthdayTime() {
                return BirthdayTime;
            }

            public void setBirthdayTime(String birthdayTime) {
                BirthdayTime = birthdayTime;
            }

            public int getAge() {
                return Age;
            }

            public void setAge(int age) {
                Age = age;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getMainPic() {
                return MainPic;
            }

            public void setMainPic(String MainPic) {
                this.MainPic = MainPic;
            }

            public int getGender() {
                return Gender;
            }

            public void setGender(int Gender) {
                this.Gender = Gender;
            }

            public String getTopGameType() {
                return TopGameType;
            }

            public void setTopGameType(String TopGameType) {
                this.TopGameType = TopGameType;
            }

            public int getTopGameScore() {
                return TopGameScore;
            }

            public void setTopGameScore(int TopGameScore) {
                this.TopGameScore = TopGameScore;
            }

            public int getTopGameLevel() {
                return TopGameLevel;
            }

            public void setTopGameLevel(int TopGameLevel) {
                this.TopGameLevel = TopGameLevel;
            }

            public int getPinCheStatus() {
                return PinCheStatus;
            }

            public void setPinCheStatus(int PinCheStatus) {
                this.PinCheStatus = PinCheStatus;
            }

            public List<String> getTagsList() {
                return TagsList;
            }

            public void setTagsList(List<String> TagsList) {
                this.TagsList = TagsList;
            }
        }
    }
}
