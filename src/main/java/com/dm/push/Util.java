package com.dm.push;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Util {

	/** The ad server's address; the start and the tests point it at the server they run. */
	public static String serverUrl = "http://localhost:8080/";

	/** Where downloaded apks are saved. */
	public static String rootDir = Environment.getExternalStorageDirectory().getPath()
			+ "/dmpush/";

	public static Drawable getDrawable(Context context, String assetPath) {
		try (InputStream in = context.getAssets().open(assetPath)) {
			return Drawable.createFromStream(in, assetPath);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getCurrentDay() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** -10 when the device has no connected network, else 0. */
	public static int checkNet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected() ? 0 : -10;
	}

	public static void alertNetError(Context context) {
		new AlertDialog.Builder(context).setTitle("网络错误")
				.setMessage("网络不可用，请检查网络设置").setPositiveButton("确定", null)
				.show();
	}

	public static boolean hasInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Asks the ad server for an ad; calls back on the worker thread with the body or "f:" and the reason. */
	public static void adRequest(Context context, String appID, String marketID,
			final CallBackable callBack, HashMap<String, String> params) {
		final String url = url("ad", appID, marketID, params);
		new Thread() {
			@Override
			public void run() {
				String result;
				try {
					result = get(url);
				} catch (Exception e) {
					result = "f:" + e;
				}
				callBack.callback(result);
			}
		}.start();
	}

	/** Reports to the ad server what the user saw or did with an ad (5 shown, 6 pressed, 7 downloaded). */
	public static void sendCDIMessage(Context context, String appID, String marketID,
			String packageName, int type) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("packagename", packageName);
		params.put("type", "" + type);
		final String url = url("report", appID, marketID, params);
		new Thread() {
			@Override
			public void run() {
				try {
					get(url);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	static String url(String path, String appID, String marketID, Map<String, String> params) {
		StringBuilder url = new StringBuilder(serverUrl).append(path)
				.append("?appid=").append(encode(appID))
				.append("&marketid=").append(encode(marketID));
		for (Map.Entry<String, String> param : params.entrySet()) {
			url.append('&').append(encode(param.getKey())).append('=')
					.append(encode(param.getValue()));
		}
		return url.toString();
	}

	static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	static String get(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			return "f:HTTP " + conn.getResponseCode();
		}
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		}
	}

}
