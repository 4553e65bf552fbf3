// Stand-in for the Baidu map SDK's map (a renderer): keeps what it is handed. Each marker shows as
// its icon on the MapView, and a click on it goes to the marker click listener; the info window
// shown is a view on the MapView; my-location data and the centre are kept.
package com.baidu.mapapi.map;

import android.view.View;
import android.widget.ImageView;

public class BaiduMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private final MapView mapView;
	private OnMarkerClickListener markerClickListener;
	private View infoWindowView;
	private boolean myLocationEnabled;
	private MyLocationData locationData;
	private MapStatus mapStatus;

	BaiduMap(MapView mapView) {
		this.mapView = mapView;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public Marker addOverlay(OverlayOptions options) {
		final Marker marker = new Marker(options.position);
		ImageView view = new ImageView(mapView.getContext());
		if (options.icon != null) {
			view.setImageResource(options.icon.resourceId);
		}
		view.setTag(marker);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (markerClickListener != null) {
					markerClickListener.onMarkerClick(marker);
				}
			}
		});
		mapView.addView(view);
		return marker;
	}

	public void showInfoWindow(InfoWindow infoWindow) {
		hideInfoWindow();
		infoWindowView = infoWindow.view;
		mapView.addView(infoWindowView);
	}

	public void hideInfoWindow() {
		if (infoWindowView != null) {
			mapView.removeView(infoWindowView);
			infoWindowView = null;
		}
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void setMyLocationData(MyLocationData data) {
		if (myLocationEnabled) {
			locationData = data;
		}
	}

	public MyLocationData getLocationData() {
		return locationData;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		mapStatus = new MapStatus(update.target);
	}

	public MapStatus getMapStatus() {
		return mapStatus;
	}
}
