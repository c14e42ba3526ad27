/*
 * Computes the great-circle distance in metres between two longitude/latitude points, using the
 * haversine formula on a sphere of radius 6,378,137 m.
 */
package com.lorvotia.lookback.utils;

public class GeoUtil {
    //地球半径
    private static final double EARTH_RADIUS = 6378137.0;


    //准确计算地球上任意两点（经纬度）距离
    public static double getDistance(Double longitude1, Double latitude1, Double longitude2,
                                     Double latitude2) {
        // If any coordinate is null or exactly 0, including points on the equator or the prime
        // meridian, the method returns -1 instead of a distance.
        if ((longitude1 == null || longitude1 == 0) || (latitude1 == null || latitude1 == 0)||
                (longitude2 == null || longitude2 == 0)||
                (latitude2 == null || latitude2 == 0)) {
            return -1;
        }
        latitude1=rad(latitude1);
        latitude2=rad(latitude2);
        double a = latitude1 - latitude2;
        double b = rad(longitude1) - rad(longitude2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) + Math.cos(latitude1)*Math.cos(latitude2)*Math.pow(Math.sin(b/2),2)));
        s = s * EARTH_RADIUS;
        return s;
    }

    private static double rad(double a){
        return a * Math.PI / 180;
    }

}
