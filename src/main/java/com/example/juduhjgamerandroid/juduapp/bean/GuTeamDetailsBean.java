/*
 * Carries a detailed team response: the error flag, code and message envelope around one
 * TDataBean. That TDataBean gathers a team's game, schedule, player limits and joined counts,
 * amount, location and tags, plus a nested MerchantDetailBean and a list of MerbersBean entries.
 * Data only goes in through setters and out through getters, with no checks, conversions or
 * derived values. Lists and nested objects are kept by reference, so mutating a returned list
 * changes what later getters return. Unset primitives read as 0, 0.0 or false, and unset
 * references as null.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class GuTeamDetailsBean {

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
     * Named isIsError because the field already begins with Is; the boolean getter prefix is added
     * on top of it.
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
     * Static nested payload holding the team fields and two further static nested types. No
     * accessor checks one field against another, so, for example, the minimum and maximum player
     * counts are stored independently of each other.
     */
    public static class TDataBean {

        private int GUTeamId;
        private String Name;
        private int MainGUserId;
        /**
         * Type, Status and SysStatus are plain ints; no code here gives their values any meaning
         * or limits their range.
         */
        private int Type;
        private int GameId;
        private String GamePic;
        private String GameName;
        private int GamePlayLevel;
        private String Description;
        private int YuJiPlayTime;
        /**
         * StartTime, CompleteTime and CreateTime stay raw strings; nothing here parses them, so
         * their format is whatever the setter received.
         */
        private String StartTime;
        private int Status;
        private int SysStatus;
        private String CompleteTime;
        private int MiniPlayerCount;
        private int MaxPlayerCount;
        /**
         * MaleCount and FemaleCount sit beside JoinedAllCount, JoinedMaleCount and
         * JoinedFemaleCount as separate ints. No accessor adds them, compares them, or derives any
         * of them from the Merbers list.
         */
        private int MaleCount;
        private int FemaleCount;
        private int JoinedAllCount;
        private int JoinedMaleCount;
        private int JoinedFemaleCount;
        /**
         * CheckGender is stored as a plain int, and nothing here interprets its values.
         */
        private int CheckGender;
        /**
         * Amount is a double with no rounding or range check; it is returned exactly as it was
         * set.
         */
        private double Amount;
        private int MerchantId;
        private String MerchantName;
        private String LocationProvince;
        private String LocationCity;
        private String LocationDetail;
        private double LocationLng;
        private double LocationLat;
        /**
         * DistanceM is an int stored and returned with no conversion, and it is 0 when never set.
         */
        private int DistanceM;
        private String MainType;
        private String CreateTime;
        /**
         * IsInTeam defaults to false when never set; its getter is isIsInTeam.
         */
        private boolean IsInTeam;
        /**
         * Both tag lists are held by reference and stay null until set, so code that iterates them
         * needs a null check.
         */
        private List<String> GameTagList;
        private List<String> TagsList;
        /**
         * The nested merchant object repeats the id, name and location fields that also sit
         * directly on this class; nothing keeps the two copies in step, and this reference is null
         * until set.
         */
        private MerchantDetailBean MerchantDetail;
        private String PhoneNumber;
        private String ImGroupId;

        public String getImGroupId() {
            return ImGroupId;
        }

        /**
         * The parameter is spelled imGroupId, which differs from the field only in case, so the
         * unqualified assignment reaches the field. If the parameter were renamed to ImGroupId,
         * this line would assign the parameter to itself and leave the field unchanged.
         */
        public void setImGroupId(String imGroupId) {
            ImGroupId = imGroupId;
        }
        /**
         * Declared among the methods rather than with the other fields; placement has no effect in
         * Java. The list is stored and returned by reference and is null until set.
         */
        private List<MerbersBean> Merbers;

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        /**
         * Returns the stored object itself, or null when setMerchantDetail was never called, so
         * callers reading merchant fields through it must check for null first.
         */
        public MerchantDetailBean getMerchantDetail() {
            return MerchantDetail;
        }

        public void setMerchantDetail(MerchantDetailBean MerchantDetail) {
            this.MerchantDetail = MerchantDetail;
        }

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

        /**
         * MiniPlayerCount and MaxPlayerCount are separate ints with no ordering kept between them;
         * a setter call may leave the minimum above the maximum.
         */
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

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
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

        /**
         * Boolean getter with the is prefix added to a field already named IsInTeam.
         */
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
         * Returns the same list instance that was set, not a copy, so adding or removing entries
         * through it changes this bean's member list.
         */
        public List<MerbersBean> getMerbers() {
            return Merbers;
        }

        public void setMerbers(List<MerbersBean> Merbers) {
            this.Merbers = Merbers;
        }

        /**
         * Static nested description of a merchant: id, name, location parts, pictures, opening
         * hours, phone, average amount and score. Its MerchantId is a separate field from the
         * enclosing TDataBean's MerchantId, and nothing here requires the two to match.
         */
        public static class MerchantDetailBean {

            private int MerchantId;
            private String Name;
            private String LocationShangQuan;
            private String LocationProvince;
            private String LocationCity;
            private String LocationDetail;
            private String LocationArea;
            /**
             * Coordinates are doubles taken as given, with no range check; unset values read as
             * 0.0.
             */
            private double LocationLng;
            private double LocationLat;
            private String MainPic;
            private int Status;
            private String JoinTime;
            /**
             * BusinessHours is kept as one raw string, and nothing here splits or parses it.
             */
            private String BusinessHours;
            private String PhoneNumber;
            /**
             * AverageAmount and Score are doubles with no range or rounding applied; they return
             * exactly what was set, or 0.0 if unset.
             */
            private double AverageAmount;
            private double Score;
            /**
             * AllPicList and TagsList are stored by reference and are null until set; MainPic is a
             * separate single string not tied to either list.
             */
            private List<String> AllPicList;
            private List<String> TagsList;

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

            public double getAverageAmount() {
                return AverageAmount;
            }

            public void setAverageAmount(double AverageAmount) {
                this.AverageAmount = AverageAmount;
            }

            public double getScore() {
                return Score;
            }

            public void setScore(double Score) {
                this.Score = Score;
            }

            /**
             * Hands back the stored list itself, so changes a caller makes to it are visible to
             * every later reader of this bean.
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

        /**
         * Static nested entry for one team member. It carries its own GUTeamId and GUserId plus
         * status, profile and game fields, and none of them are checked against the enclosing
         * TDataBean's GUTeamId.
         */
        public static class MerbersBean {

            private int GUTeamMemberId;
            private int GUTeamId;
            private int GUserId;
            /**
             * MemberType, Status, GUserStatus, GUserType, GroupMemberType and UType are separate
             * int codes; no code here interprets or limits any of them.
             */
            private int MemberType;
            private int Status;
            private int Gender;
            private int GUserStatus;
            private int GUserType;
            private String NickName;
            private String MainPic;
            private String TopGameType;
            private int TopGameScore;
            private int TopGameLevel;
            private int LastGameId;
            private String LastGameName;
            private int Age;
            private int XinYuScore;
            /**
             * DistanceM is a per-member int, separate from the team-level DistanceM on TDataBean;
             * neither is computed from coordinates here.
             */
            private int DistanceM;
            private int PinCheStatus;
            private String RegCity;
            private int GroupMemberType;
            private int UType;
            private List<String> TagsList;

            public int getPinCheStatus() {
                return PinCheStatus;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, which is
             * what lets the unqualified assignment reach the field. The setters for LastGameName,
             * LastGameId, RegCity and GroupMemberType rely on the same spelling, and renaming any
             * parameter to match its field exactly would make that assignment a self-assignment.
             */
            public void setPinCheStatus(int pinCheStatus) {
                PinCheStatus = pinCheStatus;
            }

            public String getLastGameName() {
                return LastGameName;
            }

            public void setLastGameName(String lastGameName) {
                LastGameName = lastGameName;
            }

            public int getLastGameId() {
                return LastGameId;
            }

            public void setLastGameId(int lastGameId) {
                LastGameId = lastGameId;
            }

            public String getRegCity() {
                return RegCity;
            }

            public void setRegCity(String regCity) {
                RegCity = regCity;
            }

            public int getGroupMemberType() {
                return GroupMemberType;
            }

            public void setGroupMemberType(int groupMemberType) {
                GroupMemberType = groupMemberType;
            }

            public int getGUserType() {
                return GUserType;
            }

            /**
             * Unlike the setter just above, this one uses an explicit this qualifier, so its
             * parameter name can equal the field name.
             */
            public void setGUserType(int GUserType) {
                this.GUserType = GUserType;
            }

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
             * Returns the stored tag list by reference, or null if never set.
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
