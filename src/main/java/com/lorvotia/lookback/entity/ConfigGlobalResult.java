/*
 * Holds global settings: a phone string, a list of provinces with name, code and a selection flag,
 * and one active-config banner.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class ConfigGlobalResult {

    //客服电话
    public String servicePhone;

    public List<AddressBean> provinces;

    public ActiveConfigBean activeConfig;


    /**
     * A non-static inner class, so each instance needs an enclosing ConfigGlobalResult, unlike the
     * static ActiveConfigBean.
     */
    public class AddressBean {

        public String name;

        public String code;

        /**
         * A mutable flag, kept on each province.
         */
        public boolean selected;
    }

    public static class ActiveConfigBean {
        public String imageUrl;
        public String title;
        public String linkUrl;
    }
}
