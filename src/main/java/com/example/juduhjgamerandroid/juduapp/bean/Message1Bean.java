/*
 * Holds a response envelope with an error flag, an integer code, a message and a list of TDataBean
 * records. Each record carries a user's ids, nickname, picture, gender, top game stats and three
 * int status codes. Every accessor reads or writes its field directly, with no checks, defaults or
 * copies. Unset numbers therefore read as 0, the flag as false, and the strings and the list as
 * null.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

//接口Message1
public class Message1Bean {


    /**
     * The getter is isIsError because the bean prefix "is" is added in front of the field's own
     * "Is". The property and field names therefore differ, and code that looks this up by name
     * must use the right form.
     */
    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * The list is stored and returned by reference, so a caller that edits the list from getTData
     * changes this bean. A list that was never set stays null rather than becoming empty.
     */
    private List<TDataBean> TData;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<TDataBean> getTData() {
        return TData;
    }

    public void setTData(List<TDataBean> TData) {
        this.TData = TData;
    }

    /**
     * One entry of TData; it has only the implicit no-argument constructor, so every field starts
     * at its default until a setter fills it.
     */
    public static class TDataBean {


        private int GUserId;
        private int GUTeamId;
        private String ImUid;
        private String NickName;
        private String MainPic;
        /**
         * Gender is kept as a plain int, and nothing here limits it to particular codes.
         */
        private int Gender;
        private String TopGameType;
        /**
         * Primitive ints cannot be null, so a record with no score and one whose score is 0 read
         * the same.
         */
        private int TopGameScore;
        private int TopGameLevel;
        private int GroupMemberType;// 0普通成员 1管理员 2群主
        private int ImGroupStatus;// ImGroupStatus用于表示群成员状态，状态枚举：0正常 1已退出 2被踢出
        private int Status;// 0成员未退出,1成员已退出

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public int getImGroupStatus() {
            return ImGroupStatus;
        }

        public void setImGroupStatus(int imGroupStatus) {
            ImGroupStatus = imGroupStatus;
        }

        public int getGroupMemberType() {
            return GroupMemberType;
        }

        public void setGroupMemberType(int groupMemberType) {
            GroupMemberType = groupMemberType;
        }

        public int getGUserId() {
            return GUserId;
        }

        public void setGUserId(int GUserId) {
            this.GUserId = GUserId;
        }

        public int getGUTeamId() {
            return GUTeamId;
        }

        public void setGUTeamId(int GUTeamId) {
            this.GUTeamId = GUTeamId;
        }

        public String getImUid() {
            return ImUid;
        }

        public void setImUid(String ImUid) {
            this.ImUid = ImUid;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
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
    }
}
