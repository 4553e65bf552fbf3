package com.example.liginfo_ad_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import host.AdmServer;
import host.SignIn;
import host.Start;

import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each screen against the server stand-in with the shipped data, signed in as user 8, test, with
 * dates in UTC.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

	AdmServer server;

	@Before
	public void startServer() throws Exception {
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		server = new AdmServer("stubs/host/players.json");
		System.setProperty("adplayer.server", server.address());
		signIn("8", "test");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	static void signIn(String userId, String name) {
		SignIn.as(RuntimeEnvironment.getApplication(), userId, name);
	}

	static <T extends Activity> T launch(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T launch(Class<T> screen) {
		return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	/** The screen that the given one started last, as the app opened it. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return launch(screen, intent);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Waits for the list's rows from the server, and gives them as shown. */
	static List<String> rows(Activity screen, int listId) throws InterruptedException {
		final ListView list = (ListView) screen.findViewById(listId);
		Start.idleUntil(() -> list.getAdapter() != null);
		return Start.show(list);
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}
}
