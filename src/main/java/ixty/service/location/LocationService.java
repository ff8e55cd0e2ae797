package ixty.service.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import ixty.internal.RestAPI;
import ixty.util.IxtyLog;

/** The device's last known location, when the app may read it. */
public class LocationService {
    private final Context context;
    private LocationManager locationManager;

    public LocationService(Context context) {
        this.context = context;
    }

    /** Calls back once: with the last known location, or null without permission or fix. */
    public void requestLocation(LocationCallback callback) {
        RestAPI.Location location = null;
        if (isPermitted(Manifest.permission.ACCESS_FINE_LOCATION) || isPermitted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (locationManager == null) {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
            try {
                for (String provider : locationManager.getProviders(true)) {
                    android.location.Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        location = new RestAPI.Location();
                        location.latitude = last.getLatitude();
                        location.longitude = last.getLongitude();
                        break;
                    }
                }
            } catch (SecurityException e) {
                IxtyLog.e("LocationService: no access to the location.", e);
            }
        }
        callback.onLocation(location);
    }

    public void disconnect() {
        locationManager = null;
    }

    private boolean isPermitted(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
