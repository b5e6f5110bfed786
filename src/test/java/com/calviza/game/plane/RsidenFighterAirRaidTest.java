package com.calviza.game.plane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RsidenFighterAirRaidTest {

	@Test
	public void pauseShowsTheLoadedInterstitialAndClosingItLoadsTheNext() {
		ActivityController<RsidenFighterAirRaid> controller = Robolectric
				.buildActivity(RsidenFighterAirRaid.class).setup();
		RsidenFighterAirRaid game = controller.get();
		assertEquals("MyApplication onCreate()",
				ShadowLog.getLogsForTag("cocos2d-x debug info").get(0).msg);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.interstitialAd.isLoaded());

		RsidenFighterAirRaid.pauseGame();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertFalse(game.interstitialAd.isLoaded());

		// not loaded: showSpot loads instead of showing a second ad
		RsidenFighterAirRaid.showSpot();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertTrue(game.interstitialAd.isLoaded());

		ad.dismiss();
		game.interstitialAd.show();
		ShadowDialog.getLatestDialog().dismiss();
		assertFalse(game.interstitialAd.isLoaded());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.interstitialAd.isLoaded());
		controller.pause().stop().destroy();
	}

	@Test
	public void showBarFromAGameThreadDoesNotThrow() throws Exception {
		Throwable[] thrown = new Throwable[1];
		Thread game = new Thread(RsidenFighterAirRaid::showBar);
		game.setUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(thrown[0]);
	}

}
