// Stand-in for the Baidu map SDK's map (a renderer). Each marker shows as its icon on the MapView
// (a marker without an icon is refused, as the SDK does), the markers spread over it by their
// coordinates, and a click on one goes to the marker click listener; the info window shown is a
// view on the MapView over its point; the centre is kept. No location dot is drawn.
package com.baidu.mapapi.map;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private final MapView mapView;
	private OnMarkerClickListener markerClickListener;
	private final List<View> markerViews = new ArrayList<View>();
	private InfoWindow infoWindow;
	private MapStatus mapStatus;

	BaiduMap(MapView mapView) {
		this.mapView = mapView;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public Marker addOverlay(OverlayOptions options) {
		if (options.icon == null) {
			throw new IllegalStateException("a marker needs an icon");
		}
		final Marker marker = new Marker(options.position);
		ImageView view = new ImageView(mapView.getContext());
		view.setImageResource(options.icon.resourceId);
		view.setTag(marker);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (markerClickListener != null) {
					markerClickListener.onMarkerClick(marker);
				}
			}
		});
		markerViews.add(view);
		mapView.addView(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		return marker;
	}

	public void showInfoWindow(InfoWindow infoWindow) {
		hideInfoWindow();
		this.infoWindow = infoWindow;
		mapView.addView(infoWindow.view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	public void hideInfoWindow() {
		if (infoWindow != null) {
			mapView.removeView(infoWindow.view);
			infoWindow = null;
		}
	}

	/** Places the markers so that all of them fit the MapView, and the info window above its point. */
	void place(int width, int height) {
		double south = 90, north = -90, west = 180, east = -180;
		for (View view : markerViews) {
			LatLng point = ((Marker) view.getTag()).getPosition();
			south = Math.min(south, point.latitude);
			north = Math.max(north, point.latitude);
			west = Math.min(west, point.longitude);
			east = Math.max(east, point.longitude);
		}
		double scale = Math.min((width - 64) / Math.max(east - west, 1e-6), (height - 64) / Math.max(north - south, 1e-6));
		for (View view : markerViews) {
			LatLng point = ((Marker) view.getTag()).getPosition();
			view.setTranslationX((float) ((point.longitude - west) * scale));
			view.setTranslationY((float) ((north - point.latitude) * scale));
		}
		if (infoWindow != null && !markerViews.isEmpty()) {
			View view = infoWindow.view;
			view.setTranslationX((float) ((infoWindow.position.longitude - west) * scale) - view.getWidth() / 2f);
			view.setTranslationY((float) ((north - infoWindow.position.latitude) * scale) - view.getHeight() + infoWindow.yOffset);
		}
	}

	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setMyLocationData(MyLocationData data) {
	}

	public void animateMapStatus(MapStatusUpdate update) {
		mapStatus = new MapStatus(update.target);
	}

	public MapStatus getMapStatus() {
		return mapStatus;
	}
}
