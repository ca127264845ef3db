/*
 * Holds a profile response: an error flag, code and message, and one TData record for a user. The
 * record holds nickname, picture, gender, birthday and age, HotPoint and XinYuScore, ImUid, an
 * IsGuanZhu flag and counts in a nested GlDataBean. It also holds a list of ScoreTagBean entries,
 * a string tag list, a city and a phone number. Every accessor reads or writes its field directly,
 * so nested objects and lists are shared by reference. Anything unset is null, false or 0.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

//我的
public class MyBean {


    /**
     * This is null until set, so callers must check it before reading any profile field.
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


        private String Description;
        private String MainPic;
        private int Gender;
        private String TopGameType;
        private int TopGameScore;
        private int TopGameLevel;
        private String NickName;
        /**
         * BirthdayTime is kept as text alongside a separate Age int. Nothing here derives one from
         * the other, so the two can disagree.
         */
        private String BirthdayTime;//	生日
        private int Age;//	年龄
        private int HotPoint;//	用户热度
        private int XinYuScore;//	信誉分
        private int GUserId;//	用户ID
        private String ImUid;//IMId
        /**
         * The accessors are isGuanZhu and setGuanZhu, dropping the "Is" prefix. The bean property
         * name is therefore guanZhu while the field stays IsGuanZhu.
         */
        private boolean IsGuanZhu;//是否关注
        private int PinCheStatus;//0 已拼车 1 去拼车
        /**
         * This is null when absent, and getGlData returns the same object, so setting counts on it
         * updates this record.
         */
        private GlDataBean GlData;//关注数与粉丝数
        private List<ScoreTagBean> ScoreTag;//标签
        /**
         * TagsList is independent of ScoreTag, and nothing checks the two against each other. Both
         * are returned by reference and may be null.
         */
        private List<String> TagsList;
        private String RegCity;//	注册所在的城市
        /**
         * PhoneNumber is held as a String, which keeps leading zeros or a plus sign that an int
         * would drop. No format check is made here.
         */
        private String PhoneNumber;//	用户手机号码

        public String getRegCity() {
            return RegCity;
        }

        public void setRegCity(String regCity) {
            RegCity = regCity;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            PhoneNumber = phoneNumber;
        }

        public boolean isGuanZhu() {
            return IsGuanZhu;
        }

        public void setGuanZhu(boolean guanZhu) {
            IsGuanZhu = guanZhu;
        }

        public String getImUid() {
            return ImUid;
        }

        public void setImUid(String imUid) {
            ImUid = imUid;
        }

        public GlDataBean getGlData() {
            return GlData;
        }

        public void setGlData(GlDataBean glData) {
            GlData = glData;
        }

        /**
         * This pair of counts has no check that either is non-negative, and both read 0 when
         * unset.
         */
        public static class GlDataBean {

            private int GuanZhuCount;
            private int FenSiCount;

            public int getGuanZhuCount() {
                return GuanZhuCount;
            }

            public void setGuanZhuCount(int guanZhuCount) {
                GuanZhuCount = guanZhuCount;
            }

            public int getFenSiCount() {
                return FenSiCount;
            }

            public void setFenSiCount(int fenSiCount) {
                FenSiCount = fenSiCount;
            }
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

        public void setPinCheStatus(int pinCheStatus) {
            PinCheStatus = pinCheStatus;
        }

        public List<ScoreTagBean> getScoreTag() {
            return ScoreTag;
        }

        public void setScoreTag(List<ScoreTagBean> scoreTag) {
            ScoreTag = scoreTag;
        }

        public List<String> getTagsList() {
            return TagsList;
        }

        public void setTagsList(List<String> TagsList) {
            this.TagsList = TagsList;
        }


        /**
         * One tag entry. Its GUserId is a separate field, and nothing checks it against the
         * enclosing record's GUserId.
         */
        public static class ScoreTagBean {

            private int GUserId;
            private String PointType;//点赞类型
            private int GameLevel;//点赞数

            public int getGUserId() {
                return GUserId;
            }

            public void setGUserId(int GUserId) {
                this.GUserId = GUserId;
            }

            public String getPointType() {
                return PointType;
            }

            public void setPointType(String PointType) {
                this.PointType = PointType;
            }

            public int getGameLevel() {
                return GameLevel;
            }

            public void setGameLevel(int GameLevel) {
                this.GameLevel = GameLevel;
            }
        }
    }
}
