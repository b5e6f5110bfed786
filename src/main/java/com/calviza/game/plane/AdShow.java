/*
 * Shows an interstitial ad from the Wandoujia SDK on demand through the IShow interface. Each show
 * call initialises the SDK, builds a new InterstitialAd, gives it a listener that displays it once
 * loaded, and starts loading it. openBaidu instead launches AdViewActivity.
 */
package com.calviza.game.plane;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dm.push.IShow;
import com.wandoujia.ads.sdk.AdListener;
import com.wandoujia.ads.sdk.Ads;
import com.wandoujia.ads.sdk.InterstitialAd;

public class AdShow implements IShow {
	
	//wandoujia
	public static final String ADS_APP_ID = "YOUR_WANDOUJIA_APP_ID";

	public static final String ADS_SECRET_KEY = "YOUR_WANDOUJIA_SECRET_KEY";

	public static final String ADS_SPOT_ID = "YOUR_WANDOUJIA_SPOT_ID";
	
	/**
	 * Holds the ad from the most recent show call. Each call replaces it.
	 */
	public InterstitialAd interAdWandoujia = null;
	
	@Override
	public void show(Context context) {
		openWandoujia(context);
	}
	
	public void openBaidu(Context context) {
		Intent intent = new Intent(context, AdViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
	}
	
	public void openWandoujia(Context context) {
		try {
			// A failed init is printed and ignored, so the ad is still created and loaded
			// afterwards.
			Ads.init(context, ADS_APP_ID, ADS_SECRET_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The final local keeps a handle on this call's ad for the listener, even after a later
		// call overwrites the field.
		final InterstitialAd ad = interAdWandoujia = new InterstitialAd(context, ADS_SPOT_ID);
		interAdWandoujia.setAdListener(new AdListener() {

			@Override
			public void onLoadFailure() {
				Log.d("wandoujia", "InterstitialAd onLoadFailure");
			}

			@Override
			public void onAdReady() {
				Log.d("wandoujia", "InterstitialAd onAdReady");
				// The ad is shown as soon as it finishes loading, so one show() call gives at most
				// one display, of its own ad.
				ad.show();
			}
			
			@Override
			public void onAdPresent() {
				Log.d("wandoujia", "InterstitialAd onAdPresent");
			}

			@Override
			public void onAdDismiss() {
				Log.d("wandoujia", "InterstitialAd onAdDismiss");
			}
		});
		interAdWandoujia.load();
	}

}
