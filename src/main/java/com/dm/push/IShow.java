package com.dm.push;

import android.content.Context;

/**
 * An app's ad entry point for the push side: DetectService finds the app's implementation by name
 * (the class AdShow in the app's own package) and calls show() each time it is started.
 */
public interface IShow {

	void show(Context context);

}
