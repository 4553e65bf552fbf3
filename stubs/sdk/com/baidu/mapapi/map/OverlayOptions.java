// Stand-in for the Baidu map SDK's overlay description: where it goes and how it looks.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public abstract class OverlayOptions {

	LatLng position;
	BitmapDescriptor icon;
}
