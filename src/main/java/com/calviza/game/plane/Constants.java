/*
 * Public static strings for the app ID, key, secret and channel ID.
 */
package com.calviza.game.plane;

public class Constants {

	public  static final String APP_ID = "YOUR_APP_ID";
	public  static final String APP_KEY = "YOUR_APP_KEY";
	public  static final String APP_SECRET = "YOUR_APP_SECRET";
	public static final String CHANNELID = "YOUR_CHANNEL_ID";
}
