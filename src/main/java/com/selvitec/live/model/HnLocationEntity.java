/*
 * Holds one place as four strings that are fixed once built; nothing here parses, checks or
 * converts them, so coordinates stay text.
 */
package com.selvitec.live.model;

/**
 * A located place: coordinates, city and province.
 */
public class HnLocationEntity {
    private final String mLat;
    private final String mLng;
    private final String mCity;
    private final String mProvince;

    /**
     * Latitude comes before longitude, and each argument is stored exactly as passed.
     */
    public HnLocationEntity(String lat, String lng, String city, String province) {
        mLat = lat;
        mLng = lng;
        mCity = city;
        mProvince = province;
    }

    public String getmLat() {
        return mLat;
    }

    public String getmLng() {
        return mLng;
    }

    public String getmCity() {
        return mCity;
    }

    public String getmProvince() {
        return mProvince;
    }
}
