/*
 * Shows ad-player stations on a Baidu map, coloured by the state the server reports for each one.
 * onCreate builds the view, starts location updates, creates a main-thread handler, starts a
 * background HTTP fetch and fills a fixed list of station coordinates. When the fetch finishes,
 * the handler parses the JSON rows and adds a coloured marker for each station with a matching
 * row. Tapping a marker toggles an info bubble, and the location listener keeps the user's
 * position on the map. The handler, the listener and the click callback all use mBaiduMap, so
 * initView has to run before them.
 */
package com.example.liginfo_ad_player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.example.liginfo_ad_player.bean.Advisement_player;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map screen that is also its own marker-click listener, registered in initView, so each tap on a
 * station marker goes to onMarkerClick.
 */
public class BaiduMapActivity extends Activity implements
		BaiduMap.OnMarkerClickListener {
	/**
	 * Built in initDatas on the main thread and used by the fetch thread to pass the raw response
	 * back, so initDatas must run before the fetch starts.
	 */
	Handler uiHandler = null;
	/**
	 * Rows parsed from the server response, rebuilt on each handled message; they carry status and
	 * online state but no coordinates.
	 */
	private List<Advisement_player> Listdatas;
	/**
	 * Fixed station coordinates keyed by admId; markers are only placed for entries here that also
	 * match a server row.
	 */
	private List<Advisement_player> ListdatasLatLng;
	/**
	 * The host and port come from the adplayer.server system property, with a built-in default;
	 * the user id is appended at request time.
	 */
	final String UrlAddress = "http://" + System.getProperty("adplayer.server", "203.0.113.10:8445") + "/app/admPageList?uid=";
	private ImageView search;
	BaiduMap mBaiduMap;
	MapView mMapView = null;
	BitmapDescriptor mCurrentMarker;
	/**
	 * Toggle state for the info bubble: true means no bubble is showing, so the next tap shows
	 * one.
	 */
	private boolean istouch = true;
	/**
	 * Marker whose bubble was shown last, used to tell a repeat tap from a tap on another marker.
	 */
	private Marker shownMarker;
	// 定位相关
	LocationClient mLocClient;
	public BDLocationListener myListener = new MyLocationListener();
	/**
	 * Cleared after the first location fix, so only that fix re-centres the map.
	 */
	boolean isFirstLoc = true;
	GeoCoder mSearch = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// The map SDK has to be initialised before the layout holding the MapView is inflated.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.baidumap);
		
		// 初始化该activity对应的布局组件
		initView();
		// Depends on mBaiduMap, which initView sets, so it cannot move above initView.
		initLocation();
		initDatas();
		// The fetch thread may finish early, but the handler runs on the main thread, which is
		// busy in onCreate. The message therefore cannot be handled before the list below is
		// filled.
		sendRequestWithHttpURLConnection();
		// Each entry holds an admId, a station name and a latitude/longitude pair used as the
		// marker position.
		ListdatasLatLng = new ArrayList<>();
		ListdatasLatLng.add(new Advisement_player("0216013920935005","南下路加油站",39.883492,116.380132));
		ListdatasLatLng.add(new Advisement_player("0216017763976068","京东长江加油站",39.857091,116.665596));
		ListdatasLatLng.add(new Advisement_player("0216014588391576","北清路加油站",40.100334,116.304001));
		ListdatasLatLng.add(new Advisement_player("0216019614321651","马驹桥加油站",39.756844,116.566096));
		ListdatasLatLng.add(new Advisement_player("0216016303648021","建宏发加油站",39.874979,116.253512));
		ListdatasLatLng.add(new Advisement_player("0216019102343453","通州加油站",39.991371,116.685171));
		ListdatasLatLng.add(new Advisement_player("0216012286039074","神树加油站",39.830264,116.542591));
		ListdatasLatLng.add(new Advisement_player("0216018470868774","通惠加油站",39.816978,116.580113));
		ListdatasLatLng.add(new Advisement_player("0216013132279111","燕林加油站",40.039273,116.270862));
		ListdatasLatLng.add(new Advisement_player("0216017576744529","东关加油站",39.922272,116.696649));
		ListdatasLatLng.add(new Advisement_player("0216019076372567","南平庄加油站",39.953294,116.251090));
		ListdatasLatLng.add(new Advisement_player("0216012090687867","山根加油站",39.979830,116.214670));
		ListdatasLatLng.add(new Advisement_player("0216017500774269","飞达加油站",39.786053,116.300964));
		ListdatasLatLng.add(new Advisement_player("0216013610798466","富华兆元加油站",39.812683,116.573564));
		ListdatasLatLng.add(new Advisement_player("0216015223716233","兴福加油站",39.764419,116.348755));
		ListdatasLatLng.add(new Advisement_player("0216015986419085","京西三兴加油站",39.887796,116.281141));
		ListdatasLatLng.add(new Advisement_player("0216011334411930","天坛东路加油站",39.882841,116.428093));
		ListdatasLatLng.add(new Advisement_player("0216014884315069","盛丰明加油站",39.806419,116.319811));
		ListdatasLatLng.add(new Advisement_player("0216012593355198","鑫翠微加油站",39.919491,116.309978));
		ListdatasLatLng.add(new Advisement_player("0216014646027466","航天北葡加油站",39.930890,116.264053));
		ListdatasLatLng.add(new Advisement_player("0216013225183958","北苑加油站",40.033563,116.447658));
		ListdatasLatLng.add(new Advisement_player("0216019838718946","新发地加油站",39.828165,116.348539));
		ListdatasLatLng.add(new Advisement_player("0216016443413747","新杜社加油站",39.754775,116.651964));
		ListdatasLatLng.add(new Advisement_player("0216015201736947","京开高速加油站",39.512068,116.329593));
		ListdatasLatLng.add(new Advisement_player("0216016642422543","恒万加油站",39.773015,116.417493));
		ListdatasLatLng.add(new Advisement_player("0216016056533859","南营加油站",39.870950,116.169560));
		ListdatasLatLng.add(new Advisement_player("0216018162029461","安驰加油站",39.806419,116.340377));
		ListdatasLatLng.add(new Advisement_player("0216012415572674","鑫邦达加油站",39.805332,116.527059));
		ListdatasLatLng.add(new Advisement_player("0216016406071047","城建兴发加油站",40.064106,116.345573));
		ListdatasLatLng.add(new Advisement_player("0216017685371714","右安门加油站",39.874183,116.368826));
		ListdatasLatLng.add(new Advisement_player("0216015931020106","科大方兴加油站",39.998867,116.362085));
		ListdatasLatLng.add(new Advisement_player("0216014282778215","新景都市加油站",40.056727,116.339978));
		ListdatasLatLng.add(new Advisement_player("0216018267453294","广铁兆元加油站",39.888218,116.348501));
		ListdatasLatLng.add(new Advisement_player("0216019527458991","龙潭加油站",40.046323,116.202874));
		ListdatasLatLng.add(new Advisement_player("0216017364519894","晓景加油站",39.946407,116.596103));
		ListdatasLatLng.add(new Advisement_player("0216013875246813","龙江奔达加油站",39.856682,116.332116));
		ListdatasLatLng.add(new Advisement_player("0216017227666219","天诚金龙加油站",39.846338,116.452949));
		ListdatasLatLng.add(new Advisement_player("0216013569412584","环美加油站",39.934569,116.203256));
		ListdatasLatLng.add(new Advisement_player("0216017453593643","燕乔加油站",39.898632,116.700390));
		ListdatasLatLng.add(new Advisement_player("0216014539167715","松迎加油站",39.770845,116.395242));
		ListdatasLatLng.add(new Advisement_player("0216014963343291","方深加油站",39.877311,116.697334));
		ListdatasLatLng.add(new Advisement_player("0216013728398708","燕鹏加油站",39.759247,116.226267));
		ListdatasLatLng.add(new Advisement_player("0216014920454410","燕鑫兆云加油站",39.906776,116.490605));
		ListdatasLatLng.add(new Advisement_player("0216012871551326","中博加油站",39.947168,116.533783));
		ListdatasLatLng.add(new Advisement_player("0216019075925344","华云洁加油站",39.872210,116.463980));
		ListdatasLatLng.add(new Advisement_player("0216011232252782","亦庄加油站",39.820476,116.513921));
		ListdatasLatLng.add(new Advisement_player("0216015391110012","常营加油站",39.929748,116.589024));
		ListdatasLatLng.add(new Advisement_player("0216018857080198","首汽13号加油站",39.840465,116.385881));
		ListdatasLatLng.add(new Advisement_player("0216015511330766","中大加油站",39.804930,116.354443));
		ListdatasLatLng.add(new Advisement_player("0216012942672772","北汽南郊(多时捷)加油站",39.824972,116.461659));
		ListdatasLatLng.add(new Advisement_player("0216015051223163","奥东加油站",40.030614,116.512533));
		ListdatasLatLng.add(new Advisement_player("0216013736050075","康凯旋加油站",39.979747,116.546301));
		ListdatasLatLng.add(new Advisement_player("0216014376444118","来广营加油站",40.029675,116.468236));
		ListdatasLatLng.add(new Advisement_player("0216011035238156","东坝河加油站",39.977978,116.472774));
		ListdatasLatLng.add(new Advisement_player("0216015548080940","南湖加油站",39.985248,116.464384));
		ListdatasLatLng.add(new Advisement_player("0216013733590067","安岛加油站",40.045246,116.537624));
		ListdatasLatLng.add(new Advisement_player("0216011096545373","首汽8号加油站",39.966954,116.474695));
		ListdatasLatLng.add(new Advisement_player("0216016151337322","前苇沟加油站",40.031353,116.561828));
		ListdatasLatLng.add(new Advisement_player("0216013423595627","首汽16号加油站",39.984032,116.479314));
		ListdatasLatLng.add(new Advisement_player("0216018743489917","首汽9号加油站",39.968924,116.475793));
		ListdatasLatLng.add(new Advisement_player("0216018714768000","开研加油站",39.960739,116.511446));
		ListdatasLatLng.add(new Advisement_player("0216014495415426","首汽12号加油站",40.100678,116.490830));
		ListdatasLatLng.add(new Advisement_player("0216012807482511","良乡加油站",39.725500,116.141901));
		ListdatasLatLng.add(new Advisement_player("0216015827587787","凯利加油站",39.830846,116.786831));
		ListdatasLatLng.add(new Advisement_player("0216013619299062","柳荫加油站",39.965516,116.411604));
		ListdatasLatLng.add(new Advisement_player("0216017172743685","北汽大屯加油站",40.008436,116.427522));
		ListdatasLatLng.add(new Advisement_player("0216013904872574","北汽北郊加油站",40.052032,116.345709));
		ListdatasLatLng.add(new Advisement_player("0216018573875859","天成桥加油站",39.925011,116.643416));
		ListdatasLatLng.add(new Advisement_player("0216018604640453","北汽酒仙桥加油站",39.980120,116.506209));
		ListdatasLatLng.add(new Advisement_player("0216015643279561","蒲宝加油站",39.815689,116.215428));
		ListdatasLatLng.add(new Advisement_player("0216018341515223","燕阳加油站",39.774818,116.175345));
		ListdatasLatLng.add(new Advisement_player("0216017182720187","北汽安定门加油站",39.956135,116.412839));
		ListdatasLatLng.add(new Advisement_player("0216018811790542","安燕加油站",39.955831,116.417888));
		ListdatasLatLng.add(new Advisement_player("0216015233457566","北汽石榴庄加油站",39.848907,116.424032));
		ListdatasLatLng.add(new Advisement_player("0216017355395319","盛华盛加油站",39.874522,116.550451));
		ListdatasLatLng.add(new Advisement_player("0216011785189302","庆轩加油站",40.026574,116.457368));
		ListdatasLatLng.add(new Advisement_player("0216014372399252","兴海源加油站",39.758221,116.407730));
		ListdatasLatLng.add(new Advisement_player("0216013375437158","华威路加油站",39.887893,116.465867));
		ListdatasLatLng.add(new Advisement_player("0216015350562689","永定林加油站",39.897166,116.191946));
		ListdatasLatLng.add(new Advisement_player("0216017412277422","苗圃路加油站",39.974481,116.223944));
		ListdatasLatLng.add(new Advisement_player("0216017412277422","京顺路加油站",40.102897,116.568614));
		
	}

	/**
	 * A tap on a marker that is showing its bubble hides it. A tap on any other marker, or on any
	 * marker while nothing is shown, moves the bubble there. For example, tapping A shows A's
	 * bubble, tapping A again hides it, and tapping B instead moves the bubble to B.
	 */
	@Override
	public boolean onMarkerClick(final Marker marker) {
		// The bubble is a plain TextView on the tips background, holding the title set when the
		// marker was added.
		TextView tips = new TextView(getApplicationContext());
		tips.setBackgroundResource(R.drawable.location_tips);
		tips.setPadding(30,20,30,50);
		tips.setText(marker.getTitle());
		LatLng ll = marker.getPosition(); 
		// The bubble is placed at the marker's position with a vertical offset of -47 pixels.
		InfoWindow mInfoWindow = new InfoWindow(tips,ll,-47);
		if(istouch || marker != shownMarker){
			mBaiduMap.showInfoWindow(mInfoWindow);
			shownMarker = marker;
			istouch = false;
		}else {
			mBaiduMap.hideInfoWindow();
			istouch = true;
		}
		return false;
	}

	/**
	 * Handles message 1 from the fetch thread: it parses the rows, then adds one marker per known
	 * station whose state can be coloured. Other message codes are ignored.
	 */
	private void initDatas() {
		// The no-argument Handler binds to the looper of the creating thread, here the main
		// thread, so map calls inside are made on the UI thread.
		uiHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					String response = (String) msg.obj;
					try {
						JSONObject jObject = new JSONObject(response);
						// A response without a rows array throws JSONException, which is only
						// printed, so no markers are added.
						JSONArray Jrows = jObject.getJSONArray("rows");
						Listdatas = new ArrayList<>();
						for (int i = 0; i < Jrows.length(); i++) {
							JSONObject item = Jrows.getJSONObject(i);
							String admId = item.getString("admId");
							String location = item.getString("location");
							String status = item.getString("status");
							String JonLine = item.getString("online");
							String onLine;
							// Only the exact string 0 counts as offline; any other online value,
							// including an empty one, is labelled online.
							if(JonLine.equals("0")){
								onLine="离线";
							}else {
								onLine="在线";
							}
							Listdatas.add(new Advisement_player(admId, location, status,
									onLine));
						}

						// Each station is checked against every parsed row, so the cost is
						// stations times rows.
						for(int i = 0; i< ListdatasLatLng.size();i++){
							double Latitude = ListdatasLatLng.get(i).getLatitude();
							double Longitude = ListdatasLatLng.get(i).getLongitude();
							LatLng point = new LatLng(Latitude,Longitude);
							BitmapDescriptor bitmap = null;
							// The three checks run in order and a later match overwrites an
							// earlier one, so fault beats offline and offline beats
							// normal-and-online. For example, status fault with online 0 sets
							// black, then red, and ends red. With repeated rows for one admId, the
							// last matching row decides.
							for(int j = 0; j < Listdatas.size(); j++){
								if(ListdatasLatLng.get(i).getAdmId().equals(Listdatas.get(j).getAdmId())&&Listdatas.get(j).getStatus().equals("正常")
										&&Listdatas.get(j).getOnLine().equals("在线")){
									bitmap = BitmapDescriptorFactory.fromResource(R.drawable.green);
								}
								if(ListdatasLatLng.get(i).getAdmId().equals(Listdatas.get(j).getAdmId())&&Listdatas.get(j).getOnLine().equals("离线")){
									bitmap = BitmapDescriptorFactory.fromResource(R.drawable.black);
								}
								if(ListdatasLatLng.get(i).getAdmId().equals(Listdatas.get(j).getAdmId())&&Listdatas.get(j).getStatus().equals("故障")){
									bitmap = BitmapDescriptorFactory.fromResource(R.drawable.red);
								}
							}
							// Stations with no matching row, or a row that is online with a status
							// other than normal or fault, get no icon and no marker.
							if (bitmap == null) {
								continue;
							}

                           OverlayOptions option = new MarkerOptions().position(point).
                                   icon(bitmap);
                           mBaiduMap.addOverlay(option);
                           Marker marker = (Marker)mBaiduMap.addOverlay(option);
                           // The title holds the device id and station name on two lines and is
                           // shown later as the bubble text in onMarkerClick.
                           marker.setTitle("设备:"+ListdatasLatLng.get(i).getAdmId()+"\n"+"站名:"+ListdatasLatLng.get(i).getLocation());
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
	}

	/**
	 * Runs the blocking request on a new thread, since network calls on the main thread are not
	 * allowed on Android, and hands the body to uiHandler.
	 */
	private void sendRequestWithHttpURLConnection() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				HttpURLConnection con = null;
				try {
					SharedPreferences sp = getSharedPreferences(
							"userIdConn", Context.MODE_PRIVATE);
					// The stored user id goes straight into the query; if none is stored, string
					// concatenation adds the text null.
					String userId = sp.getString("userId", null);
					URL url = new URL(UrlAddress + userId
							+ "&page=1&count=1000");
					con = (HttpURLConnection) url.openConnection();
					con.setRequestMethod("GET");
					// Connecting and reading each time out after 8 seconds. The exception is
					// caught below, and no message is sent in that case, so the map shows no
					// station markers.
					con.setConnectTimeout(8000);
					con.setReadTimeout(8000);
					InputStream in = con.getInputStream();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in));
					StringBuilder response = new StringBuilder();
					String line;
					// readLine drops line breaks, which JSON parsing does not need.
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
					// Disconnect runs on success and failure alike to release the connection.
					if (con != null) {
						con.disconnect();
					}
				}
			}
		}).start();

	}

	private void initLocation() {
		// Must be on before setMyLocationData in the listener has any visible effect.
		mBaiduMap.setMyLocationEnabled(true);
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// bd09ll coordinates match the Baidu map's own coordinate system, so fixes can be drawn
		// without conversion.
		option.setCoorType("bd09ll");
		// Asks for a location update every 1000 milliseconds while the client runs.
		option.setScanSpan(1000);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	private void initView() {
		search = (ImageView) findViewById(R.id.iv_search);
		search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(BaiduMapActivity.this, SearchActivity.class);
				startActivity(intent);
				// Finishing here closes the map, so pressing back from the search screen does not
				// return to it.
				finish();
			}
		});
		mMapView = (MapView) findViewById(R.id.bmapView);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setOnMarkerClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	/**
	 * Receives periodic fixes from mLocClient, draws the user's position dot and centres the map
	 * once.
	 */
	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// 没有位置或地图视图时不处理
			if (location == null || mMapView == null) {
				return;
			}
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					// 方向，顺时针0-360
					.direction(100).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);
			// Only the first fix animates the map, so later updates move the dot without pulling
			// the view away after the user pans.
			if (isFirstLoc) {
				isFirstLoc = false;
				LatLng ll = new LatLng(location.getLatitude(),
						location.getLongitude());
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
				mBaiduMap.animateMapStatus(u);
				
			}
		}

		/**
		 * Empty; POI results are not used.
		 */
		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/**
	 * The MapView has no lifecycle of its own; onPause, onResume and onDestroy are forwarded so it
	 * can pause, resume and release its resources.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMapView.onDestroy();
	}
}
