// Stand-in for the Baidu location SDK's client (a device service): once started, it hands its
// listeners each fix of Android's own location service, from GPS when the option asks for it.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient implements LocationListener {

	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		String provider = option.openGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
		try {
			manager.requestLocationUpdates(provider, option.scanSpan, 0, this, Looper.getMainLooper());
		} catch (SecurityException e) {
			// Without the location permission there are no fixes, and the map stays where it is.
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		BDLocation fix = new BDLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy());
		for (BDLocationListener listener : listeners) {
			listener.onReceiveLocation(fix);
		}
	}
}
