/*
 * Drives SearchActivity against the server's data. A valid 16-digit id opens the status screen
 * directly. The location button and the four status buttons fetch rows for the signed-in user and
 * set a new adapter, which found waits for by comparing adapter objects.
 */
package com.example.liginfo_ad_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import host.Start;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Searching players by ID, by location and by status, and opening a result. */
public class SearchTest extends ScreenTestBase {

	/** Presses the button and gives the IDs of the rows that the answer then shows. */
	private static List<String> found(SearchActivity search, int button) throws InterruptedException {
		final ListView list = (ListView) search.findViewById(R.id.search_xlv);
		final Adapter before = list.getAdapter();
		click(search, button);
		// Waits for a new adapter object rather than for rows, so an answer with no rows still
		// ends the wait. The assertion fails if no new adapter arrives.
		assertTrue(Start.idleUntil(() -> list.getAdapter() != before));
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// The first text in each row is taken as that row's player id.
			ids.add(Start.show(list.getAdapter().getView(i, null, list)).get(0));
		}
		return ids;
	}

	@Test
	public void searchByIdOpensStatusOnlyForValidId() {
		SearchActivity search = launch(SearchActivity.class);
		EditText admid = (EditText) search.findViewById(R.id.search_admid);

		// The dash makes the id invalid, so the screen only shows a toast and starts nothing.
		admid.setText("0216-1392093500");
		click(search, R.id.bu_admid);
		assertEquals("请输入正确的设备号~", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).getNextStartedActivity());

		admid.setText("0216013920935005");
		click(search, R.id.bu_admid);
		assertEquals("0216013920935005", next(search, Advisement_playerActivity.class).getIntent().getStringExtra("admId1"));
	}

	@Test
	public void searchByLocationListsMatchesOfThisUser() throws Exception {
		SearchActivity search = launch(SearchActivity.class);
		EditText location = (EditText) search.findViewById(R.id.search_location);

		location.setText("北清");
		// Part of the location text is enough to match.
		assertEquals(Arrays.asList("0216014588391576"), found(search, R.id.bu_location));

		location.setText("建宏发");
		assertEquals(Arrays.asList(), found(search, R.id.bu_location));
		// An empty answer still gets an adapter and the no-match toast.
		assertEquals("没有找到匹配的数据", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void statusButtonsListOnlyMatchingPlayersAndTurnGreen() throws Exception {
		SearchActivity search = launch(SearchActivity.class);
		int[] buttons = { R.id.bu_breakdown, R.id.bu_normal, R.id.bu_online, R.id.bu_offline };
		// Ids expected per button, in the order of buttons, from user 8's four players: one
		// faulty, three normal, three online and one offline.
		List<List<String>> expected = Arrays.asList(Arrays.asList("0216017763976068"),
				Arrays.asList("0216013920935005", "0216014588391576", "0216019614321651"),
				Arrays.asList("0216013920935005", "0216017763976068", "0216019614321651"),
				Arrays.asList("0216014588391576"));

		for (int i = 0; i < buttons.length; i++) {
			assertEquals(expected.get(i), found(search, buttons[i]));
			for (int button : buttons) {
				// After each search only the pressed button is green, and the other three are
				// white.
				int color = ((ColorDrawable) search.findViewById(button).getBackground()).getColor();
				assertEquals(button == buttons[i] ? Color.GREEN : Color.WHITE, color);
			}
		}
	}

	@Test
	public void rowsWithoutInstallTimeAreListedWithoutDate() throws Exception {
		// User 10 has two players whose location contains 加油站. The second of them is listed with
		// empty install-time text.
		signIn("10", "test");
		SearchActivity search = launch(SearchActivity.class);
		((EditText) search.findViewById(R.id.search_location)).setText("加油站");
		List<String> both = Arrays.asList("0216019102343453", "0216012286039074");

		assertEquals(both, found(search, R.id.bu_location));
		assertEquals(both, found(search, R.id.bu_online));
		ListView list = (ListView) search.findViewById(R.id.search_xlv);
		TextView installed = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.data_tv_installTime);
		assertEquals("", installed.getText().toString());
	}

	@Test
	public void statusButtonWithNoMatchToasts() throws Exception {
		// User 9's answer has no faulty player, so the button gives no rows and shows the no-match
		// toast.
		signIn("9", "test");
		SearchActivity search = launch(SearchActivity.class);

		assertEquals(Arrays.asList(), found(search, R.id.bu_breakdown));
		assertEquals("没有找到匹配的数据", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingResultOpensItsStatus() throws Exception {
		SearchActivity search = launch(SearchActivity.class);
		((EditText) search.findViewById(R.id.search_location)).setText("京东");
		found(search, R.id.bu_location);

		((ListView) search.findViewById(R.id.search_xlv)).performItemClick(null, 0, 0);

		final Advisement_playerActivity status = next(search, Advisement_playerActivity.class);
		// The readings arrive in the background, so this waits until pa_heat shows 故障, as the
		// faulty player's status does.
		assertTrue(Start.idleUntil(() -> text(status, R.id.pa_heat).equals("故障")));
		assertEquals("0216017763976068", text(status, R.id.pa_admid));
	}
}
