// Stand-in for the Baidu map SDK's geocoder: only the type is named by the map screen.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
}
