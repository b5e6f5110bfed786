package com.calviza.game.plane;

import static com.calviza.game.plane.AdServerRule.await;
import static com.calviza.game.plane.AdServerRule.awaitStarted;
import static com.calviza.game.plane.AdServerRule.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.dm.push.DetectService;
import com.dm.push.Util;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WrapSplashActivityTest {

	@Rule
	public AdServerRule ads = new AdServerRule();

	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = app.getSharedPreferences("android", Context.MODE_PRIVATE);

	String downloadAd(String apk) {
		return "{\"adtype\":1,\"packagename\":\"com.example.ad\",\"apkurl\":\"" + ads.file(apk)
				+ "\",\"infourl\":\"http://example.com/ad\",\"iconurl\":\"" + ads.file("icon.png")
				+ "\",\"title\":\"New game\",\"info\":\"Play it\",\"main\":\"com.example.ad.Main\"}";
	}

	AlertDialog awaitDialog() throws InterruptedException {
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void launchShowsTheSplashStartsTheServiceAndCountsTodaysRequests() throws Exception {
		WrapSplashActivity splash = (WrapSplashActivity) launch();
		RelativeLayout root = (RelativeLayout) splash.findViewById(1001).getParent();
		assertNotNull(root.getBackground());
		assertEquals("让数据飞一会儿...", ((TextView) root.getChildAt(1)).getText().toString());
		assertEquals(DetectService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		await(() -> ads.server.requests.size() == 1);
		assertTrue(ads.server.requests.get(0).matches(
				"appid=YOUR_APP_ID&marketid=wdj&.*"));
		assertTrue(ads.server.requests.get(0).contains("reqNum=1"));
		assertTrue(ads.server.requests.get(0).contains("adtype=0"));
		assertTrue(ads.server.requests.get(0).contains("wrap=true"));
		assertEquals(Util.getCurrentDay(), prefs.getString("updateDate2", null));

		launch();
		await(() -> ads.server.requests.size() == 2);
		assertTrue(ads.server.requests.get(1).contains("reqNum=2"));
		assertEquals(2, prefs.getInt("count2", 0));
	}

	@Test
	public void noAdStartsTheGameAfterOneSecond() throws Exception {
		WrapSplashActivity splash = (WrapSplashActivity) launch();
		await(() -> splash.handler.hasMessagesOrCallbacks());
		assertNull(shadowOf(app).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(RsidenFighterAirRaid.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void downloadAdDownloadsTheApkAndOpensTheInstaller() throws Exception {
		// over 21 MB, where cur * 100 overflows an int
		byte[] apk = new byte[22_000_000];
		Arrays.fill(apk, (byte) 7);
		Files.write(new File(ads.files, "ad.apk").toPath(), apk);
		Files.copy(new File("src/main/assets/wrap/splash.png").toPath(),
				new File(ads.files, "icon.png").toPath());
		ads.server.json = downloadAd("ad.apk");
		WrapSplashActivity splash = (WrapSplashActivity) launch();
		AlertDialog dialog = awaitDialog();
		assertEquals("New game", shadowOf(dialog).getTitle().toString());
		assertEquals("Play it", shadowOf(dialog).getMessage().toString());
		assertNotNull(splash.drawable);
		assertEquals("com.example.ad.Main", prefs.getString("mainActivity", null));
		assertEquals("com.example.ad", prefs.getString("packageName", null));

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getShownDialogs().contains(splash.mProgressDialog));
		Intent install = awaitStarted();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
		assertEquals(Util.rootDir + "ad.apk", install.getData().getPath());
		assertEquals("com.example.ad", prefs.getString("downLoadPackageNameWrap", null));
		await(() -> ads.server.reports.size() == 3);
		for (String type : new String[] { "type=5", "type=6", "type=7" }) {
			assertTrue(ads.server.reports.toString().contains(type));
		}
		await(() -> !splash.mProgressDialog.isShowing());
	}

	@Test
	public void cancelOnTheDownloadAdStartsTheGame() throws Exception {
		ads.server.json = downloadAd("ad.apk");
		launch();
		awaitDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(RsidenFighterAirRaid.class.getName(),
				awaitStarted().getComponent().getClassName());
	}

	@Test
	public void installedAdPackageStartsTheGame() throws Exception {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.ad";
		shadowOf(app.getPackageManager()).installPackage(installed);
		ads.server.json = downloadAd("ad.apk");
		launch();
		assertEquals(RsidenFighterAirRaid.class.getName(),
				awaitStarted().getComponent().getClassName());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void webAdOpensTheInfoUrlInTheBrowser() throws Exception {
		ads.server.json = downloadAd("ad.apk").replace("\"adtype\":1", "\"adtype\":2");
		launch();
		awaitDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent browser = awaitStarted();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://example.com/ad", browser.getDataString());
		await(() -> ads.server.reports.size() == 2);
		assertTrue(ads.server.reports.toString().contains("type=6"));
	}

	@Test
	public void noNetworkShowsTheAlertAndAsksNothing() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) app
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		launch();
		assertEquals("网络错误",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		Thread.sleep(200);
		assertTrue(ads.server.requests.isEmpty());
	}

	@Test
	public void unreachableServerOrFailureAnswerStartsTheGame() throws Exception {
		ads.server.json = "f:no ad";
		launch();
		assertEquals(RsidenFighterAirRaid.class.getName(),
				awaitStarted().getComponent().getClassName());
		Util.serverUrl = "http://127.0.0.1:1/";
		launch();
		assertEquals(RsidenFighterAirRaid.class.getName(),
				awaitStarted().getComponent().getClassName());
	}

	@Test
	public void failedDownloadShowsTheErrorAndStartsTheGame() throws Exception {
		ads.server.json = downloadAd("missing.apk");
		WrapSplashActivity splash = (WrapSplashActivity) launch();
		awaitDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(RsidenFighterAirRaid.class.getName(),
				awaitStarted().getComponent().getClassName());
		assertEquals("f:HTTP 404", ShadowToast.getTextOfLatestToast());
		assertFalse(splash.mProgressDialog.isShowing());
		assertNull(prefs.getString("downLoadPackageNameWrap", null));
	}

	@Test
	public void sdkSplashShowsAFailedDownload() throws Exception {
		ads.server.json = downloadAd("missing.apk");
		Robolectric.buildActivity(com.dm.push.WrapSplashActivity.class).setup();
		awaitDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertNull(prefs.getString("downLoadPackageNameWrap", null));
	}

	@Test
	public void sdkSplashResumesThePartialDownloadAndOpensTheInstaller() throws Exception {
		byte[] apk = new byte[50000];
		Arrays.fill(apk, (byte) 7);
		Files.write(new File(ads.files, "ad.apk").toPath(), apk);
		byte[] partial = new byte[20000];
		new File(Util.rootDir).mkdirs();
		Files.write(new File(Util.rootDir, "ad.apk").toPath(), partial);
		ads.server.json = downloadAd("ad.apk");
		Robolectric.buildActivity(com.dm.push.WrapSplashActivity.class).setup();
		awaitDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent install = awaitStarted();
		assertEquals("application/vnd.android.package-archive", install.getType());
		System.arraycopy(partial, 0, apk, 0, partial.length);
		assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
		assertEquals("com.example.ad", prefs.getString("downLoadPackageNameWrap", null));
		await(() -> ads.server.reports.size() == 2);
		assertTrue(ads.server.reports.get(1).endsWith("type=6"));
	}

}
