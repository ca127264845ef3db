/*
 * Holds a paged list response as plain mutable objects. The outer class carries TData beside
 * IsError, Code and Message. TDataBean carries four paging integers and the RowData list. Each
 * RowDataBean nests a GUserDataBean, a GameBean and a GUTeamBean, and the GUTeamBean holds a list
 * of MerbersBean. Every field is private and has a public getter and setter that read or write it
 * directly, with no validation, copying or derived values. All nested classes are static, so each
 * can be built and filled without an enclosing instance. Until a setter runs, numbers read as 0,
 * booleans as false, and every String, list and nested bean as null.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

/**
 * 微说列表实体类
 */

public class WeiContentBean {

    /**
     * TData is null until setTData runs. Code that calls getTData().getRowData() must therefore
     * check both levels for null before it touches a row.
     */
    private TDataBean TData;
    /**
     * IsError, Code and Message sit beside TData rather than inside it, so they can be read even
     * when TData is null. Nothing in this class ties their three values to each other or to TData.
     */
    private boolean IsError;
    private int Code;
    /**
     * Message is stored exactly as given and may be null or empty.
     */
    private String Message;

    /**
     * Returns the stored TDataBean reference itself, so changes made through the returned object
     * are seen by every holder of this bean.
     */
    public TDataBean getTData() {
        return TData;
    }

    public void setTData(TDataBean TData) {
        this.TData = TData;
    }

    /**
     * The getter is named isIsError because the field name already starts with Is. The pair reads
     * and writes IsError with nothing in between.
     */
    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    /**
     * Code is a primitive int, so a Code that was never set and an explicit 0 read the same to
     * callers.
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
     * Static nested, so it can be built without a WeiContentBean. WeiTagBean declares its own
     * TDataBean with the same paging fields, but the two are distinct types and cannot stand in
     * for each other.
     */
    public static class TDataBean {

        /**
         * The four paging numbers are stored independently and none is computed from the others.
         * For example, TotalCount 45 with PageSize 10 leaves PageCount at whatever was set, not 5.
         */
        private int TotalCount;
        private int PageIndex;
        private int PageSize;
        private int PageCount;
        /**
         * RowData may be null or empty. Each element is a RowDataBean, and that same type is the
         * single payload of WeiContentDetailsBean.
         */
        private List<RowDataBean> RowData;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * PageIndex is not bounded by PageCount or checked for sign; any int passed to the setter
         * is kept.
         */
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

        /**
         * Returns the live list, not a copy, so adding or removing entries through it changes this
         * page's rows.
         */
        public List<RowDataBean> getRowData() {
            return RowData;
        }

        /**
         * Stores the caller's list reference directly. Later changes the caller makes to that list
         * show up here, and passing null clears the rows.
         */
        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        /**
         * One row of the list, made of scalar fields, three nested beans (GUserData, Game, GUTeam)
         * and two String lists. Fields and accessors are interleaved, so several fields are
         * declared below the methods that use them, which works because Java resolves a field
         * anywhere in its class.
         */
        public static class RowDataBean {

            /**
             * WeiContentId is a String, unlike the int ids beside it, so an unset value reads as
             * null rather than 0.
             */
            private String WeiContentId;
            private int GUserId;
            /**
             * TxtContent and MainPic are kept without trimming or checks. MainPic is its own field
             * and is never taken from PicsList.
             */
            private String TxtContent;
            private String MainPic;
            /**
             * Sort is stored as given; this class never reorders RowData by it.
             */
            private int Sort;
            /**
             * PubTime is held as raw text; nothing here parses it or checks its format.
             */
            private String PubTime;
            /**
             * The four point counters are plain ints that change only through their setters;
             * nothing in this class increments them or keeps them in step.
             */
            private int HotPoint;
            private int ZanPoint;
            private int ZhuanFaPoint;
            private int PingLunPoint;
            /**
             * ExtData is a String that this class never parses or splits.
             */
            private String ExtData;
            /**
             * City, area and detail are three independent Strings, and none is built from the
             * coordinates below.
             */
            private String LocationCity;
            private String LocationArea;
            private String LocationDetail;
            /**
             * The coordinates are doubles that start at 0.0, which is also a valid coordinate. An
             * unset location therefore cannot be told apart from one at 0.0 by value alone.
             */
            private double LocationLng;
            private double LocationLat;
            /**
             * GameId and GUTeamId are stored apart from the Game and GUTeam objects, and nothing
             * keeps them in step. Setting one leaves the matching id or object unchanged.
             */
            private int GameId;
            private int GUTeamId;

