package com.zenvetia.bbs;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** Device location for the region-based free course list. */
public class LocationUtils {

    /**
     * The newest last-known location of the enabled providers, or null when there is none or the
     * location permission is not granted.
     */
    public static Location getLastLocation(Context context) {
        if (context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return best;
    }
}
