/*
 * Holds a response envelope whose TData groups a list of GameDataBean entries with one
 * TeamDataBean record. Each game entry carries a GlType, a Count, a picture and a game id. The
 * team record carries a GUTeamId, game name, id and picture, and a StartTime string. Accessors
 * pass values straight through, so lists and nested objects are shared by reference and unset
 * members are null or 0.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class MyBean2 {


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
         * GameData is null rather than empty when unset. The list returned is this object's own,
         * so edits made through it stay in the bean.
         */
        private List<GameDataBean> GameData;
        private TeamDataBean TeamData;

        public TeamDataBean getTeamData() {
            return TeamData;
        }

        public void setTeamData(TeamDataBean TeamData) {
            this.TeamData = TeamData;
        }

        public List<GameDataBean> getGameData() {
            return GameData;
        }

        public void setGameData(List<GameDataBean> GameData) {
            this.GameData = GameData;
        }

        public static class GameDataBean {

            /**
             * As a primitive it reads 0 when unset, and 0 is one of the codes the comment lists. A
             * missing GlType therefore cannot be told apart from an explicit 0.
             */
            private int GlType;//用户关注类型 -1 未关注 0 关注 1黑名单

            public int getGlType() {
                return GlType;
            }

            public void setGlType(int glType) {
                GlType = glType;
            }

            private int Count;//平台热度
            private String MainPic;
            /**
             * GameId appears in both GameDataBean and TeamDataBean. The two are separate fields,
             * and nothing here keeps them equal.
             */
            private int GameId;

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public String getMainPic() {
                return MainPic;
            }

            public void setMainPic(String MainPic) {
                this.MainPic = MainPic;
            }

            public int getGameId() {
                return GameId;
            }

            public void setGameId(int GameId) {
                this.GameId = GameId;
            }
        }

        public static class TeamDataBean {

            private int GUTeamId;//最近游戏群ID
            private String GameName;//游戏名
            private int GameId;//游戏ID
            private String GamePic;//游戏Pic
            /**
             * StartTime is kept as a raw string, with no parsing or format check in this class.
             */
            private String StartTime;//建议游戏时间

            public int getGUTeamId() {
                return GUTeamId;
            }

            public void setGUTeamId(int GUTeamId) {
                this.GUTeamId = GUTeamId;
            }

            public String getGameName() {
                return GameName;
            }

            public void setGameName(String GameName) {
                this.GameName = GameName;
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

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }
        }
    }
}
