/*
 * Application subclass whose onCreate only runs the base setup and logs a debug line.
 */
package com.calviza.game.plane;

import android.app.Application;
import android.util.Log;

public class MyApplication extends Application{
	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("cocos2d-x debug info", "MyApplication onCreate()");
	}

}
