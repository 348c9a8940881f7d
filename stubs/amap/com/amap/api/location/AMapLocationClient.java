// Stand-in for AMap's AMapLocationClient (the real one asks AMap's servers for network positioning). It takes the
// device's position from Android's LocationManager (newest last-known fix of any provider, else the next fix that
// arrives) and fills the address from Android's Geocoder. Results reach the listener on the main thread.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override public void onLocationChanged(Location location) { if (started) report(location); }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
        @Override public void onProviderEnabled(String provider) { }
        @Override public void onProviderDisabled(String provider) { }
    };

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            if (!started) return;
            Location last = lastKnown();
            if (last != null) report(last);
            else if (!waitForFix()) fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location provider is enabled");
            if (started && !option.isOnceLocation()) handler.postDelayed(this, Math.max(1000, option.getInterval()));
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    /** Foreground-service notification of the real SDK; positioning here needs no service. */
    public void enableBackgroundLocation(int notificationId, Notification notification) { }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
        manager().removeUpdates(updates);
    }

    /** Releases the client: positioning stops and the listener is dropped. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location lastKnown() {
        Location best = null;
        try {
            for (String provider : manager().getProviders(true)) {
                Location l = manager().getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location permission denied");
            started = false;
        }
        return best;
    }

    private boolean waitForFix() {
        if (!started) return true;
        List<String> providers = manager().getProviders(true);
        if (providers.isEmpty()) return false;
        try {
            for (String provider : providers) manager().requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
        } catch (SecurityException e) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location permission denied");
        }
        return true;
    }

    private void report(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setErrorInfo("success");
        // Only GPS and cell location types come out here, because every fix from another provider
        // is labelled cell, whereas AMap also reports Wi-Fi and other positioning types.
        location.setLocationType(LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_CELL);
        // The address is always looked up with Android's Geocoder, and the option's need-address
        // setting, which AMap honours, is not checked.
        Address a = null;
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty()) a = found.get(0);
        } catch (Exception ignored) { }
        location.setCountry(a == null ? "" : text(a.getCountryName()));
        location.setProvince(a == null ? "" : text(a.getAdminArea()));
        location.setCity(a == null ? "" : text(a.getLocality()));
        location.setDistrict(a == null ? "" : text(a.getSubLocality()));
        location.setStreet(a == null ? "" : text(a.getThoroughfare()));
        location.setNumber(a == null ? "" : text(a.getSubThoroughfare()));
        location.setAoiName(a == null ? "" : text(a.getFeatureName()));
        location.setPoiName(a == null ? "" : text(a.getFeatureName()));
        location.setAddress(a == null || a.getMaxAddressLineIndex() < 0 ? "" : text(a.getAddressLine(0)));
        if (option.isOnceLocation()) stopLocation();
        if (listener != null) listener.onLocationChanged(location);
    }

    private void fail(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        if (option.isOnceLocation()) stopLocation();
        if (listener != null) listener.onLocationChanged(location);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
