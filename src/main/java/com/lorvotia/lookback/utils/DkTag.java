/*
 * Holds three string tag constants, "list", "pip" and "seamless", for marking list,
 * picture-in-picture and seamless-switch use.
 */
package com.lorvotia.lookback.utils;

public final class DkTag {

    /**
     * 列表
     */
    public static final String LIST = "list";

    /**
     * 画中画
     */
    public static final String PIP = "pip";

    /**
     * 无缝切换
     */
    public static final String SEAMLESS = "seamless";

}
