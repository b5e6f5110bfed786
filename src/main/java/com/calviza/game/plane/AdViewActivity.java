package com.calviza.game.plane;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.mobads.AdView;

/**
 * Shows a Baidu ad view; AdShow.openBaidu opens it.
 */
public class AdViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new AdView(this));
	}

}
