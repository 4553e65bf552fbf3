/*
 * Checks Advisement_playerActivity against the server's readings for one running player and one
 * faulty player. It also checks the ad list that screen opens, which users see its search icon,
 * and the options menus of three screens. Most tests reach the status screen through the local
 * device list, so the id travels the same path a real tap uses.
 */
package com.example.liginfo_ad_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.liginfo_ad_player.application.DBManager;
import com.example.liginfo_ad_player.bean.Ad_player;

import host.Start;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** A player's status, its ads, the search icon and the options menu. */
public class PlayerStatusTest extends ScreenTestBase {

	/** Opens a saved player's status from the device list, as a tap does, and waits for it. */
	static Advisement_playerActivity status(String admId) throws InterruptedException {
		// The player is saved with a blank name. In the fresh test database it is the row at
		// position 0.
		new DBManager(RuntimeEnvironment.getApplication()).add(Arrays.asList(new Ad_player("", admId)));
		DeviceListActivity list = launch(DeviceListActivity.class);
		ListView lv = (ListView) list.findViewById(R.id.lv_add_device);
		lv.performItemClick(null, 0, 0);
		final Advisement_playerActivity status = next(list, Advisement_playerActivity.class);
		// The readings arrive in the background. A non-empty time field shows that the answer has
		// been applied.
		assertTrue(Start.idleUntil(() -> text(status, R.id.pa_time).length() > 0));
		return status;
	}

	@Test
	public void idIsShownWhenTheWorkerRunsAfterTheWindowIsUp() throws Exception {
		// getStringExtra blocks until the latch is counted down, which happens only after launch
		// returns. The test therefore finishes only if the screen reads the id off the main thread
		// after setup, and that id must still reach pa_admid.
		final CountDownLatch up = new CountDownLatch(1);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Advisement_playerActivity.class) {
			@Override
			public String getStringExtra(String name) {
				try {
					up.await();
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				return "0216013920935005";
			}
		};
		final Advisement_playerActivity status = launch(Advisement_playerActivity.class, intent);
		up.countDown();

		assertTrue(Start.idleUntil(() -> text(status, R.id.pa_time).length() > 0));
		assertEquals("0216013920935005", text(status, R.id.pa_admid));
	}

	private static void assertShown(Activity screen, int id, String text, int color) {
		TextView view = (TextView) screen.findViewById(id);
		assertEquals(text, view.getText().toString());
		// Checks only whether the text is red. Passing a color of 0 asserts that the text is not
		// red.
		assertEquals(text, color == Color.RED, view.getCurrentTextColor() == Color.RED);
	}

	@Test
	public void statusShowsReadingsOfRunningPlayer() throws Exception {
		Advisement_playerActivity status = status("0216013920935005");

		assertEquals("0216013920935005", text(status, R.id.pa_admid));
		// This expected text depends on the UTC default time zone set before each test.
		assertEquals("2025-12-16 15:46:40", text(status, R.id.pa_time));
		assertEquals("120 mA", text(status, R.id.pa_curr));
		assertEquals("4 mA", text(status, R.id.pa_silc));
		assertEquals("35.6 kw·h", text(status, R.id.pa_elec));
		assertEquals("12.1 V", text(status, R.id.pa_vote));
		assertEquals("36 ℃", text(status, R.id.pa_dynt));
		assertEquals("41 ℃", text(status, R.id.pa_fust));
		assertShown(status, R.id.pa_heat, "运行", 0);
		assertShown(status, R.id.pa_fan, "待机", 0);
		assertShown(status, R.id.pa_shpo, "缠绕", 0);
		assertShown(status, R.id.pa_led, "运行", 0);
		assertShown(status, R.id.pa_ovlo, "否", 0);
		// For this player, pa_leak's 是 is red while pa_ovlo's 否 is not. The faulty player below
		// shows the reverse.
		assertShown(status, R.id.pa_leak, "是", Color.RED);
	}

	@Test
	public void statusShowsFaultsInRed() throws Exception {
		Advisement_playerActivity status = status("0216017763976068");

		assertShown(status, R.id.pa_heat, "故障", Color.RED);
		assertShown(status, R.id.pa_fan, "故障", Color.RED);
		assertShown(status, R.id.pa_shpo, "故障", Color.RED);
		assertShown(status, R.id.pa_led, "故障", Color.RED);
		assertShown(status, R.id.pa_ovlo, "是", Color.RED);
		assertShown(status, R.id.pa_leak, "否", 0);
	}

	@Test
	public void adsOpenFromStatusWithTypesDatesAndDaysLeft() throws Exception {
		Advisement_playerActivity status = status("0216013920935005");
		click(status, R.id.tv_ad);
		// Both tv_ad and iv_next open the ad screen. The intent started from the text is kept to
		// check that both pass the same adList.
		Intent fromText = shadowOf(status).getNextStartedActivity();

		click(status, R.id.iv_next);
		AdvertiseActivity ads = next(status, AdvertiseActivity.class);

		assertEquals(fromText.getStringExtra("adList"), ads.getIntent().getStringExtra("adList"));
		List<String> rows = Start.show(ads.findViewById(R.id.ad_lv));
		assertEquals(3, rows.size());
		// The first ad's days-left count changes with the current date, so only its pattern is
		// fixed. The second ad has ended and shows the expiry text instead.
		assertTrue(rows.get(0), rows.get(0).matches(
				"- 加油送洗车 \\| 图片 \\| 101 \\| f-101 \\| 2025-01-01 \\| 2040-01-01 \\| 15秒 \\| 距离广告截止日期还有\\d+天"));
		assertEquals("- 会员日 | 视频 | 102 | f-102 | 2024-01-01 | 2025-01-01 | 30秒 | 该广告已到期，请及时续约", rows.get(1));
		assertTrue(rows.get(2), rows.get(2).startsWith("- 安全提示 | 文字播报 |"));
	}

	@Test
	public void searchIconOnlyForTestAndAdmin() throws Exception {
		Advisement_playerActivity status = status("0216013920935005");
		click(status, R.id.iv_next);
		AdvertiseActivity ads = next(status, AdvertiseActivity.class);
		// As the default test user, the search icon opens SearchActivity from both the status
		// screen and the ad screen.
		for (Activity screen : new Activity[] { status, ads }) {
			click(screen, R.id.iv_search);
			next(screen, SearchActivity.class);
		}

		// Signed in as admin, the icon is visible. Signed in as guest, it is gone on both screens.
		signIn("8", "admin");
		assertEquals(View.VISIBLE, launch(AdvertiseActivity.class).findViewById(R.id.iv_search).getVisibility());
		signIn("8", "guest");
		assertEquals(View.GONE, launch(AdvertiseActivity.class).findViewById(R.id.iv_search).getVisibility());
		assertEquals(View.GONE, launch(Advisement_playerActivity.class).findViewById(R.id.iv_search).getVisibility());
	}

	@Test
	public void optionsMenuInflatesOnStatusAdAndMapScreens() {
		for (Class<? extends Activity> screen : Arrays.asList(Advisement_playerActivity.class,
				AdvertiseActivity.class, BaiduMapActivity.class)) {
			RoboMenu menu = new RoboMenu(RuntimeEnvironment.getApplication());
			// Each screen must accept the menu and add exactly one item to it.
			assertTrue(launch(screen).onCreateOptionsMenu(menu));
			assertEquals(screen.getName(), 1, menu.size());
		}
	}
}
