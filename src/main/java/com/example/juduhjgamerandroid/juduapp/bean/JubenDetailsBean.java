/*
 * Holds the response for a single game's detail: the envelope (error flag, code, message) wraps
 * one TDataBean rather than a list. The detail repeats the listing keys and adds AllDescription,
 * MiniAmount, JuQingRenWu and AllPic from the sample. It also holds PubChangShang, GlType and
 * IsGuanZhu, which the sample does not list. Callers read getTData and then its getters, and each
 * field keeps its default (false, 0 or null) until a setter or the response fills it.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class JubenDetailsBean {

    /**
     * IsError : true
     * Code : 0
     * Message : string
     * TData : {"GameId":20183251585723,"Name":"哟呵剧情","Description":"简短描述","YuJiPlayTime":480,"AllDescription":"游戏详细描述，此为HTML网页展示","Score":5,"HotPoint":5,"MainPic":"string","PubZuoZhe":"string","PubTime":"0001-01-01T00:00:00","PubType":2,"Status":1,"SysStatus":1,"MiniPlayerCount":8,"MaxPlayerCount":12,"MaleCount":2,"FemaleCount":2,"CheckGender":2,"PlayLevel":2,"MiniAmount":55,"SysType":1,"CreateTime":"0001-01-01T00:00:00","JuQingRenWu":null,"MainType":["恐怖","悬疑"],"Tags":["搞笑","狼人杀"],"AllPic":["string"]}
     */

    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * A single object, not a list as in the listing beans; it is null until set.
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

    public static class TDataBean {
        /**
         * GameId : 20183251585723
         * Name : 哟呵剧情
         * Description : 简短描述
         * YuJiPlayTime : 480.0
         * AllDescription : 游戏详细描述，此为HTML网页展示
         * Score : 5
         * HotPoint : 5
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
         * MiniAmount : 55
         * SysType : 1
         * CreateTime : 0001-01-01T00:00:00
         * JuQingRenWu : null
         * MainType : ["恐怖","悬疑"]
         * Tags : ["搞笑","狼人杀"]
         * AllPic : ["string"]
         */

        private int GameId;
        private String Name;
        private String Description;
        /**
         * Held as an int, unlike the double in JuBenBean's rows, so a fractional value such as the
         * sample's 480.0 can only be kept as a whole number here.
         */
        private int YuJiPlayTime;
        /**
         * The sample's own description of this key says it is HTML meant for web display; the
         * class keeps it as an unparsed String.
         */
        private String AllDescription;
        private int Score;
        private int HotPoint;
        private String MainPic;
        private String PubZuoZhe;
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
        /**
         * A whole-number int, 55 in the sample; no unit conversion or range check happens here.
         */
        private int MiniAmount;
        private int SysType;
        private String CreateTime;
        /**
         * Typed Object because the sample gives only null. getJuQingRenWu returns whatever was
         * stored, so callers must check for null and test the runtime type before casting.
         */
        private Object JuQingRenWu;
        private List<String> MainType;
        private List<String> Tags;
        /**
         * A list of strings; the sample holds a single entry, and the list is null when the key is
         * absent.
         */
        private List<String> AllPic;
        /**
         * Not in the sample keys, so it stays null when the response lacks it; GlType stays 0 and
         * IsGuanZhu stays false in the same case.
         */
        private String PubChangShang;
        private int GlType;
        private boolean IsGuanZhu;

        /**
         * Named without the field's leading Is, so JavaBeans introspection derives the property
         * guanZhu from this pair of accessors, not IsGuanZhu.
         */
        public boolean isGuanZhu() {
            return IsGuanZhu;
        }

        /**
         * Assigns without this. because the lowercase parameter does not shadow the field;
         * setGlType and setPubChangShang use the same pattern.
         */
        public void setGuanZhu(boolean guanZhu) {
            IsGuanZhu = guanZhu;
        }

        public int getGlType() {
            return GlType;
        }

        public void setGlType(int glType) {
            GlType = glType;
        }

        public String getPubChangShang() {
            return PubChangShang;
        }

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

        public int getMiniAmount() {
            return MiniAmount;
        }

        public void setMiniAmount(int MiniAmount) {
            this.MiniAmount = MiniAmount;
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

        public Object getJuQingRenWu() {
            return JuQingRenWu;
        }

        public void setJuQingRenWu(Object JuQingRenWu) {
            this.JuQingRenWu = JuQingRenWu;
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

        public List<String> getAllPic() {
            return AllPic;
        }

        public void setAllPic(List<String> AllPic) {
            this.AllPic = AllPic;
        }
    }
}
