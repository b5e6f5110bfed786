package com.wandoujia.ads.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the Wandoujia ad SDK (an ad service, not rebuilt here): load() becomes ready
 * asynchronously on the main looper; show() presents a plain placeholder ad that a tap or back
 * closes.
 */
public class InterstitialAd {

	Context context;
	String spotId;
	AdListener listener;
	boolean loaded;

	public InterstitialAd(Context context, String spotId) {
		this.context = context;
		this.spotId = spotId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void load() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				listener.onAdReady();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		final Dialog dialog = new Dialog(context);
		TextView ad = new TextView(context);
		ad.setText("AD " + spotId + "\n(tap to close)");
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(200, 100, 0));
		ad.setGravity(Gravity.CENTER);
		ad.setMinimumHeight(400);
		ad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(ad);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.onAdDismiss();
			}
		});
		dialog.show();
		listener.onAdPresent();
	}

}
