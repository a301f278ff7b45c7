package com.amap.api.services.geocoder;

/** Stand-in for AMap search (answers only from AMap's servers). */
public class RegeocodeAddress {
    private final String city;

    RegeocodeAddress(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
