/*
 * Lists every player saved through DBManager and routes the user onward from it. initList turns
 * the Ad_player rows into name/admid maps for a SimpleAdapter. A tap opens
 * Advisement_playerActivity with that row's ID, and the add icon opens AddActivity. A long press
 * asks for confirmation, then deletes the row by admid and rebuilds the list. datas and
 * addDeviceList are filled in the same order, so one adapter position indexes both.
 */
package com.example.liginfo_ad_player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.example.liginfo_ad_player.application.DBManager;
import com.example.liginfo_ad_player.bean.Ad_player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceListActivity extends Activity {

	private ImageView iv;
	private ListView lv;
	private DBManager dbManager;
	private List<Ad_player> datas;
	public List<Map<String, String>> addDeviceList = new ArrayList<Map<String, String>>(); // 创建存储设备名和ID的列表
	Map<String, String> map = new HashMap<String, String>();
	public static DeviceListActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_device);

		instance = this;
		dbManager = new DBManager(this);

		// initview must run before initonclick and initList, because both use lv and iv.
		initview();
		initonclick();

		initList();

	}

	private void initList() {
		// 从数据库中取出设备名和ID号，显示在列表中
		datas = dbManager.searchAllData();

		for (Ad_player data : datas) {
			map = new HashMap<String, String>();

			// 设备名为空时显示默认名称
			if(data.getName().length()<=0)
			{
				data.setName("广告机");
			}

			map.put("name", data.getName());
			map.put("admid", data.getAdmid());
			addDeviceList.add(map);
		}

		// The from and to arrays pair by index, so the "name" key fills lv_tv_name and the "admid"
		// key fills lv_tv_admid.
		SimpleAdapter simpleAdapter = new SimpleAdapter(DeviceListActivity.this,
				addDeviceList, R.layout.listview,

				new String[] { "name", "admid" },

				new int[] { R.id.lv_tv_name, R.id.lv_tv_admid });

		lv.setAdapter(simpleAdapter);
	}

	private void initonclick() {

		// 列表项点击事件监听
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// position indexes datas directly, which matches the row on screen because
				// initList adds the maps in datas order.
				String admId1 = datas.get(position).getAdmid();
				Intent intent = new Intent(DeviceListActivity.this,
						Advisement_playerActivity.class);
				Toast.makeText(getApplicationContext(), "正在请求数据，请稍后...",
						Toast.LENGTH_SHORT).show();
				intent.putExtra("admId1", admId1); // 传入选中列表项广告机的ID号
				startActivity(intent);
			}

		});

		// 添加按钮点击事件监听
		iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(DeviceListActivity.this,
						AddActivity.class);
				startActivity(intent);
			}
		});

		// 列表项长按事件监听
		lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					final int position, long arg3) {
				Dialog dialog = new AlertDialog.Builder(DeviceListActivity.this)
						.setTitle("提示！")

						.setMessage("是否删除此设备？")

						.setPositiveButton("删除",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialogInterface,
											int i) {
										// The admid is taken from the map list, which mirrors
										// datas row for row.
										map = addDeviceList.get(position);
										dbManager.delData(map.get("admid"));

										// initList appends to addDeviceList, so the list is
										// cleared first; without this, every remaining device
										// would appear twice. initList also re-queries datas,
										// keeping tap positions aligned with the new rows.
										addDeviceList.clear();
										initList();

									}

								})

						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialogInterface,
											int i) {

										Toast.makeText(DeviceListActivity.this,
												"取消成功！！", Toast.LENGTH_SHORT)
												.show();
									}

								}).create();

				dialog.show();
				// Returning true consumes the long press, so the ordinary item click does not also
				// fire.
				return true;
			}
		});

	}

	private void initview() {

		iv = (ImageView) findViewById(R.id.iv_add_device);
		lv = (ListView) findViewById(R.id.lv_add_device);

	}

	// 系统杀掉进程或重启机器等挂起情况下恢复调用
	@Override
	protected void onResume() {
		super.onResume();
	}

	// 挂起情况下调用
	@Override
	protected void onPause() {
		super.onPause();
	}

}
