package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x engine's activity (the engine is not part of this project): a plain
 * Activity, so that the game activity starts.
 */
public class Cocos2dxActivity extends Activity {
}
