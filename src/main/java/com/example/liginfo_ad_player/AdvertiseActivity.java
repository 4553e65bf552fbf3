/*
 * Shows the ads of one player, decoded from the JSON array string that Advisement_playerActivity
 * passes in the "adList" extra. Each element becomes an AdvertisementBean with a readable type
 * label, start and end dates and the whole days remaining, and AdAdapter renders the beans in the
 * ListView. A search icon leading to SearchActivity is shown only when the name saved in the
 * "saveUserNamePwd" preferences is "test" or "admin". onResume and onPause forward the activity
 * lifecycle to the push SDK.
 */
package com.example.liginfo_ad_player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.example.liginfo_ad_player.adapter.AdAdapter;
import com.example.liginfo_ad_player.bean.AdvertisementBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint({ "UseValueOf", "SimpleDateFormat" })
public class AdvertiseActivity extends Activity {

	private ListView lv;
	private List<Map<String, String>> adlist = new ArrayList<Map<String, String>>();
	private TextView name;
	private TextView tag;
	private TextView start;
	private TextView val;
	private TextView fileId;
	protected Object adListHandler;
	private TextView end;
	private SharedPreferences sp = null;
	private ImageView search;
	public static AdvertiseActivity instance;
	private AdAdapter adapter;

	private List<AdvertisementBean> datas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before setContentView, so this call has to stay ahead
		// of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_ad);

		instance = this;
		Intent intent = getIntent();
		String adList = intent.getStringExtra("adList");

		initView();
		// A missing key, a non-numeric timestamp or an unparsable extra throws to the catch below,
		// which only logs. In that case the adapter is never set and the list stays empty, and
		// items decoded before the failure are discarded.
		try {
			JSONArray JadList = new JSONArray(adList);
			datas = new ArrayList<AdvertisementBean>();
			for (int i = 0; i < JadList.length(); i++) {
				JSONObject item = JadList.getJSONObject(i);
				String JadId = item.getString("adId");
				String JfileId = item.getString("fileId");
				String Jtag = item.getString("tag");
				// Every type code other than PIC and MOV, including unknown ones, falls through to
				// the text-broadcast label.
				if (Jtag.equals("PIC")) {
					Jtag = "图片";
				} else if (Jtag.equals("MOV")) {
					Jtag = "视频";
				} else {
					Jtag = "文字播报";
				}
				String Jname = item.getString("name");
				String Jstart = item.getString("start");
				String Jend = item.getString("end");
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				long longstart = new Long(Jstart); // 获取时间戳
				// start and end arrive as Unix seconds, and multiplying by 1000 gives the
				// milliseconds that format expects; for example, 1500 becomes 1500000.
				longstart = longstart * 1000;
				String start = format.format(longstart); // 转成标准时间
				// 计算到期时间
				long longend = new Long(Jend); // 获取时间戳
				longend = longend * 1000;
				String end = format.format(longend); // 转成标准时间
				long diff = longend - Calendar.getInstance().getTimeInMillis();// 这样得到的差值是毫秒级别
				// Integer division truncates toward zero: 36 hours left gives 1, 20 hours left
				// gives 0, and an end 36 hours in the past gives -1.
				long days = diff / (1000 * 60 * 60 * 24); // 计算天
				int count_down = (int) days; // （倒计时单位为天）

				String Jval = item.getString("val");

				datas.add(new AdvertisementBean(JadId, JfileId, Jname, Jtag,
						start, end, Jval, count_down));
			}

			adapter = new AdAdapter(this, datas);
			lv.setAdapter(adapter);

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private void initView() {
		lv = (ListView) findViewById(R.id.ad_lv);
		
		search = (ImageView) findViewById(R.id.iv_search);

		sp = getSharedPreferences("saveUserNamePwd", MODE_PRIVATE);
		String name = sp.getString("name", "");

		if (name.equals("test") || name.equals("admin")) {
			search.setVisibility(View.VISIBLE);
			search.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent();
					intent.setClass(AdvertiseActivity.this,
							SearchActivity.class);
					startActivity(intent);
				}
			});
		} else {
			search.setVisibility(View.GONE);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// 系统杀掉进程或重启机器等挂起情况下恢复调用
	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	// 挂起情况下调用
	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onDestroy() { // 系统销毁是调用
		super.onDestroy();
	}

}
