/*
 * Wraps a list of entries that each pair a name with a boolean xz. The accessors store and return
 * values as given, so a new entry has a null name and xz false.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class MoredpppBean {

    private List<TdataBean> tdata;

    public List<TdataBean> getTdata() {
        return tdata;
    }

    public void setTdata(List<TdataBean> tdata) {
        this.tdata = tdata;
    }

    public static class TdataBean {
        private String name;
        private boolean xz;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isXz() {
            return xz;
        }

        public void setXz(boolean xz) {
            this.xz = xz;
        }
    }
}
