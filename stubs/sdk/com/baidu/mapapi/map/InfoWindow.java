// Stand-in for the Baidu map SDK's info window: the view shown (this stand-in does not place it).
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

	final View view;

	public InfoWindow(View view, LatLng position, int yOffset) {
		this.view = view;
	}
}
