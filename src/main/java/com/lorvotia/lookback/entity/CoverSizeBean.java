/*
 * Holds a cover's width and height as doubles.
 */
package com.lorvotia.lookback.entity;

public class CoverSizeBean {

    public double vWidth;
    public double vHight;

    public CoverSizeBean()
    {

    }
}
