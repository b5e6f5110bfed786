package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Baidu ad SDK's ad view (an ad service, not rebuilt here): a plain placeholder.
 */
public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		setText("Baidu AD");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(40, 80, 200));
		setGravity(Gravity.CENTER);
	}

}
