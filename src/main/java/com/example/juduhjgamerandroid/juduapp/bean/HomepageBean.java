/*
 * Holds a three-level response. The outer envelope carries an error flag, a numeric code, a
 * message and a list of tag groups (TDataBean). Each group carries a tag name, a total count and a
 * list of game entries (GamesBean). Data is read top-down: getTData, then each group's getGames,
 * then the per-game getters. The classes share no state and do no validation, so each getter
 * returns exactly what was last stored, and a field that was never set reads false, 0 or null.
 * Field names copy the keys of the sample response character for character, capital first letter
 * included.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class HomepageBean {

    /**
     * IsError : true
     * Code : 0
     * Message : string
     * TData : [{"TagName":"string","TotalCount":0,"Games":[{"GameId":20183252065500,"Name":"走鹤集","Description":"对这次游戏进行的简短描述","YuJiPlayTime":480,"Score":2,"HotPoint":2,"MainPic":"string","PubZuoZhe":"string","PubTime":"0001-01-01T00:00:00","PubType":2,"Status":1,"SysStatus":1,"MiniPlayerCount":8,"MaxPlayerCount":12,"MaleCount":2,"FemaleCount":2,"CheckGender":2,"PlayLevel":2,"SysType":1,"CreateTime":"0001-01-01T00:00:00","MainType":["恐怖","悬疑"],"Tags":["搞笑","狼人杀"]}]}]
     */

    private boolean IsError;
    /**
     * Stored as received. The sample pairs Code 0 with IsError true, and nothing here ties the two
     * together, so callers must check each one separately.
     */
    private int Code;
    private String Message;
    /**
     * Null until setTData runs or the response fills it, so callers that iterate the groups need a
     * null check first.
     */
    private List<TDataBean> TData;

    /**
     * The accessor puts the is prefix in front of a field name that already starts with Is, which
     * gives the spelling isIsError that callers must use.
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

    public List<TDataBean> getTData() {
        return TData;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * through getTData.
     */
    public void setTData(List<TDataBean> TData) {
        this.TData = TData;
    }

    /**
     * One tag group. TotalCount is a separate number from the response and is never computed from
     * Games here, so it need not equal getGames().size().
     */
    public static class TDataBean {
        /**
         * TagName : string
         * TotalCount : 0
         * Games : [{"GameId":20183252065500,"Name":"走鹤集","Description":"对这次游戏进行的简短描述","YuJiPlayTime":480,"Score":2,"HotPoint":2,"MainPic":"string","PubZuoZhe":"string","PubTime":"0001-01-01T00:00:00","PubType":2,"Status":1,"SysStatus":1,"MiniPlayerCount":8,"MaxPlayerCount":12,"MaleCount":2,"FemaleCount":2,"CheckGender":2,"PlayLevel":2,"SysType":1,"CreateTime":"0001-01-01T00:00:00","MainType":["恐怖","悬疑"],"Tags":["搞笑","狼人杀"]}]
         */

        private String TagName;
        private int TotalCount;
        /**
         * Null when the group carries no Games key; an empty response array and a missing one
         * therefore reach callers differently.
         */
        private List<GamesBean> Games;

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String TagName) {
            this.TagName = TagName;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<GamesBean> getGames() {
            return Games;
        }

        public void setGames(List<GamesBean> Games) {
            this.Games = Games;
        }

        /**
         * One game entry inside a group. The same keys reappear in JuBenBean's RowDataBean, which
         * adds PubChangShang and xz, stores YuJiPlayTime as a double and declares Status as a
         * primitive int.
         */
        public static class GamesBean {
            /**
             * GameId : 20183252065500
             * Name : 走鹤集
             * Description : 对这次游戏进行的简短描述
             * YuJiPlayTime : 480
             * Score : 2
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
             * Held as an int, so a fractional value cannot be kept in this field.
             */
            private int YuJiPlayTime;
            private int Score;
            private int HotPoint;
            private String MainPic;
            private String PubZuoZhe;
            /**
             * Kept as a raw string; this class never parses it into a date type, and the same
             * holds for CreateTime.
             */
            private String PubTime;
            private int PubType;
            private int SysStatus;
            /**
             * Nothing here checks MiniPlayerCount against MaxPlayerCount, or that MaleCount plus
             * FemaleCount fits within them; each count is stored as given.
             */
            private int MiniPlayerCount;
            private int MaxPlayerCount;
            private int MaleCount;
            private int FemaleCount;
            private int CheckGender;
            private int PlayLevel;
            private int SysType;
            private String CreateTime;
            /**
             * A plain list of strings; the sample shows two entries each for MainType and Tags,
             * but no size limit is enforced.
             */
            private List<String> MainType;
            private List<String> Tags;
            /**
             * Declared as a boxed Integer, unlike the primitive fields around it, so it stays null
             * when the key is absent.
             */
            private Integer  Status;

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

            public int getYuJiPlayTime() {
                return YuJiPlayTime;
            }

            public void setYuJiPlayTime(int YuJiPlayTime) {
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

            /**
             * Unboxes Status to an int, so calling this while Status is null throws
             * NullPointerException. setStatus takes an int, so once Status is set through it the
             * field is non-null.
             */
            public int getStatus() {
                return Status;
            }

            /**
             * The int argument is autoboxed into the Integer field.
             */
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
