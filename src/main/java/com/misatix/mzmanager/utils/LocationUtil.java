/*
 * Wraps a location client set up for sign-in, high accuracy, a five-minute interval, no cached
 * fixes and no mock locations, and sends fixes to the listener given to the constructor. A flag
 * tracks start and stop so that onDestroy stops a running client before destroying it. onDestroy
 * nulls the client, so start and stop must not be called afterwards. Static helpers compute
 * great-circle distance in metres, a spherical centre point of coordinates, and a map zoom level
 * for a distance.
 */
package com.misatix.mzmanager.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;

import java.util.List;

public class LocationUtil {
    private static final String TAG = "LocationUtil";

    /**
     * Earth's equatorial radius in metres, used as the radius of a perfect sphere.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    private Context mContext;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private boolean isLocationing = false;

    public LocationUtil(Context context, AMapLocationListener locationListener) {
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(locationListener);
        initOption();
    }

    private void initOption() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 5 × 60 × 1000 = 300000 ms between periodic fixes.
        mLocationOption.setInterval(5 * 60 * 1000);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Disabling the cache means each fix is freshly measured rather than reused.
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setMockEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
    }

    public void startLocation() {
        isLocationing = true;
        mLocationClient.startLocation();
    }

    public void stopLocation() {
        isLocationing = false;
        mLocationClient.stopLocation();
    }

    public boolean isLocationing() {
        return isLocationing;
    }

    public void onDestroy() {
        if (mLocationClient != null) {
            // Stops only if the flag says a request is running; the client is destroyed either
            // way.
            if (isLocationing) {
                mLocationClient.stopLocation();
            }
            mLocationClient.onDestroy();
            // Nulling the client makes a second onDestroy call do nothing.
            mLocationClient = null;
        }
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
    // 根据经纬度，计算两点间的距离，返回的单位是米
    public static double getDistanceFromLatLng(double longitude1, double latitude1,double longitude2, double latitude2) {
        // Arguments come longitude first, then latitude, for each point; swapping them gives a
        // wrong distance.
        double radLat1 = rad(latitude1);
        double radLat2 = rad(latitude2);
        double a = radLat1 - radLat2;
        double b = rad(longitude1) - rad(longitude2);
        // Haversine central angle: 2·asin(√(sin²(Δlat/2) + cos lat1·cos lat2·sin²(Δlon/2))).
        // Example: (0°,0°) to (1°,0°) gives 0.0174533 rad, × 6378137 ≈ 111319.4908 m.
        double s = 2 * Math.asin(Math.sqrt(
                Math.pow(Math.sin(a / 2), 2) +
                        Math.cos(radLat1) *
                                Math.cos(radLat2) *
                                Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places, that is, a tenth of a millimetre.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * An empty list makes n zero, so each average is 0/0 = NaN and so are the returned
     * coordinates.
     */
    public static LatLng getCoordinatesCenter(List<LatLng> coordinates) {
        int n = coordinates.size();
        double sumX = 0;
        double sumY = 0;
        double sumZ = 0;

        // Averages unit vectors on the sphere rather than raw degrees. This makes longitudes 179
        // and -179 at the equator average to 180 instead of 0.
        for (LatLng coord : coordinates) {
            double latRad = coord.latitude * Math.PI / 180;
            double lonRad = coord.longitude * Math.PI / 180;

            double x = Math.cos(latRad) * Math.cos(lonRad);
            double y = Math.cos(latRad) * Math.sin(lonRad);
            double z = Math.sin(latRad);

            sumX += x;
            sumY += y;
            sumZ += z;
        }

        double avgX = sumX / n;
        double avgY = sumY / n;
        double avgZ = sumZ / n;

        double centralLon = Math.atan2(avgY, avgX);
        double centralSquareRoot = Math.sqrt(avgX * avgX + avgY * avgY);
        // Latitude comes from the z component against the vector's length in the equatorial plane.
        double centralLat = Math.atan2(avgZ, centralSquareRoot);

        return new LatLng(centralLat * 180 / Math.PI, centralLon * 180 / Math.PI);
    }

    // 根据距离获取地图缩放级别
    public static int getZoomLevel(double distance) {
        // Each bound is exclusive: exactly 100 m gives 14, 999 m gives 14, and 1000000 m or more
        // falls through to 3.
        if (distance < 100) {
            return 17; // 100米以内，缩放级别设为17
        } else if (distance < 1000) {
            return 14; // 1公里以内，缩放级别设为14
        } else if (distance < 5000) {
            return 12; // 5公里以内，缩放级别设为12
        } else if (distance < 10000) {
            return  11; // 10公里以内，缩放级别设为11
        } else if (distance < 20000) {
            return 10; // 20公里以内，缩放级别设为10
        } else if (distance < 30000) {
            return 9; // 30公里以内，缩放级别设为9
        }else if (distance < 50000) {
            return 8; // 50公里以内，缩放级别设为8
        }else if (distance < 100000) {
            return 7; // 100公里以内，缩放级别设为7
        } else if (distance < 200000) {
            return 6; // 200公里以内，缩放级别设为6
        }else if (distance < 500000) {
            return 5; // 500公里以内，缩放级别设为5
        }else if (distance < 1000000) {
            return 4; // 1000公里以内，缩放级别设为4
        }
        else {
            // 大于1000公里
            return 3; // 默认返回3
        }
    }
}
