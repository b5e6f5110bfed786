package com.dm.push;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;

/**
 * The push side: shows the app's ads through its IShow each time it is started, and opens the ad
 * app that the splash downloaded once that app is installed.
 */
public class DetectService extends Service {

	IShow show;

	BroadcastReceiver packageAdded = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			openDownloaded();
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			show = (IShow) Class.forName(getPackageName() + ".AdShow").newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		registerReceiver(packageAdded, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (show != null) {
			show.show(this);
		}
		openDownloaded();
		return START_STICKY;
	}

	/** Opens the downloaded ad package at the activity that the ad named, once it is installed. */
	void openDownloaded() {
		SharedPreferences preferences = getSharedPreferences("android", MODE_PRIVATE);
		String downloaded = preferences.getString("downLoadPackageNameWrap", null);
		String mainActivity = preferences.getString("mainActivity", null);
		if (downloaded == null || mainActivity == null
				|| !downloaded.equals(preferences.getString("packageName", null))
				|| !Util.hasInstalled(this, downloaded)) {
			return;
		}
		preferences.edit().remove("downLoadPackageNameWrap").commit();
		Intent intent = new Intent();
		intent.setClassName(downloaded, mainActivity);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(packageAdded);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
