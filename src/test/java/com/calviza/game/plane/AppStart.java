package com.calviza.game.plane;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dm.push.Util;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import adserver.AdServer;

/**
 * Starts the app (README): the stand-in ad server with -Dad=JSON file and -Dfiles=folder, then
 * the launcher activity; prints what the screen shows and, with -Dpress=BUTTON, what follows.
 * Not a test: it asserts nothing, and the test command doesn't run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	Application app = RuntimeEnvironment.getApplication();
	int progress;

	@Test
	public void start() throws Exception {
		AdServer server = new AdServer(new URL(Util.serverUrl).getPort(),
				new File(System.getProperty("files", ".")));
		server.json = new String(Files.readAllBytes(Paths.get(System.getProperty("ad"))),
				StandardCharsets.UTF_8);
		Util.serverUrl = server.url();
		WrapSplashActivity splash = (WrapSplashActivity) AdServerRule.launch();
		RelativeLayout root = (RelativeLayout) splash.findViewById(1001).getParent();
		System.out.println("splash: " + ((TextView) root.getChildAt(1)).getText());
		AlertDialog dialog = null;
		for (int i = 0; i < 500 && dialog == null && !started(splash); i++) {
			dialog = ShadowAlertDialog.getLatestAlertDialog();
		}
		if (dialog != null) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / "
					+ shadowOf(dialog).getMessage() + " / buttons: "
					+ dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + ", "
					+ dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
			for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
				Button button = dialog.getButton(which);
				if (button.getText().toString().equals(System.getProperty("press"))) {
					button.performClick();
					for (int i = 0; i < 3000 && !started(splash); i++) {
					}
				}
			}
		}
		server.stop();
	}

	/** Runs the app for 10 ms and prints the download's progress and the activity that it opened. */
	boolean started(WrapSplashActivity splash) throws InterruptedException {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		while (!looper.isIdle()) {
			looper.runOneTask();
			if (splash.mProgressDialog.getProgress() != progress) {
				progress = splash.mProgressDialog.getProgress();
				System.out.println("download: " + progress + "%");
			}
		}
		looper.idleFor(Duration.ofMillis(10));
		Thread.sleep(10);
		Intent next = shadowOf(app).getNextStartedActivity();
		if (next != null) {
			System.out.println("opens: " + next.toUri(Intent.URI_INTENT_SCHEME));
		}
		return next != null;
	}

}
