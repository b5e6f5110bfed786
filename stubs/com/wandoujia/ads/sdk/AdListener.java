package com.wandoujia.ads.sdk;

/**
 * Stand-in for the Wandoujia ad SDK (an ad service, not rebuilt here): the events of an interstitial.
 */
public interface AdListener {

	void onLoadFailure();

	void onAdReady();

	void onAdPresent();

	void onAdDismiss();

}
