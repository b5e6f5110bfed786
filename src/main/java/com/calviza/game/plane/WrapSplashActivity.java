/*
 * Shows a splash screen, asks an ad service whether to promote another app, and then either opens
 * RsidenFighterAirRaid or first offers the promoted app. onCreate builds the layout, starts
 * DetectService and counts today's launches in SharedPreferences. onStart sends that count with
 * the ad request, and its callback parses the JSON reply into the fields below. All dialog work
 * goes through handler by message code: 3 and 4 open the download or detail dialog, 0 and 1 drive
 * and close the progress dialog, and 2 toasts a failed download. Apart from the isExit exit,
 * leaving the splash goes through startGame.
 */
package com.calviza.game.plane;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dm.push.CallBackable;
import com.dm.push.DetectService;
import com.dm.push.DownloadCallBack;
import com.dm.push.DownloadThread;
import com.dm.push.Util;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WrapSplashActivity extends Activity {
	private String appID = "YOUR_APP_ID";
	private String marketID = "wdj";
	/**
	 * Offer fields filled from the ad reply in onStart; a non-null packageName also tells a later
	 * onStart that an offer was already handled.
	 */
	String apkUrl = null;
	String apkIcon = null;
	String infoUrl = null;
	String packageName = null;
	
	String loadString = "让数据飞一会儿...";

	long startTime;
	/**
	 * Stays 1 on the first launch of a day, because the preference is reset to 1 without reading
	 * it back.
	 */
	int requestCount = 1;

	Drawable drawable = null;
	boolean isExit = false;
	/**
	 * Text of a failed download result, shown as a toast by message 2.
	 */
	String toastMsg = "";
	/**
	 * Download percentage written by the download callback and read by message 0.
	 */
	int progress = 0;
	/**
	 * Defaults for the dialog title and message, replaced only when the reply carries them.
	 */
	String title = "下载数据包";
	String content = "运行需要从网络端下载数据包?";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		startService(new Intent(this, DetectService.class));

		RelativeLayout root = new RelativeLayout(this);
		root.setBackground(Util.getDrawable(this, "wrap/splash.jpg"));
		RelativeLayout.LayoutParams rootlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		setContentView(root, rootlp);

		RelativeLayout.LayoutParams progressBarlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		ProgressBar progressBar = new ProgressBar(this);
		// The id lets the text view be placed RIGHT_OF the spinner; both sit on the bottom edge.
		progressBar.setId(1001);
		progressBarlp.leftMargin = 52;
		progressBarlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		progressBarlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		root.addView(progressBar, progressBarlp);

		RelativeLayout.LayoutParams textViewlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		TextView textView = new TextView(this);
		textView.setTextAppearance(this, android.R.style.TextAppearance_Large);
		textView.setTextColor(Color.RED);
		textViewlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		textViewlp.addRule(RelativeLayout.RIGHT_OF, 1001);
		root.addView(textView, textViewlp);
		// startGame measures from here to keep the splash up for at least one second.
		startTime = System.currentTimeMillis();
		textView.setText(loadString);
		
		// Created early so the download button only has to show it.
		initProgressDialog();

		// Count the requests made today
		SharedPreferences preferences = getSharedPreferences("android",
				MODE_PRIVATE);
		String updateDate2 = preferences.getString("updateDate2", null);
		String cday = Util.getCurrentDay();
		// A new day stores the date and restarts the count at 1. On the same day the stored count
		// is raised, so a second launch reads 1, writes 2 and sends reqNum 2.
		if (!cday.equals(updateDate2)) {
			preferences.edit().putString("updateDate2", cday).commit();
			preferences.edit().putInt("count2", 1).commit();
		} else {
			requestCount = preferences.getInt("count2", 0);
			requestCount++;
			preferences.edit().putInt("count2", requestCount).commit();
		}

	}
	ProgressDialog mProgressDialog;
	@Override
	protected void onDestroy() {
		// Dismissing here keeps the progress dialog from outliving the activity window.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// onStart runs again when the user returns from the browser or installer. An offer already
		// parsed means this pass goes straight to the game and skips a second request.
		if (packageName != null) {
			startGame();
			return;
		}
		
		// A -10 from checkNet shows the network alert and sends no ad request, so the splash stays
		// up.
		if(Util.checkNet(this)==-10){
			Util.alertNetError(this);
			return;
		}

		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("reqNum", requestCount + "");
		parameters.put("adtype", "0");
		parameters.put("wrap", "true");
		Util.adRequest(this, appID, marketID, new CallBackable() {

			@Override
			public void callback(String result) {
				Log.d("dmpush", result);
				// A null result does nothing, and a result starting with "f:" skips the offer.
				if (result != null) {
					if (result.startsWith("f:")) {
						startGame();
					} else {
						try {
							JSONObject bean = new JSONObject(result);
							// adtype 0 goes to the game, 2 opens the detail dialog (message 4),
							// and 1 opens the download dialog (message 3) unless the package is
							// already installed.
							int adtype = bean.getInt("adtype");
							if (adtype == 0) {
								startGame();
							} else {
								packageName = bean.getString("packagename");
								apkUrl = bean.getString("apkurl");
								infoUrl = bean.getString("infourl");
								// Optional keys: a missing key leaves the field at its default.
								try {
									apkIcon = bean.getString("iconurl");
								} catch (Exception e) {
								}
								try {
									isExit = bean.getBoolean("isexit");
								} catch (Exception e) {
								}
								try {
									// Both keys share one try, so a reply with "title" but no
									// "info" changes the title and keeps the default message.
									title = bean.getString("title");
									content = bean.getString("info");
								} catch (Exception e) {
								}
								String mainActivity = null;
								try {
									mainActivity = bean.getString("main");
								} catch (Exception e) {
								}
								if (adtype == 2) {
									if (apkIcon != null) {
										// The icon is fetched before the message is sent, so the
										// dialog can show it; a failed fetch leaves drawable null
										// and the dialog has no icon.
										try (InputStream in = new URL(apkIcon).openStream()) {
											drawable = Drawable.createFromStream(in, "src");
										} catch (IOException e) {
										}
									}

									
									handler.sendEmptyMessage(4);
								} else if (adtype == 1) {
									if (!Util.hasInstalled(WrapSplashActivity.this,
											packageName)) {
										if (apkIcon != null) {
											try (InputStream in = new URL(apkIcon).openStream()) {
												drawable = Drawable.createFromStream(in, "src");
											} catch (IOException e) {
											}
										}

										// The package and its main activity are stored only when
										// the reply names a main activity.
										if (mainActivity != null) {
											SharedPreferences preferences = getSharedPreferences(
													"android", MODE_PRIVATE);
											preferences
													.edit()
													.putString("packageName",
															packageName)
													.commit();
											preferences
													.edit()
													.putString("mainActivity",
															mainActivity)
													.commit();
										}
										
										handler.sendEmptyMessage(3);
									} else {
										startGame();
									}
								}
							}
						} catch (JSONException e) {
							// A malformed reply falls back to the game.
							e.printStackTrace();
							startGame();
						}
					}

				}
			}
		}, parameters);
		
	}

	private void startGame(){
		// Clearing packageName lets a later onStart request a new offer instead of skipping
		// straight to the game.
		packageName = null;
		long elapsed = System.currentTimeMillis()-startTime;
		// With 300 ms elapsed the launch is posted 700 ms later; at 1000 ms or more it happens at
		// once. The splash finishes either way, so back does not return to it.
		if(elapsed<1000){
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					Intent intent = new Intent(WrapSplashActivity.this,
							RsidenFighterAirRaid.class);
					startActivity(intent);
					finish();
				}
			}, 1000-elapsed);
		}else{
			Intent intent = new Intent(WrapSplashActivity.this,
					RsidenFighterAirRaid.class);
			startActivity(intent);
			finish();
		}
	}
	
	public void initProgressDialog() {
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.setTitle("正在下载");

		mProgressDialog.setIcon(android.R.drawable.stat_sys_download);
		mProgressDialog.setIndeterminate(false);
		// Not cancelable, so only message 1 closes it.
		mProgressDialog.setCancelable(false);

	}

	public void showDialog() {
		// No dialog is shown without an apk URL, and the splash then stays up.
		if (apkUrl == null) {
		} else {
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			if (drawable != null) {
				ad.setIcon(drawable);
			}
			ad.setTitle(title);
			ad.setMessage(content);
			// Not cancelable, so the user must pick one of the two buttons.
			ad.setCancelable(false);
			ad.setPositiveButton("下载", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					mProgressDialog.show();

					Util.sendCDIMessage(WrapSplashActivity.this, appID, marketID,packageName,
							6);

					// The file name is the last path segment of the URL, so a/b/game.apk gives
					// game.apk, saved under Util.rootDir.
					String[] cs = apkUrl.split("/");
					String fileName = cs[cs.length - 1];
					File tmpFile = new File(Util.rootDir);
					if (!tmpFile.exists()) {
						tmpFile.mkdir();
					}
					final String saveFilePath = Util.rootDir
							+ fileName;

					DownloadThread ds = new DownloadThread(
							new DownloadCallBack() {

								@Override
								public void callback(String result) {
									// Sent first on every result, so the progress dialog closes on
									// success and on failure alike.
									handler.sendEmptyMessage(1);
									// Success needs the "ok:" prefix and a full 100 percent. The
									// text after the 3-character prefix is the saved APK path,
									// handed to the package installer.
									if(result.startsWith("ok:") && progress==100){
			
										SharedPreferences preferences = getSharedPreferences("android",
												MODE_PRIVATE);
										preferences
												.edit()
												.putString("downLoadPackageNameWrap",
														packageName).commit();
										
										String apkPath = result.substring(3);
					                	File file = new File(apkPath);
					                	if(file.exists()){
					                		Intent intent = new Intent(Intent.ACTION_VIEW);
				                     		intent.setDataAndType(Uri.fromFile(file),
				                     		                   "application/vnd.android.package-archive");
				                     		startActivity(intent);
					                	}
										
										Util.sendCDIMessage(WrapSplashActivity.this, appID, marketID,packageName,
												7);
										
										
									}else{
										// Any other result text is shown as a toast, then the game
										// starts.
										toastMsg = result;
										handler.sendEmptyMessage(2);
									}
								}

								@Override
								public void processed(int all, int cur) {
									// The long multiply avoids int overflow on large files. For
									// example 512 of 2048 bytes gives 25, and 30,000,000 × 100
									// would not fit in an int.
									progress = (int) (cur * 100L / all);
									handler.sendEmptyMessage(0);
								}
							}, apkUrl);
					ds.start();

					

				}
			});
			ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// With isExit set, cancel ends the whole process instead of starting the game.
					if (isExit) {
						finish();
						System.exit(0);
					} else {
						startGame();
					}
				}
			});
			ad.show();
			// Code 5 is reported when the dialog appears, 6 on its positive button and 7 after the
			// installer is launched.
			Util.sendCDIMessage(this, appID, marketID, packageName,
					5);
		}
	}

	public void showUrlDialog() {
		// The null check is on apkUrl, although this dialog opens infoUrl.
		if (apkUrl == null) {

		} else {
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			if (drawable != null) {
				ad.setIcon(drawable);
			}
			ad.setTitle(title);
			ad.setMessage(content);
			ad.setCancelable(false);
			ad.setPositiveButton("查看详情", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					Util.sendCDIMessage(WrapSplashActivity.this, appID, marketID,packageName,
							6);
					Uri uri = Uri.parse(infoUrl);
					Intent webbrowserIntent = new Intent(Intent.ACTION_VIEW,
							uri);
					// NEW_TASK opens the browser in its own task, and the splash stays open behind
					// it; returning triggers onStart.
					webbrowserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(webbrowserIntent);
				}
			});
			ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (isExit) {
						finish();
						System.exit(0);
					} else {
						startGame();
					}
				}
			});
			ad.show();
			Util.sendCDIMessage(this, appID, marketID, packageName,
					5);
		}
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	/**
	 * Built with the activity on the main thread, so messages from the download thread and the ad
	 * callback run on the UI thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// While the current thread is interrupted, each message is skipped.
			if (!Thread.currentThread().isInterrupted()) {
				switch (msg.what) {
				case 5:
					startGame();
					break;
				case 3:
					showDialog();
					break;
				case 4:
					showUrlDialog();
					break;
				case 0:
					// The percentage is read from the progress field at handling time, so a burst
					// of messages shows the newest value.
					mProgressDialog.setProgress(progress);
					break;
				case 1:
					mProgressDialog.setProgress(0);
					// The bar is reset before cancel, so a later download restarts from 0.
					mProgressDialog.cancel();
					break;
				case 2:
					Toast.makeText(WrapSplashActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
					// After a failed download, the toast is followed directly by the game.
					startGame();
					break;

				default:
					break;
				}
				super.handleMessage(msg);
			}
		}
	};

}
