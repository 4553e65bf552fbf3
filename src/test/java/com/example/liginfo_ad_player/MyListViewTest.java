/*
 * Checks that the player list shows user 8's four server players with status, model, install date
 * and online text, in that order. It also checks that a tap and the map icon open the right
 * screens.
 */
package com.example.liginfo_ad_player;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

/** The signed-in user's players from the server. */
public class MyListViewTest extends ScreenTestBase {

	@Test
	public void listsUsersPlayersAndOpensStatusAndMap() throws Exception {
		MyListView mine = launch(MyListView.class);

		assertEquals(Arrays.asList("- 0216013920935005 | 南下路加油站 | 正常 | LG-A1 | 2017-01-01 | 在线",
				"- 0216017763976068 | 京东长江加油站 | 故障 | LG-A1 | 2017-04-01 | 在线",
				"- 0216014588391576 | 北清路加油站 | 正常 | LG-B2 | 2018-01-01 | 离线",
				"- 0216019614321651 | 马驹桥加油站 | 正常 | LG-B2 | 2019-01-01 | 在线"), rows(mine, R.id.adm_lv));
		ListView list = (ListView) mine.findViewById(R.id.adm_lv);
		for (int i = 0; i < 2; i++) {
			TextView status = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.data_status);
			// Only the first two rows are rendered to check colour: row 1 is faulty and red, row 0
			// is normal and blue.
			assertEquals(i == 1 ? Color.RED : Color.BLUE, status.getCurrentTextColor());
		}

		list.performItemClick(null, 1, 1);
		assertEquals("0216017763976068", next(mine, Advisement_playerActivity.class).getIntent().getStringExtra("admId1"));
		click(mine, R.id.iv_map);
		next(mine, BaiduMapActivity.class);
	}
}
