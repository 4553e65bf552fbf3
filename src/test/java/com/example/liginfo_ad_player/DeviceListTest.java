/*
 * Covers the players kept in the local database through DBManager. Saved players are listed, with
 * 广告机 shown when the name is blank. AddActivity trims its input, accepts only 16-digit ids and
 * refuses an id already saved. A long press deletes a row only after the dialog's positive button.
 */
package com.example.liginfo_ad_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.example.liginfo_ad_player.application.DBManager;
import com.example.liginfo_ad_player.bean.Ad_player;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The players saved on the device. */
public class DeviceListTest extends ScreenTestBase {

	private static final String ID = "0216013920935005";
	private static final String OTHER = "0216017763976068";

	/**
	 * Writes straight to the app's database. Calling saved() with no players is used below only to
	 * read back the stored rows.
	 */
	private static DBManager saved(Ad_player... players) {
		DBManager db = new DBManager(RuntimeEnvironment.getApplication());
		db.add(Arrays.asList(players));
		return db;
	}

	private static List<String> shown(DeviceListActivity list) {
		return host.Start.show(list.findViewById(R.id.lv_add_device));
	}

	@Test
	public void listShowsSavedPlayersWithDefaultName() {
		saved(new Ad_player("南下路", ID), new Ad_player("", OTHER));

		DeviceListActivity list = launch(DeviceListActivity.class);

		assertEquals(Arrays.asList("- 南下路 | " + ID, "- 广告机 | " + OTHER), shown(list));
	}

	private static AddActivity addScreen() {
		DeviceListActivity list = launch(DeviceListActivity.class);
		click(list, R.id.iv_add_device);
		return next(list, AddActivity.class);
	}

	private static void add(AddActivity add, String id, String name) {
		((EditText) add.findViewById(R.id.et_device)).setText(id);
		((EditText) add.findViewById(R.id.et_name)).setText(name);
		add.findViewById(R.id.bu_device).performClick();
	}

	@Test
	public void addSavesPlayerAndOpensListWithIt() {
		AddActivity add = addScreen();

		add(add, " " + ID + " ", " 南下路 ");

		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("- 南下路 | " + ID), shown(next(add, DeviceListActivity.class)));
	}

	@Test
	public void addRefusesMalformedAndDuplicateIds() {
		AddActivity add = addScreen();
		// Each of these must be refused: 15 digits, 17 digits, 16 characters with a letter among
		// them, and empty text.
		for (String bad : new String[] { "021601392093500", "02160139209350050", "021601392093500g", "" }) {
			add(add, bad, "x");
			assertEquals(bad, "请输入正确的设备号~", ShadowToast.getTextOfLatestToast());
		}
		// The first add of ID succeeds. Its started screen is taken off the queue, so the null
		// check below sees only what the duplicate add would start.
		add(add, ID, "");
		shadowOf(add).getNextStartedActivity();

		add(add, ID, "again");

		assertEquals("该广告机已存在,直接从列表中查找", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(add).getNextStartedActivity());
		// Only the row from the first add is stored.
		assertEquals(1, saved().searchAllData().size());
	}

	private static AlertDialog longPress(DeviceListActivity list, int position) {
		ListView lv = (ListView) list.findViewById(R.id.lv_add_device);
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, position, position);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("是否删除此设备？", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void longPressDeletesOnlyWhenConfirmed() {
		saved(new Ad_player("a", ID), new Ad_player("b", OTHER));
		DeviceListActivity list = launch(DeviceListActivity.class);

		longPress(list, 1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Dialog buttons deliver their click through a main-thread message, so the looper is idled
		// before the toast and the list are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("取消成功！！", ShadowToast.getTextOfLatestToast());
		assertEquals(2, shown(list).size());

		longPress(list, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming on position 1 removes OTHER from both the list and the database, leaving ID
		// as the only row.
		assertEquals(Arrays.asList("- a | " + ID), shown(list));
		assertEquals(ID, saved().searchAllData().get(0).getAdmid());
		assertEquals(1, saved().searchAllData().size());
	}
}
