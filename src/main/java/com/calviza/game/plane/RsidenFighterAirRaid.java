/*
 * Runs the game as a Cocos2d-x activity and turns static calls into messages on one shared
 * Handler. onCreate stores the instance in the static activity field and sets up a single
 * interstitial ad, which is loaded at start and again after each dismissal. showSpot and pauseGame
 * post SHOWSPOT, which shows that ad if it has loaded and otherwise starts a new load. Every other
 * message code is received with no action. SHOWSPOT therefore needs onCreate to have run first,
 * since it reads activity and its ad.
 */
package com.calviza.game.plane;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.wandoujia.ads.sdk.AdListener;
import com.wandoujia.ads.sdk.Ads;
import com.wandoujia.ads.sdk.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class RsidenFighterAirRaid extends Cocos2dxActivity{
	
	//wandoujia
	public static final String ADS_APP_ID = "YOUR_WANDOUJIA_APP_ID";
	public static final String ADS_SECRET_KEY = "YOUR_WANDOUJIA_SECRET_KEY";
	public static final String ADS_SPOT_ID = "YOUR_WANDOUJIA_SPOT_ID";
	public InterstitialAd interstitialAd = null;
	
	/**
	 * Set in onCreate. mHandler reaches the ad through this field.
	 */
	static RsidenFighterAirRaid activity;
	//数据解锁
	static int unlocklevelID=0;
	static int unlockPlayerid=0;
	/**
	 * Message codes for mHandler's what field. Only SHOWSPOT does anything when handled.
	 */
	static final int MORE_GAME = 0;
	static final int RATE_GAME = 1;
	static final int START_GAME = 2;
	static final int EXIT_GAME = 4;
	public static final int SHOWAD = 6;
	public static final int SHOWSPOT = 7;
	/**
	 * The no-argument Handler binds to the Looper of the thread that first initialises this class.
	 */
	static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MORE_GAME:
				break;
			case RATE_GAME:
				break;
			case START_GAME:
				break;
			case EXIT_GAME:
				break;
			case SHOWAD:
				break;
			case SHOWSPOT:
				// 插屏广告已加载则显示，否则重新加载
				if (activity.interstitialAd.isLoaded()) {
					activity.interstitialAd.show();
				} else {
					// onAdReady here only logs, so a load started by this branch does not display
					// anything. A later SHOWSPOT is needed to show the ad.
					activity.interstitialAd.load();
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must be set before any SHOWSPOT arrives, or the handler dereferences null.
		activity=this;
		initBaidu();
		initMipay();
		initWandoujia();
	}


	//initMipay
	public void initMipay(){
	}

	public static void addLife(){
	}

	public static void addFullAttribute(){
	}

	public static void payForUnlockLevel(int levelID){
	}

	public static void payForUnlockPlane(int playID){
	}

	public void show360(){
	}
	
	//---------------------------------------------------------wandoujia---------------------------------------------------------
	public void initWandoujia() {
		Log.d("wandoujia", "initWandoujia()");
		try {
			// Init failures are printed and swallowed, and the ad is still built and loaded below.
			Ads.init(this, ADS_APP_ID, ADS_SECRET_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// One instance is kept for the activity's lifetime and reused by every SHOWSPOT.
		interstitialAd = new InterstitialAd(this, ADS_SPOT_ID);
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onLoadFailure() {
				Log.d("wandoujia", "InterstitialAd onLoadFailure");
			}

			@Override
			public void onAdReady() {
				Log.d("wandoujia", "InterstitialAd onAdReady");
			}
			
			@Override
			public void onAdPresent() {
				Log.d("wandoujia", "InterstitialAd onAdPresent");
			}

			@Override
			public void onAdDismiss() {
				// Reloading on dismissal means the next SHOWSPOT can show immediately instead of
				// only starting a load.
				Log.d("wandoujia", "InterstitialAd onAdDismiss");
				//再去load
				interstitialAd.load();
			}
		});
		// This first load at startup lets the first SHOWSPOT find the ad ready if loading has
		// finished.
		interstitialAd.load();
	}
	//---------------------------------------------------------wandoujia---------------------------------------------------------

	
	//---------------------------------------------------------baidu---------------------------------------------------------
	public void initBaidu(){
	}

	/**显示插屏广告*/
	public static void showSpot()
	{
			// Posting instead of calling directly moves the ad calls onto mHandler's thread,
			// whatever thread called showSpot.
			Message msg = Message.obtain();
			msg.what = SHOWSPOT;
			mHandler.sendMessage(msg);
	}


	public void initBaiduPay(){
	}


	public static void  invokePayCenterActivity(int playerid){
	}

	//---------------------------------------------------------baidu---------------------------------------------------------

	//---------------------------------------------------------banner---------------------------------------------------------
	public static void showBar(){
		// A 3-second countdown ticking once a second; both callbacks are empty. It is created on
		// mHandler's thread, as the timer needs a Looper and the game threads have none.
		mHandler.post(new Runnable() {
			public void run() {
				new CountDownTimer(3000, 1000) { 
					public void onTick(long millisUntilFinished) {
					
					}
					public void onFinish() {
       
					
					}
				}.start();
			}
		});

	}
	
	//==========================onPause()/onResume() ====================================
	protected void onPause() {
		super.onPause();
		// Reports the pause to the Umeng analytics agent, paired with the onResume call below.
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		Log.d("destroy", "destroy game");
		super.onDestroy();
	}
	//==========================joyStartAPI====================================
	public static void moreGame(){
		Message msg = Message.obtain();
		msg.what = MORE_GAME;
		mHandler.sendMessage(msg);
	}
	public static void rateGame(){
		Message msg = Message.obtain();
		msg.what = RATE_GAME;
		mHandler.sendMessage(msg);
	}
	public static void startGame(){
		Message msg = Message.obtain();
		msg.what = START_GAME;
		mHandler.sendMessage(msg);
	}
	/**暂停游戏时显示插屏广告*/
	public static void pauseGame(){
		// Sends the same code as showSpot, so pausing shows or loads the interstitial.
		Message msg = Message.obtain();
		msg.what = SHOWSPOT;
		mHandler.sendMessage(msg);
	}
	public static void exitGame(){
		Message msg = Message.obtain();
		msg.what = EXIT_GAME;
		mHandler.sendMessage(msg);
	}
	public static void bdgameExit(){
		Message msg = Message.obtain();
		// SHOWAD is handled with no action.
		msg.what = SHOWAD;
		mHandler.sendMessage(msg);
	}
	public static void showAD(){
		// The what field is left at 0, so this message is handled as MORE_GAME, which does
		// nothing.
		Message msg = Message.obtain();
		mHandler.sendMessage(msg);
	}

	static {
		// Runs when the class is first initialised, so the "game" native library is loaded before
		// any instance exists.
		System.loadLibrary("game");
	}

}