            /**
             * Reads IsDingZhi, which is declared just below. Its accessor names drop the Is
             * prefix, unlike isIsError on the outer class.
             */
            public boolean isDingZhi() {
                return IsDingZhi;
            }

            public void setDingZhi(boolean dingZhi) {
                IsDingZhi = dingZhi;
            }

            /**
             * IsDingZhi starts false, and setDingZhi is the only method here that changes it.
             */
            private boolean IsDingZhi;

            /**
             * GameScore is a double here, while GameBean.Score is an int. They are separate
             * fields, and neither is filled from the other.
             */
            public double getGameScore() {
                return GameScore;
            }

            public void setGameScore(double gameScore) {
                GameScore = gameScore;
            }

            private double GameScore;

            /**
             * Same pattern as isDingZhi: the method names lack the Is prefix, and the field is
             * declared after the methods.
             */
            public boolean isGuanZhu() {
                return IsGuanZhu;
            }

            public void setGuanZhu(boolean guanZhu) {
                IsGuanZhu = guanZhu;
            }

            private boolean IsGuanZhu;

            /**
             * HideLocation is stored next to the location fields but is not applied to them.
             * getLocationCity and the other location getters return their values whatever this
             * flag holds.
             */
            public boolean isHideLocation() {
                return HideLocation;
            }

            public void setHideLocation(boolean hideLocation) {
                HideLocation = hideLocation;
            }

            private boolean HideLocation;

            /**
             * isDianZan and setDianZan share the IsDianZan field with isIsDianZan and setIsDianZan
             * further down, so a write through either pair is seen by both getters.
             */
            public boolean isDianZan() {
                return IsDianZan;
            }

            public void setDianZan(boolean dianZan) {
                IsDianZan = dianZan;
            }

            /**
             * The single backing field for both accessor pairs of this flag; it starts false.
             */
            private boolean IsDianZan;

            /**
             * GUserData, PicsList and TagList are null until set. Both lists are held by
             * reference, the same way RowData is.
             */
            private GUserDataBean GUserData;
            private List<String> PicsList;
            private List<String> TagList;

            public String getWeiContentId() {
                return WeiContentId;
            }

            public void setWeiContentId(String WeiContentId) {
                this.WeiContentId = WeiContentId;
            }

            public int getGUserId() {
                return GUserId;
            }

            public void setGUserId(int GUserId) {
                this.GUserId = GUserId;
            }

            public String getTxtContent() {
                return TxtContent;
            }

            public void setTxtContent(String TxtContent) {
                this.TxtContent = TxtContent;
            }

            public String getMainPic() {
                return MainPic;
            }

