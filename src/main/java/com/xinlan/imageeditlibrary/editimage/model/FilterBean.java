/*
 * Holds a filter's display name and whether it is currently selected.
 */
package com.xinlan.imageeditlibrary.editimage.model;

public class FilterBean {

    public String filterName;
    public boolean isSelected;

    public FilterBean(String name) {
        filterName = name;
    }
}
