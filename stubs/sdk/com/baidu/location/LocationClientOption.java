// Stand-in for the Baidu location SDK's options: which provider and how often.
package com.baidu.location;

public class LocationClientOption {

	boolean openGps;
	int scanSpan;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	// Coordinates are handed on as the device gives them.
	public void setCoorType(String coorType) {
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
