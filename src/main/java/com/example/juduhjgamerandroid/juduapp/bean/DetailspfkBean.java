/*
 * Holds counts and a per-star breakdown in the shared response envelope. TData carries
 * PingLunCount, XiangWanCount and a StarData list, and each StarDataBean pairs a Star value with
 * BaiFenBi and Count. All values are stored and returned unchanged.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class DetailspfkBean {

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

        private int PingLunCount;
        private int XiangWanCount;
        /**
         * StarData is returned as the stored list, null until set. Nothing here sorts entries by
         * Star, rejects duplicate Star values or relates the Count values to PingLunCount.
         */
        private List<StarDataBean> StarData;

        public int getPingLunCount() {
            return PingLunCount;
        }

        public void setPingLunCount(int PingLunCount) {
            this.PingLunCount = PingLunCount;
        }

        public int getXiangWanCount() {
            return XiangWanCount;
        }

        public void setXiangWanCount(int XiangWanCount) {
            this.XiangWanCount = XiangWanCount;
        }

        public List<StarDataBean> getStarData() {
            return StarData;
        }

        public void setStarData(List<StarDataBean> StarData) {
            this.StarData = StarData;
        }

        public static class StarDataBean {

            /**
             * Star, BaiFenBi and Count are all ints, so any fractional value must be rounded or
             * cut before it is set.
             */
            private int Star;
            private int BaiFenBi;
            private int Count;

            public int getStar() {
                return Star;
            }

            public void setStar(int Star) {
                this.Star = Star;
            }

            public int getBaiFenBi() {
                return BaiFenBi;
            }

            public void setBaiFenBi(int BaiFenBi) {
                this.BaiFenBi = BaiFenBi;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }
        }
    }
}
