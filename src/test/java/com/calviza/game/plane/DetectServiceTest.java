package com.calviza.game.plane;

import static com.calviza.game.plane.AdServerRule.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.dm.push.DetectService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetectServiceTest {

	@Rule
	public AdServerRule ads = new AdServerRule();

	Application app = RuntimeEnvironment.getApplication();

	/** Starts DetectService as the game's splash does. */
	ServiceController<DetectService> startFromSplash() throws Exception {
		launch();
		Intent started = shadowOf(app).getNextStartedService();
		return Robolectric.buildService(DetectService.class, started).create().startCommand(0, 1);
	}

	void installed(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(app.getPackageManager()).installPackage(info);
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachStartShowsANewInterstitialThroughAdShow() throws Exception {
		ServiceController<DetectService> service = startFromSplash();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		service.startCommand(0, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void installingTheDownloadedPackageOpensTheAdsMainActivity() throws Exception {
		SharedPreferences prefs = app.getSharedPreferences("android", Context.MODE_PRIVATE);
		prefs.edit().putString("downLoadPackageNameWrap", "com.example.ad")
				.putString("packageName", "com.example.ad")
				.putString("mainActivity", "com.example.ad.Main").commit();
		startFromSplash();
		installed("com.example.other");
		assertNull(shadowOf(app).getNextStartedActivity());

		installed("com.example.ad");
		Intent open = shadowOf(app).getNextStartedActivity();
		assertEquals(new ComponentName("com.example.ad", "com.example.ad.Main"), open.getComponent());
		assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertNull(prefs.getString("downLoadPackageNameWrap", null));
	}

	@Test
	public void openBaiduShowsTheBaiduAdView() {
		new AdShow().openBaidu(app);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		AdViewActivity activity = Robolectric.buildActivity(AdViewActivity.class, intent).setup()
				.get();
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0) instanceof AdView);
	}

}
