/*
 * Shows the live status of one player whose ID arrives in the "admId1" extra. onCreate builds
 * AdmHandler on the UI thread and then calls sendRequestWithHttpURLConnection, which fetches the
 * status JSON on a worker thread and posts the body back as a message with what set to 9. The
 * handler fills the gauges and state labels from the "admStatus" object. It also arms the ad label
 * and the next icon to open AdvertiseActivity, passing the "adList" array as a string. The handler
 * must exist before the request starts, because the worker sends to it.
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
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "CutPasteId", "UseValueOf" })
public class Advisement_playerActivity extends Activity {

	private TextView id;
	private TextView curr;
	private TextView time;
	private TextView elec;
	private TextView silc;
	private TextView vote;
	private TextView dynt;
	private TextView fust;
	private TextView heat;
	private TextView fan;
	private TextView shpo;
	private TextView led;
	private TextView ovlo;
	private TextView leak;
	private TextView tv;
	private ImageView iv;
	private ImageView search;
	private SharedPreferences sp = null;

	// Host and port come from the adplayer.server system property when it is set, otherwise from a
	// fixed default; the player ID is appended to the query string.
	public String UrlAddress = "http://" + System.getProperty("adplayer.server", "203.0.113.10:8445") + "/app/admInfo?admId=";
	private Handler AdmHandler;
	public static Advisement_playerActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Placed before setContentView, the last point at which window features can still be
		// requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.particulars);

		instance = this;

		initView();
		// Created on the UI thread, so handleMessage runs there and may touch the views directly.
		AdmHandler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 9:
					String response = (String) msg.obj;

					JSONObject jObject;
					try {
						// A body that is not JSON or that lacks adList stops before any listener
						// is attached. A missing admStatus stops after the links are armed but
						// before any field is filled. The catch only logs.
						jObject = new JSONObject(response);
						final JSONArray JadList = jObject
								.getJSONArray("adList");

						// Both listeners capture the final JadList, so each click serializes the
						// same array; the ad list can only be opened after a response has been
						// parsed this far.
						iv.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) { // 响应点击事件，跳转到广告列表显示界面
								String adList = JadList.toString();
								Intent intent = new Intent(
										Advisement_playerActivity.this,
										AdvertiseActivity.class);
								intent.putExtra("adList", adList);
								Advisement_playerActivity.this
										.startActivity(intent);
							}
						});
						tv.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) { // 响应点击事件，跳转到广告列表显示界面
								String adList = JadList.toString();
								Intent intent = new Intent(
										Advisement_playerActivity.this,
										AdvertiseActivity.class);
								intent.putExtra("adList", adList);
								Advisement_playerActivity.this
										.startActivity(intent);
							}
						});

						JSONObject admStatus = jObject
								.getJSONObject("admStatus");
						admStatus.getString("id");

						String Jtime = admStatus.getString("time");
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss");
						// time is in Unix seconds, and multiplying by 1000 gives milliseconds; for
						// example, 60 becomes 60000.
						long seconds = new Long(Jtime).longValue();
						String date = format.format(seconds * 1000);
						time.setText(date);

						String Jcurr = admStatus.getString("curr");
						String Jsilc = admStatus.getString("silc");
						String Jelec = admStatus.getString("elec");
						String Jvote = admStatus.getString("vote");
						String Jdynt = admStatus.getString("dynt");
						String Jfust = admStatus.getString("fust");
						String Jheat = admStatus.getString("heat");
						String Jfan = admStatus.getString("fan");
						String Jshpo = admStatus.getString("shpo");
						String Jled = admStatus.getString("led");
						String Jovlo = admStatus.getString("ovlo");
						String Jleak = admStatus.getString("leak");

						curr.setText(Jcurr + " mA");
						elec.setText(Jelec + " kw·h");
						silc.setText(Jsilc + " mA");
						vote.setText(Jvote + " V");
						dynt.setText(Jdynt + " ℃");
						fust.setText(Jfust + " ℃");
						// heat, fan and led share one code: "0" is standby, "1" is running, and
						// anything else is a fault shown in red.
						if (Jheat.equals("0")) {
							heat.setText("待机");
						} else if (Jheat.equals("1")) {
							heat.setText("运行");
						} else {
							heat.setText("故障");
							heat.setTextColor(Color.RED);
						}
						if (Jfan.equals("0")) {
							fan.setText("待机");
						} else if (Jfan.equals("1")) {
							fan.setText("运行");
						} else {
							fan.setText("故障");
							fan.setTextColor(Color.RED);
						}
						// shpo has a fourth state: "2" is a fault shown in red, and any other
						// value that is not 0 or 1 shows the winding label in the default color.
						if (Jshpo.equals("0")) {
							shpo.setText("待机");
						} else if (Jshpo.equals("1")) {
							shpo.setText("运行");
						} else if (Jshpo.equals("2")) {
							shpo.setText("故障");
							shpo.setTextColor(Color.RED);
						} else {
							shpo.setText("缠绕");
						}
						if (Jled.equals("0")) {
							led.setText("待机");
						} else if (Jled.equals("1")) {
							led.setText("运行");
						} else {
							led.setText("故障");
							led.setTextColor(Color.RED);
						}
						// ovlo and leak are yes/no flags: only "0" means no, and every other value
						// shows yes in red.
						if (Jovlo.equals("0")) {
							ovlo.setText("否");
						} else {
							ovlo.setText("是");
							ovlo.setTextColor(Color.RED);
						}
						if (Jleak.equals("0")) {
							leak.setText("否");
						} else {
							leak.setText("是");
							leak.setTextColor(Color.RED);
						}
					} catch (JSONException e) {

						e.printStackTrace();
					}

					break;
				default:
					break;
				}
			}
		};
		sendRequestWithHttpURLConnection();

	}

	private void initView() {

		tv = (TextView) findViewById(R.id.tv_ad);
		id = (TextView) findViewById(R.id.pa_admid);
		curr = (TextView) findViewById(R.id.pa_curr);
		time = (TextView) findViewById(R.id.pa_time);
		elec = (TextView) findViewById(R.id.pa_elec);
		silc = (TextView) findViewById(R.id.pa_silc);
		vote = (TextView) findViewById(R.id.pa_vote);
		dynt = (TextView) findViewById(R.id.pa_dynt);
		fust = (TextView) findViewById(R.id.pa_fust);
		heat = (TextView) findViewById(R.id.pa_heat);
		fan = (TextView) findViewById(R.id.pa_fan);
		shpo = (TextView) findViewById(R.id.pa_shpo);
		led = (TextView) findViewById(R.id.pa_led);
		ovlo = (TextView) findViewById(R.id.pa_ovlo);
		leak = (TextView) findViewById(R.id.pa_leak);
		iv = (ImageView) findViewById(R.id.iv_next);
		search = (ImageView) findViewById(R.id.iv_search);

		sp = getSharedPreferences("saveUserNamePwd", MODE_PRIVATE);
		String name = sp.getString("name", "");
		if (name.equals("test") || name.equals("admin")) {
			search.setVisibility(View.VISIBLE);
			search.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent();
					intent.setClass(Advisement_playerActivity.this,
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

	public void sendRequestWithHttpURLConnection() {
		// 开启线程，发送网络请求
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The ID is read on the worker thread, but the TextView is set through
				// runOnUiThread because views may only be changed on the UI thread.
				String admId1 = getIntent().getStringExtra("admId1");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						id.setText(admId1); //获取intent 中传的值并设置对应的ID号
					}
				});
				HttpURLConnection con = null;
				try {
					URL url = new URL(UrlAddress + admId1);
					con = (HttpURLConnection) url.openConnection(); // 获取HttpURLConnection对象
					con.setRequestMethod("GET"); // 设置请求的方法为GET
					// Connect and read both time out after 8000 ms, so an unresponsive server ends
					// the thread with an exception instead of blocking indefinitely.
					con.setConnectTimeout(8000);
					con.setReadTimeout(8000);
					InputStream in = con.getInputStream();

					// 下面对获取到的输入流进行读取
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in));
					StringBuilder response = new StringBuilder();
					String line;
					// readLine drops line breaks, so the lines are joined directly; JSON does not
					// need the missing whitespace.
					while ((line = reader.readLine()) != null) {
						response.append(line);
					}

					Message message = new Message();
					message.what = 9;
					message.obj = response.toString(); // 使用Handler将服务器反馈json信息返回到UI线程中进行操作
					AdmHandler.sendMessage(message);

				} catch (Exception e) {
					e.printStackTrace();

				} finally {

					// con stays null if building the URL or openConnection fails, hence the check
					// before disconnect.
					if (con != null) {
						con.disconnect();
					}
				}

			}
		}).start();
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
