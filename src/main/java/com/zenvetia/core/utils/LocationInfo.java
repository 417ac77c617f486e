/*
 * Tracks the device's coordinates through Android's LocationManager, turns them into a province
 * and city name with Geocoder, and saves them through AccountUtils. init must be called first: it
 * picks the network provider, else GPS, seeds the coordinates from the last known fix and
 * registers locationListener for updates. Each fix, from init or from the listener, goes through
 * getLocation, which stores latitude and longitude under the instance lock and queues run on a
 * single-thread executor. run reverse-geocodes the stored pair off the caller's thread and hands
 * the result to saveLocationInfo; release unregisters the listener.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocationInfo implements Runnable {

    /**
     * Lazily created shared instance. The private constructor forces callers through getInstance,
     * so init, release and the getters all act on one object.
     */
    private static LocationInfo mInstance;

    private LocationInfo() {}

    public static LocationInfo getInstance() {
        if (mInstance == null) {
            mInstance = new LocationInfo();
        }
        return mInstance;
    }

    private Context context;
    private Geocoder geocoder;
    private LocationManager locationManager;
    private String locationProvider;

    private double latitude;
    private double longitude;
    private String provinceName;
    private String cityName;
    /**
     * A single worker thread, so geocoding jobs queued by getLocation run one at a time in the
     * order fixes arrive, and the blocking Geocoder call stays off the caller's thread.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    public void init(Context context) {
        // The context is stored before the null check, so a null context clears it and
        // saveLocationInfo then skips writing. With null the method also returns before creating a
        // Geocoder.
        this.context = context;
        if (context == null) {
            return;
        }

        // Locale.CHINA sets the language of the returned Address fields; saveLocationInfo keeps a
        // name only if Utils.isContainChinese accepts it.
        geocoder = new Geocoder(context, Locale.CHINA);

        // 获取位置管理服务
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }

        // 查找到服务信息
        List<String> providers = locationManager.getProviders(true);
        if (providers != null && providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
            Log.i("ykn", "Network");
        } else if (providers != null && providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
            Log.i("ykn", "GPS");
        } else {
            Log.i("ykn", "没有可用的位置提供器");
            return;
        }

        // Seeds the coordinates from the cached fix so a name can be resolved before the first
        // update arrives; a null last fix just waits for the listener.
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null){
            getLocation(location);
        }

        // 设置监听器，自动更新的最小时间为间隔N秒(1秒为1*1000，这样写主要为了方便)或最小位移变化超过N米
        locationManager.requestLocationUpdates(locationProvider, 30 * 1000, 100.0f, locationListener);
    }

    /**
     * 获得位置
     *
     * @param location
     */
    private void getLocation(Location location) {
        // The lock keeps latitude and longitude paired, so run and saveLocationInfo on the
        // executor thread never read a half-updated pair.
        synchronized (this) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        Log.i("ykn", "纬度：" + latitude + "\n经度：" + longitude);
        // Queues this instance as the task. Each fix queues one geocode, and each queued run reads
        // whatever pair is current when it starts.
        executorService.execute(this);
    }

    /**
     * 位置监听
     */
    LocationListener locationListener = new LocationListener() {

        /**
         * 位置信息变化时触发
         */
        public void onLocationChanged(Location location) {
            getLocation(location);
        }

        /**
         * 状态变化时触发
         */
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        /**
         * 提供者启用时触发
         */
        public void onProviderEnabled(String provider) {
        }

        /**
         * 提供者禁用时触发
         */
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Null until run has resolved an address; it is set on the executor thread.
     */
    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Stops updates but keeps the executor, the stored names and the singleton; a later init
     * registers the listener again.
     */
    public void release() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void run() {
        try {
            if (geocoder != null) {
                double lat;
                double lng;
                synchronized (this) {
                    lat = latitude;
                    lng = longitude;
                }
                List<Address> addr = geocoder.getFromLocation(lat, lng, 1);
                if (addr != null && addr.size() > 0) {
                    for (int i = 0; i < addr.size(); i++) {
                        Address add = addr.get(i);
                        Log.i("ykn", "locality: " + add.getLocality() +
                                "\nadminArea:" + add.getAdminArea() +
                                "\ncountryCode:" + add.getCountryCode() +
                                "\ncountryName:" + add.getCountryName() +
                                "\nfeatureName:" + add.getFeatureName() +
                                "\nphone:" + add.getPhone() +
                                "\npostalCode:" + add.getPostalCode() +
                                "\npremises:" + add.getPremises() +
                                "\nsubAdminArea:" + add.getSubAdminArea() +
                                "\nsubLocality:" + add.getSubLocality() +
                                "\nsubThoroughfare:" + add.getSubThoroughfare() +
                                "\nthoroughfare:" + add.getThoroughfare() +
                                "\nmaxAddressLineIndex:" + add.getMaxAddressLineIndex() +
                                "\naddressLine(i):" + add.getAddressLine(i));

                        // The admin area becomes the province and the locality becomes the city;
                        // either can be null.
                        provinceName = add.getAdminArea();
                        cityName = add.getLocality();
                    }
                    // Runs only when an address came back, so an empty result keeps the values
                    // stored earlier.
                    saveLocationInfo();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void saveLocationInfo() {
        if (context != null) {
            // Names that Utils.isContainChinese rejects are stored as the fixed overseas label
            // instead.
            AccountUtils.saveProvinceName(context, Utils.isContainChinese(provinceName) ? provinceName : "海外");
            AccountUtils.saveCityName(context, Utils.isContainChinese(cityName) ? cityName : "海外");
            double lat;
            double lng;
            synchronized (this) {
                lat = latitude;
                lng = longitude;
            }
            // Stored as longitude first, then latitude, joined by a semicolon: lat 31.2 and lng
            // 121.5 give "121.5;31.2".
            AccountUtils.saveLatLng(context, String.valueOf(lng) + ";" + String.valueOf(lat));
        }
    }
}
