package com.calviza.game.plane;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.dm.push.Util;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServer;

/** Test helper: the stand-in ad server with a folder of files, Util pointed at it. */
public class AdServerRule extends ExternalResource {

	final TemporaryFolder folder = new TemporaryFolder();
	AdServer server;
	File files;

	@Override
	protected void before() throws Throwable {
		folder.create();
		files = folder.newFolder("files");
		server = new AdServer(0, files);
		Util.serverUrl = server.url();
		Util.rootDir = folder.getRoot() + "/dmpush/";
	}

	@Override
	protected void after() {
		server.stop();
		folder.delete();
	}

	String file(String name) {
		return server.url() + "files/" + name;
	}

	/** Launches the manifest's launcher activity as Android does. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/** Runs the main looper, 10 ms of its clock at a time, until the condition holds. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			if (condition.getAsBoolean()) {
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		fail("timed out");
	}

	/** Waits for the next activity that the app starts. */
	static Intent awaitStarted() throws InterruptedException {
		Intent[] started = new Intent[1];
		await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity()) != null);
		return started[0];
	}

}