            public void setMainPic(String MainPic) {
                this.MainPic = MainPic;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public String getPubTime() {
                return PubTime;
            }

            public void setPubTime(String PubTime) {
                this.PubTime = PubTime;
            }

            public int getHotPoint() {
                return HotPoint;
            }

            public void setHotPoint(int HotPoint) {
                this.HotPoint = HotPoint;
            }

            public int getZanPoint() {
                return ZanPoint;
            }

            public void setZanPoint(int ZanPoint) {
                this.ZanPoint = ZanPoint;
            }

            public int getZhuanFaPoint() {
                return ZhuanFaPoint;
            }

            public void setZhuanFaPoint(int ZhuanFaPoint) {
                this.ZhuanFaPoint = ZhuanFaPoint;
            }

            public int getPingLunPoint() {
                return PingLunPoint;
            }

            public void setPingLunPoint(int PingLunPoint) {
                this.PingLunPoint = PingLunPoint;
            }

            public String getExtData() {
                return ExtData;
            }

            public void setExtData(String ExtData) {
                this.ExtData = ExtData;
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

            public int getGameId() {
                return GameId;
            }

            public void setGameId(int GameId) {
                this.GameId = GameId;
            }

            public int getGUTeamId() {
                return GUTeamId;
            }

            public void setGUTeamId(int GUTeamId) {
                this.GUTeamId = GUTeamId;
            }

            /**
             * Returns Game, which is declared further down beside GUTeam, or null if it was never
             * set.
             */
            public GameBean getGame() {
                return Game;
            }

            public void setGame(GameBean Game) {
                this.Game = Game;
            }

            public GUTeamBean getGUTeam() {
                return GUTeam;
            }

            public void setGUTeam(GUTeamBean GUTeam) {
                this.GUTeam = GUTeam;
            }

            /**
             * A second accessor pair over IsDianZan that behaves exactly like isDianZan and
             * setDianZan. Removing either pair breaks only the callers that use that name.
             */
            public boolean isIsDianZan() {
                return IsDianZan;
            }

            public void setIsDianZan(boolean IsDianZan) {
                this.IsDianZan = IsDianZan;
            }

            /**
             * Game and GUTeam are independent references, so a row can hold either one, both or
             * neither.
             */
            private GameBean Game;
            private GUTeamBean GUTeam;


            public GUserDataBean getGUserData() {
                return GUserData;
            }

            public void setGUserData(GUserDataBean GUserData) {
                this.GUserData = GUserData;
            }

            /**
             * Returns the stored list itself, which may be null, and edits through it change this
             * row. getTagList below works the same way.
             */
            public List<String> getPicsList() {
                return PicsList;
            }

            public void setPicsList(List<String> PicsList) {
                this.PicsList = PicsList;
            }

            public List<String> getTagList() {
                return TagList;
            }

            public void setTagList(List<String> TagList) {
                this.TagList = TagList;
            }

            /**
             * Game details nested in a row. It is static, so it can be created without a
             * RowDataBean and attached to any row through setGame.
             */
            public static class GameBean {

                /**
                 * This GameId is a separate copy from RowDataBean.GameId, and this code never
                 * compares the two.
                 */
                private int GameId;
                private String Name;
                private String Description;
                /**
                 * The counts, scores, levels and status fields are ints with no range checks, so
                 * any value, negative included, is stored as given.
                 */
                private int YuJiPlayTime;
                private int Score;
                private int HotPoint;
                private String MainPic;
                private String PubZuoZhe;
                private String PubChangShang;
                /**
                 * PubTime and CreateTime are raw Strings, not parsed dates.
                 */
                private String PubTime;
                private int PubType;
                private int Status;
                private int SysStatus;
                /**
                 * MiniPlayerCount and MaxPlayerCount are independent ints, and their setters do
                 * not compare one with the other.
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
                 * MainType is a List<String> here but a single String in GUTeamBean. Code that
                 * moves the value between the two beans must convert it.
                 */
                private List<String> MainType;
                /**
                 * Tags is null until set, and getTags returns the stored list itself.
                 */
                private List<String> Tags;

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

            /**
             * Team details for a row. It repeats game data as flat fields (GameId, GamePic,
             * GameName, GamePlayLevel) rather than holding a GameBean, so those copies are never
             * refreshed from Game.
             */
            public static class GUTeamBean {

                private int GUTeamId;
                private String Name;
                /**
                 * MainGUserId is a plain int, and nothing here checks that it matches any entry in
                 * Merbers.
                 */
                private int MainGUserId;
                private int Type;
                private int GameId;
                private String GamePic;
                private String GameName;
                private int GamePlayLevel;
                private String Description;
                private int YuJiPlayTime;
                private String StartTime;
                private int Status;
                private int SysStatus;
                private String CompleteTime;
                /**
                 * The limit counts and the Joined counts are separate ints. JoinedAllCount is
                 * stored as given, not summed, so JoinedMaleCount 3 and JoinedFemaleCount 2 can
                 * sit beside any JoinedAllCount.
                 */
                private int MiniPlayerCount;
                private int MaxPlayerCount;
                private int MaleCount;
                private int FemaleCount;
                private int JoinedAllCount;
                private int JoinedMaleCount;
                private int JoinedFemaleCount;
                private int CheckGender;
                /**
                 * Amount is an int, so it holds only whole numbers.
                 */
                private int Amount;
                private int MerchantId;
                private String MerchantName;
                private String LocationProvince;
                private String LocationCity;
                private String LocationDetail;
                private double LocationLng;
                private double LocationLat;
                /**
                 * DistanceM is stored as given, not computed from LocationLng and LocationLat.
                 */
                private int DistanceM;
                /**
                 * MainType is a single String here, unlike the list in GameBean.
                 */
                private String MainType;
                private String CreateTime;
                /**
                 * IsInTeam defaults to false. Its accessor pair is isIsInTeam and setIsInTeam,
                 * mirroring isIsError.
                 */
                private boolean IsInTeam;
                private List<String> GameTagList;
                private List<String> TagsList;
                /**
                 * The field, getter and setter all use the spelling Merbers. It holds MerbersBean
                 * entries by reference and may be null.
                 */
                private List<MerbersBean> Merbers;

                public int getGUTeamId() {
                    return GUTeamId;
                }

                public void setGUTeamId(int GUTeamId) {
                    this.GUTeamId = GUTeamId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public int getMainGUserId() {
                    return MainGUserId;
                }

                public void setMainGUserId(int MainGUserId) {
                    this.MainGUserId = MainGUserId;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public int getGameId() {
                    return GameId;
                }

                public void setGameId(int GameId) {
                    this.GameId = GameId;
                }

                public String getGamePic() {
                    return GamePic;
                }

                public void setGamePic(String GamePic) {
                    this.GamePic = GamePic;
                }

                public String getGameName() {
                    return GameName;
                }

                public void setGameName(String GameName) {
                    this.GameName = GameName;
                }

                public int getGamePlayLevel() {
                    return GamePlayLevel;
                }

                public void setGamePlayLevel(int GamePlayLevel) {
                    this.GamePlayLevel = GamePlayLevel;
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

                public String getStartTime() {
                    return StartTime;
                }

                public void setStartTime(String StartTime) {
                    this.StartTime = StartTime;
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

                public String getCompleteTime() {
                    return CompleteTime;
                }

                public void setCompleteTime(String CompleteTime) {
                    this.CompleteTime = CompleteTime;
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

                public int getJoinedAllCount() {
                    return JoinedAllCount;
                }

                public void setJoinedAllCount(int JoinedAllCount) {
                    this.JoinedAllCount = JoinedAllCount;
                }

                public int getJoinedMaleCount() {
                    return JoinedMaleCount;
                }

                public void setJoinedMaleCount(int JoinedMaleCount) {
                    this.JoinedMaleCount = JoinedMaleCount;
                }

                public int getJoinedFemaleCount() {
                    return JoinedFemaleCount;
                }

                public void setJoinedFemaleCount(int JoinedFemaleCount) {
                    this.JoinedFemaleCount = JoinedFemaleCount;
                }

                public int getCheckGender() {
                    return CheckGender;
                }

                public void setCheckGender(int CheckGender) {
                    this.CheckGender = CheckGender;
                }

                public int getAmount() {
                    return Amount;
                }

                public void setAmount(int Amount) {
                    this.Amount = Amount;
                }

                public int getMerchantId() {
                    return MerchantId;
                }

                public void setMerchantId(int MerchantId) {
                    this.MerchantId = MerchantId;
                }

                public String getMerchantName() {
                    return MerchantName;
                }

                public void setMerchantName(String MerchantName) {
                    this.MerchantName = MerchantName;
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

                public int getDistanceM() {
                    return DistanceM;
                }

                public void setDistanceM(int DistanceM) {
                    this.DistanceM = DistanceM;
                }

                public String getMainType() {
                    return MainType;
                }

                public void setMainType(String MainType) {
                    this.MainType = MainType;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public boolean isIsInTeam() {
                    return IsInTeam;
                }

                public void setIsInTeam(boolean IsInTeam) {
                    this.IsInTeam = IsInTeam;
                }

                public List<String> getGameTagList() {
                    return GameTagList;
                }

                public void setGameTagList(List<String> GameTagList) {
                    this.GameTagList = GameTagList;
                }

                public List<String> getTagsList() {
                    return TagsList;
                }

                public void setTagsList(List<String> TagsList) {
                    this.TagsList = TagsList;
                }

                /**
                 * Returns the stored list itself, so edits through it change this team's members.
                 */
                public List<MerbersBean> getMerbers() {
                    return Merbers;
                }

                public void setMerbers(List<MerbersBean> Merbers) {
                    this.Merbers = Merbers;
                }

                /**
                 * One member entry. It is static, so it depends on no enclosing GUTeamBean
                 * instance.
                 */
                public static class MerbersBean {

                    /**
                     * GUTeamId repeats a team id as a plain int, and nothing checks that it
                     * matches the GUTeamBean whose Merbers list holds this entry.
                     */
                    private int GUTeamMemberId;
                    private int GUTeamId;
                    private int GUserId;
                    private int MemberType;
                    private int Status;
                    /**
                     * Gender, the status fields and UType are raw ints with no named constants or
                     * range checks.
                     */
                    private int Gender;
                    private int GUserStatus;
                    private int UType;
                    private String NickName;
                    private String TopGameType;
                    private int TopGameScore;
                    private int TopGameLevel;
                    private String MainPic;
                    /**
                     * Age, XinYuScore and the TopGame numbers are stored as given, with no bounds.
                     */
                    private int Age;
                    private int XinYuScore;
                    /**
                     * This per-member DistanceM is independent of the team's DistanceM field.
                     */
                    private int DistanceM;
                    /**
                     * TagsList is typed List<?>, so its elements come back as Object and callers
                     * must check or cast each one. The other tag lists in this file are typed
                     * List<String>.
                     */
                    private List<?> TagsList;

                    public int getGUTeamMemberId() {
                        return GUTeamMemberId;
                    }

                    public void setGUTeamMemberId(int GUTeamMemberId) {
                        this.GUTeamMemberId = GUTeamMemberId;
                    }

                    public int getGUTeamId() {
                        return GUTeamId;
                    }

                    public void setGUTeamId(int GUTeamId) {
                        this.GUTeamId = GUTeamId;
                    }

                    public int getGUserId() {
                        return GUserId;
                    }

                    public void setGUserId(int GUserId) {
                        this.GUserId = GUserId;
                    }

                    public int getMemberType() {
                        return MemberType;
                    }

                    public void setMemberType(int MemberType) {
                        this.MemberType = MemberType;
                    }

                    public int getStatus() {
                        return Status;
                    }

                    public void setStatus(int Status) {
                        this.Status = Status;
                    }

                    public int getGender() {
                        return Gender;
                    }

                    public void setGender(int Gender) {
                        this.Gender = Gender;
                    }

                    public int getGUserStatus() {
                        return GUserStatus;
                    }

                    public void setGUserStatus(int GUserStatus) {
                        this.GUserStatus = GUserStatus;
                    }

                    public int getUType() {
                        return UType;
                    }

                    public void setUType(int UType) {
                        this.UType = UType;
                    }

                    public String getNickName() {
                        return NickName;
                    }

                    public void setNickName(String NickName) {
                        this.NickName = NickName;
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

                    public String getMainPic() {
                        return MainPic;
                    }

                    public void setMainPic(String MainPic) {
                        this.MainPic = MainPic;
                    }

                    public int getAge() {
                        return Age;
                    }

                    public void setAge(int Age) {
                        this.Age = Age;
                    }

                    public int getXinYuScore() {
                        return XinYuScore;
                    }

                    public void setXinYuScore(int XinYuScore) {
                        this.XinYuScore = XinYuScore;
                    }

                    public int getDistanceM() {
                        return DistanceM;
                    }

                    public void setDistanceM(int DistanceM) {
                        this.DistanceM = DistanceM;
                    }

                    /**
                     * Returns the wildcard list. Through this type the compiler refuses any
                     * element added to it except null.
                     */
                    public List<?> getTagsList() {
                        return TagsList;
                    }

                    public void setTagsList(List<?> TagsList) {
                        this.TagsList = TagsList;
                    }
                }
            }

            /**
             * Author data shown with a row. It has its own GUserId, which nothing ties to
             * RowDataBean.GUserId.
             */
            public static class GUserDataBean {

                private String MainPic;
                private String NickName;
                private int Gender;
                private int GUserId;
                /**
                 * IsGuanFang uses isGuanFang and setGuanFang, without the extra Is that isIsError
                 * carries.
                 */
                private boolean IsGuanFang;
                /**
                 * ImUid is a String id, unlike the int GUserId beside it.
                 */
                private String ImUid;
                /**
                 * PinCheStatus is a raw int with no range check.
                 */
                private int PinCheStatus;

                public boolean isGuanFang() {
                    return IsGuanFang;
                }

                public void setGuanFang(boolean guanFang) {
                    IsGuanFang = guanFang;
                }

                public String getMainPic() {
                    return MainPic;
                }

                public void setMainPic(String MainPic) {
                    this.MainPic = MainPic;
                }

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String NickName) {
                    this.NickName = NickName;
                }

                public int getGender() {
                    return Gender;
                }

                public void setGender(int Gender) {
                    this.Gender = Gender;
                }

                public int getGUserId() {
                    return GUserId;
                }

                public void setGUserId(int GUserId) {
                    this.GUserId = GUserId;
                }

                public String getImUid() {
                    return ImUid;
                }

                public void setImUid(String ImUid) {
                    this.ImUid = ImUid;
                }

                public int getPinCheStatus() {
                    return PinCheStatus;
                }

                public void setPinCheStatus(int PinCheStatus) {
                    this.PinCheStatus = PinCheStatus;
                }
            }
        }
    }
}
