/*
 * Holds a two-level list response. Each TDataBean is a group with GroupDisplay and GroupSendData
 * strings and a RowData list of rows, and each row has Display and SendData strings. Rows also
 * carry a boolean tag that is not among the sample keys and starts false. Callers walk getTData,
 * then each group's getRowData. Nothing here links the group strings to the row strings or checks
 * them, so each value is returned as stored.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class LibraryBean {
    /**
     * IsError : true
     * Code : 0
     * Message : string
     * TData : [{"GroupDisplay":"string","GroupSendData":"string","RowData":[{"Display":"string","SendData":"string"}]}]
     */

    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * Null until set; the list reference is kept without copying.
     */
    private List<TDataBean> TData;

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

    public void setTData(List<TDataBean> TData) {
        this.TData = TData;
    }

    public static class TDataBean {
        /**
         * GroupDisplay : string
         * GroupSendData : string
         * RowData : [{"Display":"string","SendData":"string"}]
         */

        private String GroupDisplay;
        private String GroupSendData;
        /**
         * Null when a group has no RowData key, so callers need a null check before iterating.
         */
        private List<RowDataBean> RowData;

        public String getGroupDisplay() {
            return GroupDisplay;
        }

        public void setGroupDisplay(String GroupDisplay) {
            this.GroupDisplay = GroupDisplay;
        }

        public String getGroupSendData() {
            return GroupSendData;
        }

        public void setGroupSendData(String GroupSendData) {
            this.GroupSendData = GroupSendData;
        }

        public List<RowDataBean> getRowData() {
            return RowData;
        }

        /**
         * Stores the given list reference itself, so edits made through that list later show up
         * through getRowData.
         */
        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        public static class RowDataBean {
            /**
             * Display : string
             * SendData : string
             */

            private String Display;
            private String SendData;
            /**
             * The explicit false matches the boolean default. setTag is its only writer in this
             * class, so each row keeps its own value independently of the others.
             */
            private boolean tag=false;

            public boolean isTag() {
                return tag;
            }

            public void setTag(boolean tag) {
                this.tag = tag;
            }

            public String getDisplay() {
                return Display;
            }

            public void setDisplay(String Display) {
                this.Display = Display;
            }

            public String getSendData() {
                return SendData;
            }

            public void setSendData(String SendData) {
                this.SendData = SendData;
            }
        }
    }
}
