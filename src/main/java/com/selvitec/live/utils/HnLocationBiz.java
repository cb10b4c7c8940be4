package com.selvitec.live.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Locates the device: the newest fix that the location providers hold, named by the Geocoder.
 * The listener hears the place on the main thread, or the failure when there is no fix, no
 * permission or no name for it.
 */
public class HnLocationBiz {
    private static final int ERROR_NO_FIX = 1;
    private static final int ERROR_NO_PLACE = 2;

    /** What a location asks of its listener. */
    public interface OnLocationListener {
        void onLocationSuccess(String province, String city, String district, String latitude, String longitude);

        void onLocationFail(String errorMessage, int errorCode);
    }

    private static HnLocationBiz sInstance;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private OnLocationListener mListener;

    public static synchronized HnLocationBiz getInstance() {
        if (sInstance == null) {
            sInstance = new HnLocationBiz();
        }
        return sInstance;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        mListener = listener;
    }

    public void startLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                    fix = last;
                }
            }
        } catch (SecurityException e) {
            fix = null;
        }
        if (fix == null) {
            mListener.onLocationFail("no location fix", ERROR_NO_FIX);
            return;
        }
        final Location location = fix;
        final Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.CHINA);
        // The Geocoder may ask a service over the network, so it is not asked on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> places;
                try {
                    places = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                } catch (IOException e) {
                    places = null;
                }
                final Address place = places == null || places.isEmpty() ? null : places.get(0);
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (place == null) {
                            mListener.onLocationFail("no place for the fix", ERROR_NO_PLACE);
                        } else {
                            mListener.onLocationSuccess(place.getAdminArea(), place.getLocality(), place.getSubLocality(),
                                    String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                        }
                    }
                });
            }
        }).start();
    }
}
