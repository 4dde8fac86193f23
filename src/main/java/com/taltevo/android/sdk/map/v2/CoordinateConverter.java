/*
 * Static, stateless formulas that shift a point between the coordinate systems named in the doc
 * comments, each returning an AMap LatLng. Every method takes longitude first but builds its
 * LatLng latitude first, so callers must keep that order straight. The GCJ-02 and BD-09 pairs add
 * or remove a small radial and angular perturbation plus a fixed offset. gcj02ToWgs subtracts a
 * single-pass offset estimate computed at the input point.
 */
package com.taltevo.android.sdk.map.v2;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {
    private static final double a = 6378245.0;
    private static final double ee = 0.006693421622965943;
    private static final double x_pi = 52.35987755982988;
    private static final double pi = 3.141592653589793;

    /**
     * 火星坐标系 (GCJ-02) 与百度坐标系 (BD-09) 的转换算法 将 GCJ-02 坐标转换成 BD-09 坐标
     * @param gg_lng
     * @param gg_lat
     */
    public static LatLng gcj02ToBd09ll(double gg_lng,double gg_lat){
        // Worked through for (0, 0): z is 0 and theta is 0.000003, so the result is LatLng(0.006,
        // 0.0065).
        double z = Math.sqrt(gg_lng * gg_lng + gg_lat * gg_lat) + 0.00002 * Math.sin(gg_lat * x_pi);
        double theta = Math.atan2(gg_lat, gg_lng) + 0.000003 * Math.cos(gg_lng * x_pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }

    /**
     * 将 BD-09 坐标转换成GCJ-02 坐标
     *
     * @param bd_lng
     * @param bd_lat
     */
    public static LatLng bd09toGcj02(double bd_lng, double bd_lat) {
        // Reverses gcj02ToBd09ll's steps in the opposite order: the fixed offset is removed first,
        // then the perturbation. For example, (0.0065, 0.006) gives x = y = 0 and maps back to (0,
        // 0).
        double x = bd_lng - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * 将 BD-09 坐标转换成GCJ-02 坐标
     *
     * @param bd_lng
     * @param bd_lat
     */
    public static LatLng bd09llToGcj02(double bd_lng, double bd_lat) {
        // Has the same body as bd09toGcj02.
        double x = bd_lng - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * 这即是说，在GCJ-02的基础上，再做一次加密，就是 BD-09 坐标系！
     */
    public static LatLng gcj02toBd09(double gg_lng,double gg_lat){
        // Has the same body as gcj02ToBd09ll.
        double z = Math.sqrt(gg_lng * gg_lng + gg_lat * gg_lat) + 0.00002 * Math.sin(gg_lat * x_pi);
        double theta = Math.atan2(gg_lat, gg_lng) + 0.000003 * Math.cos(gg_lng * x_pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }

    /**
     * 高德坐标系转wgs84坐标系
     *
     * @param gg_lng
     * @param gg_lat
     */
    public static LatLng gcj02ToWgs(double gg_lng, double gg_lat) {
        // The offsets are built on x and y measured from longitude 105 and latitude 35. At exactly
        // (105, 35) every sine term is 0, so the raw sums are -100 and 300.
        double x = gg_lng - 105.0;
        double y = gg_lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        dLat += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        dLat += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        dLat += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;

        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        dLon += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        dLon += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        dLon += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;

        // The raw offsets are turned into degrees by dividing by latitude-dependent factors built
        // from a and ee; the longitude factor also includes cos(radLat).
        double radLat = gg_lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        // The result is the input minus the offset computed at the input point, in one pass.
        double wgsLon = gg_lng - dLon;
        double wgsLat = gg_lat - dLat;
        return new LatLng(wgsLat, wgsLon);
    }
}
