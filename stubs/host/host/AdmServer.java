// Stand-in for the company's ad-player server, which can't be had here. It serves, on a loopback
// port, the three calls the app makes, from a data file of players (each with its user id,
// readings and ads; times in seconds):
//   GET  /app/admInfo?admId=ID                    {admStatus: {id, time, readings}, adList}
//   GET  /app/admPageList?uid=U&page=P&count=C    {total, rows}: user U's players
//   POST /app/searchAdmPageList {userId, type, search, page, count}
//                                                 {total, rows}: those whose location contains search
// Pages count from 1 (0 is taken as the first); total counts every match.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdmServer implements HttpHandler {

	private static final String[] ROW_FIELDS = { "admId", "location", "status", "model", "installTime", "online" };

	private final JSONArray players;
	private final HttpServer server;

	public AdmServer(String dataFile) throws IOException, JSONException {
		players = new JSONArray(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/app/", this);
		server.start();
	}

	/** host:port, for the app's adplayer.server setting. */
	public String address() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		int code = 200;
		JSONObject answer;
		try {
			Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
			switch (exchange.getRequestURI().getPath()) {
			case "/app/admInfo":
				answer = admInfo(query.get("admId"));
				break;
			case "/app/admPageList":
				answer = page(rows(query.get("uid"), ""), number(query.get("page")), number(query.get("count")));
				break;
			case "/app/searchAdmPageList":
				JSONObject body = new JSONObject(read(exchange.getRequestBody()));
				answer = page(rows(body.optString("userId"), body.optString("search")), body.optInt("page"),
						body.optInt("count"));
				break;
			default:
				answer = null;
			}
			if (answer == null) {
				code = 404;
				answer = new JSONObject().put("error", "not found");
			}
		} catch (JSONException | RuntimeException e) {
			code = 400;
			answer = new JSONObject();
		}
		byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private JSONObject admInfo(String admId) throws JSONException {
		for (int i = 0; i < players.length(); i++) {
			JSONObject player = players.getJSONObject(i);
			if (player.getString("admId").equals(admId)) {
				JSONObject status = new JSONObject(player.getJSONObject("admStatus").toString()).put("id", admId);
				return new JSONObject().put("admStatus", status).put("adList", player.getJSONArray("adList"));
			}
		}
		return null;
	}

	private JSONArray rows(String userId, String search) throws JSONException {
		JSONArray rows = new JSONArray();
		for (int i = 0; i < players.length(); i++) {
			JSONObject player = players.getJSONObject(i);
			if (player.getString("userId").equals(userId) && player.getString("location").contains(search)) {
				JSONObject row = new JSONObject();
				for (String field : ROW_FIELDS) {
					row.put(field, player.get(field));
				}
				rows.put(row);
			}
		}
		return rows;
	}

	private static JSONObject page(JSONArray rows, int page, int count) throws JSONException {
		JSONArray part = new JSONArray();
		for (int i = Math.max(page - 1, 0) * count; i < rows.length() && part.length() < count; i++) {
			part.put(rows.get(i));
		}
		return new JSONObject().put("total", rows.length()).put("rows", part);
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> query = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return query;
	}

	private static int number(String value) {
		return value == null ? 0 : Integer.parseInt(value);
	}

	private static String read(InputStream in) throws IOException {
		return new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}
}
