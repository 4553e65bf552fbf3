/*
 * Follows the map screen opened from the player list. Marker icons must reflect each player's
 * server status, and marker taps show, replace and hide an info text. Only the first location fix
 * may centre the map. The search icon opens SearchActivity and finishes the map.
 */
package com.example.liginfo_ad_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;

import host.Start;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The map of the stations. */
public class BaiduMapTest extends ScreenTestBase {

	/**
	 * Sets accuracy, wall time and elapsed realtime, so the fix is a complete Location when it is
	 * simulated.
	 */
	private static Location fix(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setAccuracy(12);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		return location;
	}

	@Test
	public void markersShowServerStatusAndToggleInfoWindow() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		MyListView mine = launch(MyListView.class);
		click(mine, R.id.iv_map);
		BaiduMapActivity map = next(mine, BaiduMapActivity.class);
		final MapView mapView = (MapView) map.findViewById(R.id.bmapView);
		// Markers appear as child views of the MapView, each tagged with its Marker. This waits
		// for the first one to appear.
		assertTrue(Start.idleUntil(() -> mapView.getChildCount() > 0));

		Map<String, View> markers = new HashMap<String, View>();
		Map<String, Integer> icons = new HashMap<String, Integer>();
		int titled = 0;
		for (int i = 0; i < mapView.getChildCount(); i++) {
			View view = mapView.getChildAt(i);
			String title = ((Marker) view.getTag()).getTitle();
			if (title != null) {
				titled++;
				Drawable icon = ((ImageView) view).getDrawable();
				// Titles start with the three characters 设备: followed by the 16-digit id, so
				// substring(3, 19) takes exactly the id.
				markers.put(title.substring(3, 19), view);
				icons.put(title.substring(3, 19), icon == null ? null : shadowOf(icon).getCreatedFromResId());
			}
		}
		assertEquals(4, titled);
		// The running online players get green, the faulty one red and the offline one black.
		assertEquals(R.drawable.green, (int) icons.get("0216013920935005"));
		assertEquals(R.drawable.red, (int) icons.get("0216017763976068"));
		assertEquals(R.drawable.black, (int) icons.get("0216014588391576"));
		assertEquals(R.drawable.green, (int) icons.get("0216019614321651"));

		// The info text is added as one more child after the markers, at index shown. A tap on
		// another marker replaces its text, and tapping the same marker again removes it.
		int shown = mapView.getChildCount();
		markers.get("0216017763976068").performClick();
		TextView info = (TextView) mapView.getChildAt(shown);
		assertEquals("设备:0216017763976068\n站名:京东长江加油站", info.getText().toString());
		markers.get("0216013920935005").performClick();
		info = (TextView) mapView.getChildAt(shown);
		assertEquals("设备:0216013920935005\n站名:南下路加油站", info.getText().toString());
		markers.get("0216013920935005").performClick();
		assertEquals(shown, mapView.getChildCount());

		LocationManager locations = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
		// Of the two fixes only the first may move the map, because isFirstLoc is cleared after
		// it.
		shadowOf(locations).simulateLocation(fix(39.9, 116.4));
		shadowOf(locations).simulateLocation(fix(40.1, 116.5));
		assertTrue(Start.idleUntil(() -> !map.isFirstLoc));
		assertEquals(39.9, map.mBaiduMap.getMapStatus().target.latitude, 1e-9);
		assertEquals(116.4, map.mBaiduMap.getMapStatus().target.longitude, 1e-9);

		click(map, R.id.iv_search);
		next(map, SearchActivity.class);
		assertTrue(map.isFinishing());
	}
}
