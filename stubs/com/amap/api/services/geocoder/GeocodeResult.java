package com.amap.api.services.geocoder;

/** Stand-in for AMap search (not usable here); this app asks for no geocoding. */
public class GeocodeResult {
}
