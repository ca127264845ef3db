/*
 * Models a paged response: the outer class holds the IsError, Code and Message status plus one
 * TDataBean, which carries paging counters and a RowData list of RowDataBean rows, and each row
 * nests a Merbers list of MerbersBean entries. Values only flow in through setters and out through
 * getters; no method computes, validates or links one value to another. Lists and nested objects
 * stay null until set, and primitive fields read 0, 0.0 or false, so callers cannot distinguish an
 * unset value from a zero one.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class CarBean {

    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * TData is a single TDataBean object here, not a list; the list of rows sits one level down in
     * TDataBean.RowData.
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
         * The four paging counters are stored independently: nothing here derives PageCount from
         * TotalCount and PageSize or checks PageIndex against PageCount, so callers get back
         * exactly what was set.
         */
        private int TotalCount;
        private int PageIndex;
        private int PageSize;
        private int PageCount;
        /**
         * Holds only the rows that were set; nothing here makes its size match PageSize or
         * TotalCount.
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

        /**
         * Returns the stored list itself, not a copy, and returns null if setRowData was never
         * called.
         */
        public List<RowDataBean> getRowData() {
            return RowData;
        }

        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        /**
         * One row of RowData; its fields are independent values with no cross-checks, so
         * JoinedMaleCount 2 and JoinedFemaleCount 1 can sit beside any JoinedAllCount, not
         * necessarily 3.
         */
        public static class RowDataBean {

            /**
             * GUTeamId is the row's int id; each MerbersBean keeps its own GUTeamId field, and
             * nothing here checks that the two agree.
             */
            private int GUTeamId;
            private String Name;
            /**
             * MainGUserId is an int; nothing here checks that it matches the GUserId of any entry
             * in Merbers.
             */
            private int MainGUserId;
            private int Type;
            private int GameId;
            private String GamePic;
            private String GameName;
            private int GamePlayLevel;
            private String Description;
            /**
             * YuJiPlayTime is an int with no unit enforced or conversion done here.
             */
            private int YuJiPlayTime;
            /**
             * StartTime, like CompleteTime and CreateTime, is a raw String; no parsing, time zone
             * handling or ordering check happens in this class.
             */
            private String StartTime;
            /**
             * Status and SysStatus are two separate int codes on the row; no method here
             * interprets them or keeps them consistent.
             */
            private int Status;
            private int SysStatus;
            private String CompleteTime;
            /**
             * MiniPlayerCount and MaxPlayerCount are stored as given; nothing here ensures the
             * minimum is at most the maximum or that the joined counts stay within them.
             */
            private int MiniPlayerCount;
            private int MaxPlayerCount;
            private int MaleCount;
            private int FemaleCount;
            private int JoinedAllCount;
            private int JoinedMaleCount;
            private int JoinedFemaleCount;
            /**
             * CheckGender is an int code whose values are not interpreted in this class.
             */
            private int CheckGender;
            /**
             * Amount is an int, unlike the double Score in DetailsPlBean, so it holds whole
             * numbers only.
             */
            private int Amount;
            /**
             * MerchantId and MerchantName are stored separately, so nothing here keeps the name in
             * step with the id.
             */
            private int MerchantId;
            private String MerchantName;
            /**
             * LocationProvince, LocationCity and LocationDetail are three separate Strings;
             * nothing joins them into one address or checks them against the coordinates.
             */
            private String LocationProvince;
            private String LocationCity;
            private String LocationDetail;
            /**
             * LocationLng is declared before LocationLat here, the reverse of AddressCityBean;
             * both are doubles defaulting to 0.0.
             */
            private double LocationLng;
            private double LocationLat;
            /**
             * DistanceM is an int, so no fractional part is kept; it is stored as set, not
             * computed from LocationLat and LocationLng in this class.
             */
            private int DistanceM;
            /**
             * MainType is a String, unlike the int Type field, and the two are stored
             * independently.
             */
            private String MainType;
            private String CreateTime;
            /**
             * The accessors for IsInTeam are isInTeam and setInTeam, not isIsInTeam as the other
             * Is fields use, so JavaBeans introspection names this property inTeam while IsError
             * becomes isError.
             */
            private boolean IsInTeam;
            /**
             * GameTagList and TagsList are lists of plain Strings that stay null until set; the
             * getters return the stored lists without copying.
             */
            private List<String> GameTagList;
            private List<String> TagsList;
            /**
             * Merbers is the list of MerbersBean entries in this row; its length is not tied to
             * JoinedAllCount by anything in this class.
             */
            private List<MerbersBean> Merbers;

            public boolean isInTeam() {
                return IsInTeam;
            }

            /**
             * Writes IsInTeam directly; the lowercase parameter name does not shadow the field, so
             * no this qualifier is needed.
             */
            public void setInTeam(boolean inTeam) {
                IsInTeam = inTeam;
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

            public List<MerbersBean> getMerbers() {
                return Merbers;
            }

            public void setMerbers(List<MerbersBean> Merbers) {
                this.Merbers = Merbers;
            }

            /**
             * One entry of Merbers; it repeats GUTeamId and DistanceM from the row level as its
             * own fields, and the two copies can differ because nothing here keeps them in step.
             */
            public static class MerbersBean {

                /**
                 * GroupMemberType and MemberType are two separate int codes; no method here reads
                 * or compares them.
                 */
                private int GroupMemberType;
                private int GUTeamMemberId;
                private int GUTeamId;
                private int GUserId;
                private int MemberType;
                private int Status;
                private int Gender;
                private int GUserStatus;
                private int UType;
                /**
                 * NickName and MainPic are plain Strings that stay null until set.
                 */
                private String NickName;
                private String TopGameType;
                /**
                 * TopGameType is a String while TopGameScore and TopGameLevel are ints; all three
                 * are stored as given with no range checks.
                 */
                private int TopGameScore;
                private int TopGameLevel;
                private String MainPic;
                /**
                 * XinYuScore is an int that reads 0 until set, so an unset value looks the same as
                 * a real zero.
                 */
                private int XinYuScore;
                /**
                 * This DistanceM belongs to the member entry and is independent of the row's
                 * DistanceM field of the same name.
                 */
                private int DistanceM;

                public int getGroupMemberType() {
                    return GroupMemberType;
                }

                public void setGroupMemberType(int GroupMemberType) {
                    this.GroupMemberType = GroupMemberType;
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
            }
        }
    }
}
