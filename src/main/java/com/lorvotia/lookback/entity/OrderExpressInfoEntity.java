/*
 * Wraps a list of trace entries, each a time string and a text line. The outer class and its
 * nested TracesBean are both Serializable, so the whole trace can be written out together.
 */
package com.lorvotia.lookback.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 物流轨迹.
 */
public class OrderExpressInfoEntity implements Serializable {

    /**
     * Declared as ArrayList, which is Serializable, rather than List. It is null until set.
     */
    private ArrayList<TracesBean> data;

    public ArrayList<TracesBean> getData() {
        return data;
    }

    public void setData(ArrayList<TracesBean> data) {
        this.data = data;
    }

    /**
     * One trace step. If it were not Serializable, serializing the outer object would fail with
     * NotSerializableException.
     */
    public static class TracesBean implements Serializable {

        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
