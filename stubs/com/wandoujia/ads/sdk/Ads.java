package com.wandoujia.ads.sdk;

import android.content.Context;

/**
 * Stand-in for the Wandoujia ad SDK (an ad service, not rebuilt here): init accepts any account.
 */
public class Ads {

	public static void init(Context context, String appId, String secretKey) {
	}

}
