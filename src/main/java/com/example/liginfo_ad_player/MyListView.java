/*
 * Shows the signed-in user's players from the server. A worker thread fetches page 1, with up to
 * 1000 rows, for the user id kept in shared preferences. A main-thread Handler then parses the
 * JSON text, builds one Advisement_player per row and sets a new ListViewAdapter. A tap sends that
 * row's admId to Advisement_playerActivity, and the map icon opens BaiduMapActivity.
 */
package com.example.liginfo_ad_player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.liginfo_ad_player.adapter.ListViewAdapter;
import com.example.liginfo_ad_player.bean.Advisement_player;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the signed-in user's players from the server. A tap opens a player's status, and the map
 * icon opens BaiduMapActivity.
 */
public class MyListView extends Activity implements AdapterView.OnItemClickListener {

	private ListView lv;
	private ImageView iv_map;
	private List<Advisement_player> datas;
	private ListViewAdapter adapter;
	/**
	 * Host and port come from the adplayer.server system property when it is set. The property is
	 * read once, when the activity object is created.
	 */
	final String UrlAddress = "http://" + System.getProperty("adplayer.server", "203.0.113.10:8445") + "/app/admPageList?uid=";
	Handler uiHandler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_adm);

		initView();
		// The Handler is made on the main thread, so handleMessage runs there and may touch the
		// ListView.
		uiHandler = new Handler() {
			@SuppressLint("UseValueOf")
			@Override
			public void handleMessage(Message msg) {
				if (msg.what != 1) {
					return;
				}
				try {
					// The answer must be an object with a rows array. A malformed answer is caught
					// below and leaves the list unchanged.
					JSONArray Jrows = new JSONObject((String) msg.obj).getJSONArray("rows");
					datas = new ArrayList<Advisement_player>();
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
					for (int i = 0; i < Jrows.length(); i++) {
						JSONObject item = Jrows.getJSONObject(i);
						// Any online value other than "0" counts as online.
						String onLine = item.getString("online").equals("0") ? "离线" : "在线";
						String installTime = item.getString("installTime");
						// installTime is in seconds. All-digit text such as 86400 becomes 86400000
						// ms and is formatted as yyyy-MM-dd in the default time zone. Any other
						// text gives an empty date.
						String d = installTime.matches("\\d+") ? format.format(new Long(installTime) * 1000) : "";
						datas.add(new Advisement_player(item.getString("admId"), item.getString("location"),
								item.getString("status"), item.getString("model"), d, onLine));
					}
					// The adapter holds the same list as datas, so a tapped position is also the
					// index that onItemClick looks up.
					adapter = new ListViewAdapter(MyListView.this, datas);
					lv.setAdapter(adapter);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		// This is called only after uiHandler is assigned, because the worker posts its result to
		// it.
		sendadmList();
	}

	private void initView() {
		lv = (ListView) findViewById(R.id.adm_lv);
		iv_map = (ImageView) findViewById(R.id.iv_map);
		lv.setOnItemClickListener(this);
		iv_map.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MyListView.this, BaiduMapActivity.class));
			}
		});
	}

	private void sendadmList() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection con = null;
				try {
					SharedPreferences sp = getSharedPreferences("userIdConn", MODE_PRIVATE);
					String userId = sp.getString("userId", null);
					URL url = new URL(UrlAddress + userId + "&page=1&count=1000");
					con = (HttpURLConnection) url.openConnection();
					con.setRequestMethod("GET");
					con.setConnectTimeout(8000);
					con.setReadTimeout(8000);
					InputStream in = con.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(in));
					StringBuilder response = new StringBuilder();
					String line;
					while ((line = reader.readLine()) != null) {
						response.append(line);
					}
					Message message = new Message();
					message.what = 1;
					message.obj = response.toString();
					uiHandler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (con != null) {
						con.disconnect();
					}
				}
			}
		}).start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(MyListView.this, Advisement_playerActivity.class);
		intent.putExtra("admId1", datas.get(position).getAdmId());
		startActivity(intent);
	}
}
