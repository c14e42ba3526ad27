/*
 * One page of cover-square entries with paging fields.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class CoverSquareData
{

    public int currentPage;
    public int total;
    public int pageSize;
    public boolean empty;
    public boolean end;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String avatar;
        public String imageUrl;
        public String roomId;
        public String uid;
        //认证等级
        private Integer certStatus;
        public int auditStatus;

        public String refCount;
        public boolean boss;

        /**
         * Never returns null: a missing value reads as -2, and a stored 1 reads as 1.
         */
        public Integer getCertStatus() {
            return certStatus == null ? -2 : certStatus;
        }

        public void setCertStatus(Integer certStatus) {
            this.certStatus = certStatus;
        }
    }
}
