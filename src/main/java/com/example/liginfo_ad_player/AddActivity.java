/*
 * Lets the user register a player by typing a 16-character hex ID and a name, which may be empty.
 * A click first validates the ID with isPID. It then reads every stored Ad_player through
 * DBManager and rejects an ID that is already present. Otherwise it stores the new pair and opens
 * DeviceListActivity, which reloads its list from the database. initview must run before
 * initOnclick, because the listener is attached to the button that initview looks up.
 */
package com.example.liginfo_ad_player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.example.liginfo_ad_player.application.DBManager;
import com.example.liginfo_ad_player.bean.Ad_player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class AddActivity extends Activity {

	private EditText et;
	private Button but;
	private EditText et_name;
	private DBManager dbManager;
	private String admid = null;
	private String name = null;
	Boolean flag = true;
	Map<String, String> map = new HashMap<String, String>();
	public List<Map<String, String>> addDeviceList = new ArrayList<Map<String, String>>(); // 创建存储设备名和ID的列表
	public static AddActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_add_device);

		initview();
		initOnclick();
		instance = this;
		// dbManager is created after the listener is attached; this works because it is only used
		// inside onClick, which cannot fire before onCreate returns.
		dbManager = new DBManager(this);

	}

	private void initOnclick() {
		but.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				admid = et.getText().toString().trim();
				name = et_name.getText().toString().trim();

				if (isPID(admid)) {
					List<Ad_player> infoListadd = new ArrayList<Ad_player>();
					Ad_player m = new Ad_player();
					List<Ad_player> datas = dbManager.searchAllData();

					// Linear scan over all stored rows; the first row whose admid equals the input
					// ends the click with a toast and an early return, so nothing is written for a
					// duplicate ID.
					for (int i = 0; i < datas.size(); i++) {
						String sqladmid = datas.get(i).getAdmid();
						if (admid.equals(sqladmid)) {
							flag = false;
							Toast.makeText(AddActivity.this, "该广告机已存在,直接从列表中查找",
									Toast.LENGTH_SHORT).show();
							return;
						} else
							flag = true;
					}

					if (flag) {
						m.setName(name); // 添加设备名至数据库
						m.setAdmid(admid);// 添加设备Id至数据库
						infoListadd.add(m);
						dbManager.add(infoListadd);// 添加数据至数据库
						
						map = new HashMap<String, String>();
						map.put("admid", admid);
						map.put("name", name);
						Log.i("name", name + "");
						addDeviceList.add(map);

						Toast.makeText(AddActivity.this, "添加成功",
								Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(AddActivity.this,
								DeviceListActivity.class);
						startActivity(intent);
					}
				} else {
					Toast.makeText(AddActivity.this, "请输入正确的设备号~",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

	}

	private void initview() {
		et = (EditText) findViewById(R.id.et_device);
		et_name = (EditText) findViewById(R.id.et_name);
		but = (Button) findViewById(R.id.bu_device);

	}

	/**
	 * 正则表达式，判断所输入的字符是否为16位十六进制字符
	 * 
	 * @param pidnum
	 * @return
	 */
	public static boolean isPID(String pidnum) {
		// Pattern.matches requires the whole string to match, so "0123456789abcdef" passes, while
		// 15 or 17 characters, an empty string or any letter past f fail.
		String pidPattern = "[0-9a-fA-F]{16}";
		return Pattern.matches(pidPattern, pidnum);
	}

}
