/*
 * Screen for finding ad players by location, by status or online filter, or by a device id. A
 * location search sends a JSON POST, and the four filter buttons fetch the user's whole list with
 * a GET. Each request runs on a new background thread and posts the raw response to uiHandler,
 * whose what code (1 for location, 2 for filter) picks the parsing path on the main thread. Both
 * paths rebuild datas together with a new SearchAdapter, so item clicks index into the same rows
 * the list shows, while a valid device id opens the detail screen directly.
 */
package com.example.liginfo_ad_player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.example.liginfo_ad_player.adapter.SearchAdapter;
import com.example.liginfo_ad_player.bean.Advisement_player;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends Activity implements AdapterView.OnItemClickListener {

	private EditText search_location;
	private String location;
	private String admid;
	private EditText search_admid;
	private Button bu_admid;
	/**
	 * Rows currently bound to xlv; both handler paths replace it, and onItemClick reads it by
	 * position.
	 */
	private List<Advisement_player> datas;
	private SearchAdapter adapter;
	/**
	 * Holds a single entry built from the total count string of the last location search.
	 */
	protected ArrayList<Advisement_player> datas1;
	private Button bu_location;
	private Button bu_breakdown;
	private Button bu_normal;
	private Button bu_online;
	private Button bu_offline;
	private ListView xlv;
	private int page = 1;
	/**
	 * Host and port come from the adplayer.server system property, falling back to the fixed
	 * default; ListUrlAddress ends in uid= so the user id is appended straight after it.
	 */
	final String UrlAddress = "http://" + System.getProperty("adplayer.server", "203.0.113.10:8445") + "/app/searchAdmPageList";
	final String ListUrlAddress = "http://" + System.getProperty("adplayer.server", "203.0.113.10:8445") + "/app/admPageList?uid=";
	Handler uiHandler = null;
	/**
	 * Label of the last pressed filter button, compared against each row in handler path 2; null
	 * until a filter button is pressed.
	 */
	String filter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_adm);

		// initView must run first, because initOnclick attaches listeners to the views it looks
		// up.
		initView();
		initOnclick();
		// Built on the main thread, so handleMessage runs there and may update xlv with results
		// posted from the worker threads.
		uiHandler = new Handler() {
			@SuppressLint("UseValueOf")
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					String response = (String) msg.obj;
					try {
						JSONObject jObject = new JSONObject(response);
						JSONArray Jrows = jObject.getJSONArray("rows");

						// Total is compared as text; for "0" a toast is shown, and the empty list
						// still replaces the previous one.
						String jtotal = jObject.getString("total");
						if (jtotal.equals("0")) {
							Toast.makeText(SearchActivity.this, "没有找到匹配的数据", Toast.LENGTH_LONG)
									.show();
						}
						datas1 = new ArrayList<Advisement_player>();
						datas1.add(new Advisement_player(jtotal));

						datas = new ArrayList<Advisement_player>();
						for (int i = 0; i < Jrows.length(); i++) {
							JSONObject item = Jrows.getJSONObject(i);
							String admId 		 = item.getString("admId");
							String location 	 = item.getString("location");

							String status 		 = item.getString("status");
							String model 		 = item.getString("model");
							String installTime   = item
									.getString("installTime");
							String onLine;
							if (item.getString("online").equals("0")) {
								onLine = "离线";
							} else {
								onLine = "在线";
							}
							SimpleDateFormat format = new SimpleDateFormat(
									"yyyy-MM-dd");
							// installTime is taken as seconds and multiplied by 1000 for
							// milliseconds; any value not made only of digits, such as "" or "-5",
							// gives an empty date.
							String d = installTime.matches("\\d+") ? format.format(new Long(installTime)
									* 1000) : "";
							datas.add(new Advisement_player(admId, location,
									status, model, d, onLine));
						}

						adapter = new SearchAdapter(SearchActivity.this, datas);
						xlv.setAdapter(adapter);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case 2:
					String response2 = (String) msg.obj;
					try {
						JSONObject jObject = new JSONObject(response2);
						JSONArray Jrows = jObject.getJSONArray("rows");
						datas = new ArrayList<Advisement_player>();
						for (int i = 0; i < Jrows.length(); i++) {
							JSONObject item = Jrows.getJSONObject(i);
							String admId 		 = item.getString("admId");
							String location 	 = item.getString("location");
							String status 		 = item.getString("status");
							String model 		 = item.getString("model");
							String installTime = item.getString("installTime");
							String onLine;
							if (item.getString("online").equals("0")) {
								onLine = "离线";
							} else {
								onLine = "在线";
							}
							SimpleDateFormat format = new SimpleDateFormat(
									"yyyy-MM-dd");
							String d = installTime.matches("\\d+") ? format.format(new Long(installTime) * 1000) : "";
							// keep only the rows matching the selected filter button
							if(onLine=="离线"&&onLine==filter){
								// Online-label matches are tried first, then status; the else-if
								// chain adds a row at most once, so with filter 故障 an offline
								// faulty row passes through the status branch.
								datas.add(new Advisement_player(admId, location, status, model, d, onLine));
							}else if(onLine=="在线"&&onLine==filter){
								datas.add(new Advisement_player(admId, location, status, model, d, onLine));
							}else if(status.equals("正常")&&status.equals(filter)){
								datas.add(new Advisement_player(admId, location, status, model, d, onLine));
							}else if(status.equals("故障")&&status.equals(filter)){
								datas.add(new Advisement_player(admId, location, status, model, d, onLine));
							}
						}
						// Unlike path 1, emptiness is judged after filtering, so a non-empty
						// server list can still produce this toast.
						if(datas.isEmpty()){
							Toast.makeText(SearchActivity.this,"没有找到匹配的数据",Toast.LENGTH_LONG).show();
						}
						adapter = new SearchAdapter(SearchActivity.this, datas);
						xlv.setAdapter(adapter);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;

				default:
					break;
				}
			}
		};
	}

	private void initOnclick() {

		bu_admid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed so surrounding spaces do not fail the id check.
				admid = search_admid.getText().toString().trim();
				if (!isPID(admid)) {
					Toast.makeText(SearchActivity.this, "请输入正确的设备号~",Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(SearchActivity.this,
							Advisement_playerActivity.class);
					intent.putExtra("admId1", admid);
					startActivity(intent);
				}
			}
		});
		bu_location.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				location = search_location.getText().toString().trim();
				// The search text is stored in a field because the worker thread reads location
				// when it builds the request body.
				sendLocation(1);
			}
		});
		bu_breakdown.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				filter = "故障";
				sendadmList();
				// The pressed button turns green and the other three white, marking which filter
				// the list reflects.
				bu_breakdown.setBackgroundColor(Color.GREEN);
				bu_normal.setBackgroundColor(Color.WHITE);
				bu_online.setBackgroundColor(Color.WHITE);
				bu_offline.setBackgroundColor(Color.WHITE);
			}
		});
		bu_normal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				filter = "正常";
				sendadmList();
				bu_normal.setBackgroundColor(Color.GREEN);
				bu_breakdown.setBackgroundColor(Color.WHITE);
				bu_online.setBackgroundColor(Color.WHITE);
				bu_offline.setBackgroundColor(Color.WHITE);
			}
		});
		bu_online.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				filter = "在线";
				sendadmList();
				bu_online.setBackgroundColor(Color.GREEN);
				bu_breakdown.setBackgroundColor(Color.WHITE);
				bu_normal.setBackgroundColor(Color.WHITE);
				bu_offline.setBackgroundColor(Color.WHITE);
			}
		});
		
		bu_offline.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				filter = "离线";
				sendadmList();
				bu_offline.setBackgroundColor(Color.GREEN);
				bu_breakdown.setBackgroundColor(Color.WHITE);
				bu_normal.setBackgroundColor(Color.WHITE);
				bu_online.setBackgroundColor(Color.WHITE);
			}
		});
		// Row taps go to onItemClick, which opens the detail screen for that row.
		xlv.setOnItemClickListener(this);
	}

	private void initView() {
		search_location = (EditText) findViewById(R.id.search_location);
		search_admid = (EditText) findViewById(R.id.search_admid);

		bu_admid = (Button) findViewById(R.id.bu_admid);
		bu_location = (Button) findViewById(R.id.bu_location);
		bu_breakdown = (Button) findViewById(R.id.bu_breakdown);
		bu_normal = (Button) findViewById(R.id.bu_normal);
		bu_online = (Button) findViewById(R.id.bu_online);
		bu_offline = (Button) findViewById(R.id.bu_offline);
		xlv = (ListView) findViewById(R.id.search_xlv);
	}

	/**
	 * Posts userId, type 1, the search text, page 0 and count 100 as a UTF-8 JSON body, then hands
	 * the reparsed response to the handler as what 1.
	 */
	private void sendLocation(final int page) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpPost request = new HttpPost(UrlAddress);
					request.setHeader("Content-Type", "application/json");
					JSONObject param = new JSONObject();
					SharedPreferences sp = SearchActivity.this
							.getSharedPreferences("userIdConn", MODE_PRIVATE);
					String userId = sp.getString("userId", null);
					param.put("userId", userId);
					param.put("type", 1);
					param.put("search", location);
					param.put("page", 0);
					param.put("count", 100);
					StringEntity se = new StringEntity(param.toString(),"utf-8");
					request.setEntity(se);
					HttpResponse httpResponse = new DefaultHttpClient()
							.execute(request);
					String retSrc = EntityUtils.toString(httpResponse
							.getEntity());
					JSONObject result = new JSONObject(retSrc);
					// Any failure, including a non-JSON reply, is only printed; no message is sent
					// and the list keeps its previous rows.
					Message message = new Message();
					message.what = 1;
					message.obj = result.toString();
					uiHandler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	/**
	 * Fetches the user's list with a GET and hands the raw body to the handler as what 2, where
	 * the current filter is applied on the device.
	 */
	private void sendadmList() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection con = null;
				try {
					SharedPreferences sp = SearchActivity.this
							.getSharedPreferences("userIdConn", MODE_PRIVATE);
					String userId = sp.getString("userId", null);
					// Asks for page 1 with count 1000, so only the first 1000 rows can be
					// filtered.
					URL url = new URL(ListUrlAddress + userId
							+ "&page=1&count=1000");
					con = (HttpURLConnection) url.openConnection();
					con.setRequestMethod("GET");
					// Connect and read each time out after 8 seconds, raising an exception that
					// the catch below prints.
					con.setConnectTimeout(8000);
					con.setReadTimeout(8000);
					InputStream in = con.getInputStream();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in));
					StringBuilder response = new StringBuilder();
					String line;
					// readLine drops line breaks, so the body is joined into one string, which is
					// enough for JSON parsing.
					while ((line = reader.readLine()) != null) {
						response.append(line);
					}
					Message message = new Message();
					message.what = 2;
					message.obj = response.toString();
					uiHandler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Runs on success and failure alike, so the connection is released either way.
					if (con != null) {
						con.disconnect();
					}
				}
			}
		}).start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position maps directly into datas because the adapter was built from that same list.
		String admId1 = datas.get(position).getAdmId();
		Intent intent = new Intent(SearchActivity.this,
				Advisement_playerActivity.class);
		intent.putExtra("admId1", admId1);
		startActivity(intent);
	}

	/**
	 * True only when the whole string is exactly 16 hexadecimal characters: "00ab12CD34ef5678"
	 * matches, while a 15-character or 17-character string fails.
	 */
	public static boolean isPID(String pidnum) {
		String pidPattern = "[0-9a-fA-F]{16}";
		return Pattern.matches(pidPattern, pidnum);
	}
}
