/*
 * Adds to the shared model wrapper a Summary block with three goods counters: onsaleTotal,
 * tosaleTotal and downsaleTotal. The counters are plain ints that default to 0 when absent.
 */
package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.http.HttpModelWrapper;

public class GoodsModelWrapper<T> extends HttpModelWrapper<T> {

    /**
     * Stays null until setSummary runs or the parsed response includes it, so check it before
     * reading the totals.
     */
    private Summary summary;

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public static class Summary{

        private int onsaleTotal;

        private int tosaleTotal;

        private int downsaleTotal;

        public int getOnsaleTotal() {
            return onsaleTotal;
        }

        public void setOnsaleTotal(int onsaleTotal) {
            this.onsaleTotal = onsaleTotal;
        }

        public int getTosaleTotal() {
            return tosaleTotal;
        }

        public void setTosaleTotal(int tosaleTotal) {
            this.tosaleTotal = tosaleTotal;
        }

        public int getDownsaleTotal() {
            return downsaleTotal;
        }

        public void setDownsaleTotal(int downsaleTotal) {
            this.downsaleTotal = downsaleTotal;
        }
    }
}
