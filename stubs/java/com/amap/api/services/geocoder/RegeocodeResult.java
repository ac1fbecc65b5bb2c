// A plain stand-in for AMap's search service (com.amap.api.services, search SDK), written for this
// project: the result of a reverse geocoding; the app never asks for one, so it carries nothing.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
