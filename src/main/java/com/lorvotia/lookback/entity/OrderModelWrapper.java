/*
 * Adds to the second shared wrapper type a Summary of order counts by stage: waiting to ship,
 * being shipped and completed. The counts are plain ints that default to 0, and the summary itself
 * stays null until it is set or parsed.
 */
package com.lorvotia.lookback.entity;

import com.lorvotia.lookback.http.HttpModelWrapper2;

public class OrderModelWrapper<T> extends HttpModelWrapper2<T> {

    private Summary summary;



    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public static class Summary{
        /**待发货数
         */
        private int toShipTotal;


        /**待收货数
         */
        private int onShipTotal;

        /**已完成数
         */
        private int completeTotal;

        public int getToShipTotal() {
            return toShipTotal;
        }

        public void setToShipTotal(int toShipTotal) {
            this.toShipTotal = toShipTotal;
        }

        public int getOnShipTotal() {
            return onShipTotal;
        }

        public void setOnShipTotal(int onShipTotal) {
            this.onShipTotal = onShipTotal;
        }

        public int getCompleteTotal() {
            return completeTotal;
        }

        public void setCompleteTotal(int completeTotal) {
            this.completeTotal = completeTotal;
        }
    }
}
