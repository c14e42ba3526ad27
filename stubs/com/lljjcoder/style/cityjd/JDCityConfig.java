// Stand-in for CityPicker (not served): what JDCityPicker asks for.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    private ShowType showType = ShowType.PRO_CITY_DIS;

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    /** Levels picked: province, city and district. */
    public enum ShowType {
        PRO_CITY_DIS
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
