// Stand-in for the JPush client (a push service no registry here serves): the two calls the
// screens make, doing nothing, as no push service is reached.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
