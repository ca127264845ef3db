/*
 * Wraps a single nested record, rowDataBean, that carries one game's data. The data covers name,
 * description, picture, player counts by gender and in total, scores and play time, publication
 * fields, status codes and two string lists. All members are plain fields behind direct getters
 * and setters. There is no validation and no link enforced between related values.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class MsgJubenBean {

    /**
     * This stays null until set, so code reading nested fields through getRowDataBean must check
     * it first or hit a NullPointerException.
     */
    private RowDataBeanBean rowDataBean;

    public RowDataBeanBean getRowDataBean() {
        return rowDataBean;
    }

    public void setRowDataBean(RowDataBeanBean rowDataBean) {
        this.rowDataBean = rowDataBean;
    }

    /**
     * The nested record has only the implicit no-argument constructor, so a new instance starts
     * with numbers at 0 and strings and lists at null.
     */
    public static class RowDataBeanBean {

        private int CheckGender;
        /**
         * CreateTime and PubTime are raw strings, and nothing in this class parses or checks their
         * format. Comparing or doing arithmetic on them needs a parse first.
         */
        private String CreateTime;
        private String Description;
        /**
         * FemaleCount and MaleCount are independent ints. Nothing checks them against each other
         * or against MaxPlayerCount, so a record may say 3 and 3 with a maximum of 4.
         */
        private int FemaleCount;
        private int GameId;
        private int HotPoint;
        private String MainPic;
        private int MaleCount;
        /**
         * MaxPlayerCount and MiniPlayerCount are stored separately, with no check that the minimum
         * is not above the maximum. A record with neither set reads 0 and 0.
         */
        private int MaxPlayerCount;
        private int MiniPlayerCount;
        private String Name;
        private int PlayLevel;
        private String PubChangShang;
        private String PubTime;
        private int PubType;
        private String PubZuoZhe;
        /**
         * Score and YuJiPlayTime are doubles, so a value such as 8.5 keeps its fraction, whereas
         * the int fields here hold whole numbers only.
         */
        private double Score;
        /**
         * Status, SysStatus and SysType are separate int codes with no enum or range check, and
         * any that is unset reads 0.
         */
        private int Status;
        private int SysStatus;
        private int SysType;
        private double YuJiPlayTime;
        /**
         * Both lists are stored and returned by reference, so edits through getMainType or getTags
         * change this record. An absent list is null, not empty.
         */
        private List<String> MainType;
        private List<String> Tags;

        public int getCheckGender() {
            return CheckGender;
        }

        public void setCheckGender(int CheckGender) {
            this.CheckGender = CheckGender;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public int getFemaleCount() {
            return FemaleCount;
        }

        public void setFemaleCount(int FemaleCount) {
            this.FemaleCount = FemaleCount;
        }

        public int getGameId() {
            return GameId;
        }

        public void setGameId(int GameId) {
            this.GameId = GameId;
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

        public int getMaleCount() {
            return MaleCount;
        }

        public void setMaleCount(int MaleCount) {
            this.MaleCount = MaleCount;
        }

        public int getMaxPlayerCount() {
            return MaxPlayerCount;
        }

        public void setMaxPlayerCount(int MaxPlayerCount) {
            this.MaxPlayerCount = MaxPlayerCount;
        }

        public int getMiniPlayerCount() {
            return MiniPlayerCount;
        }

        public void setMiniPlayerCount(int MiniPlayerCount) {
            this.MiniPlayerCount = MiniPlayerCount;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getPlayLevel() {
            return PlayLevel;
        }

        public void setPlayLevel(int PlayLevel) {
            this.PlayLevel = PlayLevel;
        }

        public String getPubChangShang() {
            return PubChangShang;
        }

        public void setPubChangShang(String PubChangShang) {
            this.PubChangShang = PubChangShang;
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

        public String getPubZuoZhe() {
            return PubZuoZhe;
        }

        public void setPubZuoZhe(String PubZuoZhe) {
            this.PubZuoZhe = PubZuoZhe;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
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

        public int getSysType() {
            return SysType;
        }

        public void setSysType(int SysType) {
            this.SysType = SysType;
        }

        public double getYuJiPlayTime() {
            return YuJiPlayTime;
        }

        public void setYuJiPlayTime(double YuJiPlayTime) {
            this.YuJiPlayTime = YuJiPlayTime;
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
