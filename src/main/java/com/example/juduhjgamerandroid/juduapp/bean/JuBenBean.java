/*
 * Holds one page of a paged game listing. The envelope carries an error flag, a code and a
 * message, and its TData carries four paging numbers plus RowData, the list of game rows on that
 * page. Callers go getTData, then getRowData, then the per-row getters. Each row also carries a
 * boolean xz that is not among the sample response keys; it starts false and changes only through
 * setXz.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class JuBenBean {
    /**
     * IsError : true
     * Code : 0
     * Message : string
     * TData : {"RowData":[{"GameId":20183251585723,"Name":"安能辨我是雌雄","Description":"简短描述","YuJiPlayTime":480,"Score":5,"HotPoint":2,"MainPic":"string","PubZuoZhe":"string","PubTime":"0001-01-01T00:00:00","PubType":2,"Status":1,"SysStatus":1,"MiniPlayerCount":8,"MaxPlayerCount":12,"MaleCount":2,"FemaleCount":2,"CheckGender":2,"PlayLevel":2,"SysType":1,"CreateTime":"0001-01-01T00:00:00","MainType":["恐怖","悬疑"],"Tags":["搞笑","狼人杀"]}],"TotalCount":1,"PageIndex":1,"PageSize":1,"PageCount":1}
     */

    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * Null until set, so callers need a null check before reading paging values or rows.
     */
    private TDataBean TData;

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

    /**
     * The four paging ints are stored as received. Nothing here derives PageCount from TotalCount
     * and PageSize, or checks PageIndex against PageCount. In the sample, TotalCount, PageIndex,
     * PageSize and PageCount are all 1, with a single row.
     */
    public static class TDataBean {
        /**
         * RowData : [{"GameId":20183251585723,"Name":"安能辨我是雌雄","Description":"简短描述","YuJiPlayTime":480,"Score":5,"HotPoint":2,"MainPic":"string","PubZuoZhe":"string","PubTime":"0001-01-01T00:00:00","PubType":2,"Status":1,"SysStatus":1,"MiniPlayerCount":8,"MaxPlayerCount":12,"MaleCount":2,"FemaleCount":2,"CheckGender":2,"PlayLevel":2,"SysType":1,"CreateTime":"0001-01-01T00:00:00","MainType":["恐怖","悬疑"],"Tags":["搞笑","狼人杀"]}]
         * TotalCount : 1
         * PageIndex : 1
         * PageSize : 1
         * PageCount : 1
         */

        private int TotalCount;
        private int PageIndex;
        private int PageSize;
        private int PageCount;
        /**
         * Null when the response omits RowData. Its size is not checked against PageSize.
         */
        private List<RowDataBean> RowData;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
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

        public List<RowDataBean> getRowData() {
            return RowData;
        }

        /**
         * Stores the given list reference itself, so later edits to that list are visible through
         * getRowData.
         */
        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        /**
         * One listing row. It has the same keys as HomepageBean's GamesBean plus PubChangShang.
         * Status is a primitive int here, so getStatus returns 0 rather than throwing when Status
         * was never set.
         */
        public static class RowDataBean {
            /**
             * GameId : 20183251585723
             * Name : 安能辨我是雌雄
             * Description : 简短描述
             * YuJiPlayTime : 480.0
             * Score : 5
             * HotPoint : 2
             * MainPic : string
             * PubZuoZhe : string
             * PubTime : 0001-01-01T00:00:00
             * PubType : 2
             * Status : 1
             * SysStatus : 1
             * MiniPlayerCount : 8
             * MaxPlayerCount : 12
             * MaleCount : 2
             * FemaleCount : 2
             * CheckGender : 2
             * PlayLevel : 2
             * SysType : 1
             * CreateTime : 0001-01-01T00:00:00
             * MainType : ["恐怖","悬疑"]
             * Tags : ["搞笑","狼人杀"]
             */

            private int GameId;
            private String Name;
            private String Description;
            /**
             * Typed double, matching the 480.0 in this class's sample, whereas HomepageBean and
             * JubenDetailsBean hold the same key as an int. Moving a value from here into one of
             * those needs an explicit narrowing cast that drops the fraction, so 480.5 becomes
             * 480.
             */
            private double YuJiPlayTime;
            private int Score;
            private int HotPoint;
            private String MainPic;
            private String PubZuoZhe;
            /**
             * Kept as a raw string; no date parsing happens in this class, and the same holds for
             * CreateTime.
             */
            private String PubTime;
            private int PubType;
            private int Status;
            private int SysStatus;
            private int MiniPlayerCount;
            private int MaxPlayerCount;
            private int MaleCount;
            private int FemaleCount;
            private int CheckGender;
            private int PlayLevel;
            private int SysType;
            private String CreateTime;
            private List<String> MainType;
            private List<String> Tags;
            /**
             * Not listed in the sample keys, so it stays null when the response lacks it.
             */
            private String PubChangShang;
            /**
             * The explicit false matches the default for boolean, so the initialiser changes
             * nothing. The field is not among the sample keys, and setXz is its only writer in
             * this class.
             */
            private boolean xz=false;

            public boolean isXz() {
                return xz;
            }

            public void setXz(boolean xz) {
                this.xz = xz;
            }

            public String getPubChangShang() {
                return PubChangShang;
            }

            /**
             * Assigns without this. because the lowercase parameter name does not shadow the
             * capitalised field.
             */
            public void setPubChangShang(String pubChangShang) {
                PubChangShang = pubChangShang;
            }

            public int getGameId() {
                return GameId;
            }

            public void setGameId(int GameId) {
                this.GameId = GameId;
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

            public double getYuJiPlayTime() {
                return YuJiPlayTime;
            }

            public void setYuJiPlayTime(double YuJiPlayTime) {
                this.YuJiPlayTime = YuJiPlayTime;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int Score) {
                this.Score = Score;
            }

            public int getHotPoint() {
                return HotPoint;
            }

            public void setHotPoint(int HotPoint) {
                this.HotPoint = HotPoint;
            }

            public String getMainPic() {
                return MainPic;
            }

            public void setMainPic(String MainPic) {
                this.MainPic = MainPic;
            }

            public String getPubZuoZhe() {
                return PubZuoZhe;
            }

            public void setPubZuoZhe(String PubZuoZhe) {
                this.PubZuoZhe = PubZuoZhe;
            }

            public String getPubTime() {
                return PubTime;
            }

            public void setPubTime(String PubTime) {
                this.PubTime = PubTime;
            }

            public int getPubType() {
                return PubType;
            }

            public void setPubType(int PubType) {
                this.PubType = PubType;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getSysStatus() {
                return SysStatus;
            }

            public void setSysStatus(int SysStatus) {
                this.SysStatus = SysStatus;
            }

            public int getMiniPlayerCount() {
                return MiniPlayerCount;
            }

            public void setMiniPlayerCount(int MiniPlayerCount) {
                this.MiniPlayerCount = MiniPlayerCount;
            }

            public int getMaxPlayerCount() {
                return MaxPlayerCount;
            }

            public void setMaxPlayerCount(int MaxPlayerCount) {
                this.MaxPlayerCount = MaxPlayerCount;
            }

            public int getMaleCount() {
                return MaleCount;
            }

            public void setMaleCount(int MaleCount) {
                this.MaleCount = MaleCount;
            }

            public int getFemaleCount() {
                return FemaleCount;
            }

            public void setFemaleCount(int FemaleCount) {
                this.FemaleCount = FemaleCount;
            }

            public int getCheckGender() {
                return CheckGender;
            }

            public void setCheckGender(int CheckGender) {
                this.CheckGender = CheckGender;
            }

            public int getPlayLevel() {
                return PlayLevel;
            }

            public void setPlayLevel(int PlayLevel) {
                this.PlayLevel = PlayLevel;
            }

            public int getSysType() {
                return SysType;
            }

            public void setSysType(int SysType) {
                this.SysType = SysType;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public List<String> getMainType() {
                return MainType;
            }

            public void setMainType(List<String> MainType) {
                this.MainType = MainType;
            }

            public List<String> getTags() {
                return Tags;
            }

            public void setTags(List<String> Tags) {
                this.Tags = Tags;
            }
        }
    }
}
