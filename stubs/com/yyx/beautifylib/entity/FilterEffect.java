// Stand-in for BeautifyLib (com.yyx.beautifylib, a module of the original project, not served):
// one entry of the filter list: its name and its type (FilterUtils.FILTER_*).
package com.yyx.beautifylib.entity;

public class FilterEffect {

    public final String name;
    public final int filterType;

    public FilterEffect(String name, int filterType) {
        this.name = name;
        this.filterType = filterType;
    }
}
