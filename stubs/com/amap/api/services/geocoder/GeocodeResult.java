package com.amap.api.services.geocoder;

/** Stand-in for AMap search (answers only from AMap's servers); this app asks for no geocoding. */
public class GeocodeResult {
}
