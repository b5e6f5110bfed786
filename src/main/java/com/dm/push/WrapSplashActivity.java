/*
 * Shows a splash screen while asking a server, through Util.adRequest, whether to promote another
 * app before opening the activity named by targetActivity. onCreate builds the layout in code and
 * bumps a per-day request counter in shared preferences. onStart sends that count; the callback
 * parses the JSON reply and either calls startGame or stores the promoted app's fields and posts
 * message 3 or 4 to handler, which opens a download dialog or a detail-link dialog. The download
 * writes to Util.rootDir, reports progress through handler messages 0 and 1, and opens the package
 * installer on success. packageName doubles as a flag: set while a promotion is pending and
 * cleared by startGame.
 */
package com.dm.push;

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

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WrapSplashActivity extends Activity {

	/**
	 * Built by initProgressDialog in onCreate, shown when a download starts, driven by handler
	 * messages 0 and 1, and dismissed in onDestroy.
	 */
	ProgressDialog mProgressDialog;

	private String appID = "demidemo";

	private String marketID = "sohu";

	String targetActivity = "com.example.minisdktest.MainActivity";

	String apkUrl = null;

	String apkIcon = null;

	String infoUrl = null;

	String packageName = null;

	String loadString = "让数据飞一会儿...";

	/**
	 * Starts at 1 and stays 1 on the first launch of a day; otherwise onCreate replaces it with
	 * the stored count plus one. It is sent as reqNum.
	 */
	int requestCount = 1;

	Drawable drawable = null;

	/**
	 * Read from "isexit"; when true, Cancel in either dialog ends the process instead of opening
	 * the target activity.
	 */
	boolean isExit = false;

	String toastMsg = "";

	/**
	 * Percentage written by the download callback and read by handler message 0.
	 */
	int progress = 0;

	/**
	 * title and content keep these defaults when the reply lacks "title"; if only "info" is
	 * missing, title is already replaced but content keeps its default.
	 */
	String title = "下载数据包";

	String content = "运行需要从网络端下载数据包?";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RelativeLayout root = new RelativeLayout(this);
		root.setBackgroundDrawable(Util
				.getDrawable(WrapSplashActivity.this, "wrap/splash.png"));
		RelativeLayout.LayoutParams rootlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		setContentView(root, rootlp);

		RelativeLayout.LayoutParams progressBarlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		ProgressBar progressBar = new ProgressBar(WrapSplashActivity.this);
		// The id lets the text view anchor to the right of the progress bar through RIGHT_OF
		// below.
		progressBar.setId(1001);
		progressBarlp.leftMargin = 52;
		progressBarlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
				RelativeLayout.TRUE);
		progressBarlp
				.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		root.addView(progressBar, progressBarlp);

		RelativeLayout.LayoutParams textViewlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		TextView textView = new TextView(WrapSplashActivity.this);
		textView.setTextAppearance(this, android.R.style.TextAppearance_Large);
		textView.setTextColor(Color.RED);
		textViewlp
				.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		textViewlp.addRule(RelativeLayout.RIGHT_OF, 1001);
		root.addView(textView, textViewlp);
		textView.setText(loadString);

		initProgressDialog();

		// 按天统计请求次数
		SharedPreferences preferences = getSharedPreferences("android",
				Activity.MODE_PRIVATE);
		String updateDate2 = preferences.getString("updateDate2", null);
		String cday = Util.getCurrentDay();
		// equals(null) is false, so a missing date is handled like a new day: the date is stored
		// and the count reset to 1. On the same day the count is read, incremented and written
		// back; e.g. stored 2 gives requestCount 3 and stores 3.
		if (!cday.equals(updateDate2)) {
			preferences.edit().putString("updateDate2", cday).commit();
			preferences.edit().putInt("count2", 1).commit();
		} else {
			requestCount = preferences.getInt("count2", 0);
			requestCount++;
			preferences.edit().putInt("count2", requestCount).commit();
		}

	}

	@Override
	protected void onDestroy() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// A non-null packageName means a promotion was already shown, e.g. the user is back from
		// the browser or installer, so no new request is sent and the target opens.
		if (packageName != null) {
			startGame();
			return;
		}

		// A result of -10 from Util.checkNet is handled as no network; the alert is shown and no
		// request is sent.
		if (Util.checkNet(this) == -10) {
			Util.alertNetError(this);
		} else {
			HashMap<String, String> parameters = new HashMap<String, String>();

			parameters.put("reqNum", "" + requestCount);

			parameters.put("adtype", "0");

			parameters.put("wrap", "true");

			Util.adRequest(this, this.appID, this.marketID,
					new CallBackable() {
						@Override
						public void callback(String result) {
							Log.d("dmpush", result);
							if (result != null) {
								// A reply starting with "f:" is handled as a failed request and
								// the target opens directly. A null result does nothing.
								if (result.startsWith("f:")) {
									startGame();
								} else {
									JSONObject bean;
									try {
										bean = new JSONObject(result);
										// adtype is required: a missing key throws JSONException,
										// caught below, which opens the target. 1 offers a
										// download, 2 offers a detail link.
										int adtype = bean.getInt("adtype");

										if (adtype == 0) {
											/** 0为不展示广告 ，直接进入到游戏中. */
											startGame();
										} else {
											// packagename, apkurl and infourl are required in the
											// same way; the fields after them are optional, each
											// in its own try so one missing key keeps the others
											// and the defaults.
											packageName = bean
													.getString("packagename");

											apkUrl = bean.getString("apkurl");
											infoUrl = bean.getString("infourl");
											try {
												apkIcon = bean
														.getString("iconurl");
											} catch (Exception e) {

											}
											try {
												isExit = bean.getBoolean("isexit");
											} catch (Exception e) {
											}
											
											try {
												title = bean.getString("title");
												content = bean.getString("info");
											} catch (Exception e) {
											}
											// 获取MainActivity.
											String mainActivity = null;
											try {

												mainActivity = bean
														.getString("main");
											} catch (Exception e) {
											}

											if (adtype == 2) {
												if(apkIcon!=null){
													// The icon is fetched inline; on IOException
													// drawable stays null and the dialog shows no icon.
													try (InputStream in = new URL(apkIcon).openStream()) {
														drawable = Drawable.createFromStream(in, "src");
													} catch (IOException e) {
													}
												}
												// Message 4 makes handler call showUrlDialog.
												handler.sendEmptyMessage(4);
											} else if (adtype == 1) {

												// The download is offered only when the promoted
												// package is not installed yet.
												if (!Util.hasInstalled(
														WrapSplashActivity.this,
														packageName)) {
													if(apkIcon!=null){
														try (InputStream in = new URL(apkIcon).openStream()) {
															drawable = Drawable.createFromStream(in, "src");
														} catch (IOException e) {
														}
													}


													// The package and its "main" entry are stored under
													// packageName and mainActivity only when the reply
													// has "main".
													if (mainActivity != null) {
														SharedPreferences preferences = WrapSplashActivity.this
																.getSharedPreferences(
																		"android",
																		Activity.MODE_PRIVATE);
														preferences.edit()
																.putString(
																		"packageName",
																		packageName)
																.commit();
														preferences.edit()
																.putString(
																		"mainActivity",
																		mainActivity)
																.commit();
													}
													handler.sendEmptyMessage(3);
												} else {
													/** 客户端已经安装广告包. */
													startGame();
												}

											}

										}

									} catch (JSONException e) {
										e.printStackTrace();
										startGame();
									}
								}
							}

						}
					}, parameters);

		}
	}

	private void startGame() {
		// Clearing packageName marks that no promotion is pending, so a later onStart sends a
		// fresh request.
		packageName = null;
		Log.d("dmpush", targetActivity);

		if (targetActivity != null && targetActivity.length() > 0) {
			Class target;
			try {
				// The target is loaded by name through reflection; if the class is missing the
				// error is logged and this activity stays open.
				target = Class.forName(targetActivity);
				Intent intent = new Intent(this, target);
				startActivity(intent);
				finish();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	public void initProgressDialog() {
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mProgressDialog.setTitle("正在下载");
		mProgressDialog.setIcon(android.R.drawable.stat_sys_download);
		mProgressDialog.setIndeterminate(false);
		// Not cancelable, so the user cannot dismiss it while the download runs.
		mProgressDialog.setCancelable(false);
	}

	public void showDialog() {
		if (this.apkUrl != null) {
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			if(drawable!=null){
				ad.setIcon(drawable);
			}
			ad.setTitle(this.title);
			ad.setMessage(this.content);
			ad.setCancelable(false);
			ad.setPositiveButton("下载", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {

					mProgressDialog.show();
					// Event code 6 is sent when the positive button is pressed; 5 is sent after
					// the dialog is shown.
					Util.sendCDIMessage(WrapSplashActivity.this, appID,
							marketID, packageName, 6);
					// The file name is the last path segment of the URL, e.g. ".../files/game.apk"
					// gives "game.apk".
					String[] cs = apkUrl.split("/");
					final String fileName = cs[cs.length - 1];
					// mkdir creates only the last directory, not missing parents.
					File tmpFile = new File(Util.rootDir);

					if (!tmpFile.exists()) {

						tmpFile.mkdir();
					}
					// rootDir is joined without a separator, so it has to end with one.
					final String downloadFile = Util.rootDir + fileName;
					
					HttpUtils http = new HttpUtils();
					http.download(apkUrl, downloadFile,
							true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
							true,
							new RequestCallBack<File>() {

								@Override
								public void onStart() {
								}

								@Override
								public void onLoading(long total, long current,
										boolean isUploading) {
									// The product is taken in long before the cast, so large sizes
									// do not overflow; e.g. current 500000 of total 2000000 gives
									// 25.
									progress = (int) (current * 100 / total);
									handler.sendEmptyMessage(0);
								}

								@Override
								public void onSuccess(
										ResponseInfo<File> responseInfo) {

									// Message 1 resets and closes the progress dialog before the
									// installer opens.
									handler.sendEmptyMessage(1);

									SharedPreferences preferences = WrapSplashActivity.this
											.getSharedPreferences(
													"android",
													Activity.MODE_PRIVATE);
									preferences
											.edit()
											.putString(
													"downLoadPackageNameWrap",
													packageName).commit();

									String apkPath = responseInfo.result
											.getPath();
									
									File file = new File(apkPath);
									if(file.exists()){
										Intent intent = new Intent(
												Intent.ACTION_VIEW);
										intent.setDataAndType(Uri.fromFile(file),
												"application/vnd.android.package-archive");
										startActivity(intent);
								}
								}

								@Override
								public void onFailure(HttpException error,
										String msg) {
									// toastMsg is set before message 2 is sent so the handler
									// shows this failure's text, then opens the target.
									handler.sendEmptyMessage(1);
									toastMsg = msg;
									handler.sendEmptyMessage(2);
								}
							});
				}
			});
			ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					// System.exit(0) after finish ends the whole process rather than only this
					// activity.
					if (isExit) {
						finish();
						System.exit(0);
					} else {
						startGame();
					}
				}
			});
			ad.show();
			Util.sendCDIMessage(WrapSplashActivity.this, appID,
					marketID, packageName, 5);
		}
	}

	public void showUrlDialog() {

		if (this.apkUrl != null) {
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			if(drawable!=null){
				ad.setIcon(drawable);
			}
			ad.setTitle(this.title);
			ad.setMessage(this.content);
			ad.setCancelable(false);
			ad.setPositiveButton("查看详情", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					Util.sendCDIMessage(WrapSplashActivity.this, appID,
							marketID, packageName, 6);
					// The dialog closes, this activity remains behind the browser, and on return
					// onStart sees packageName still set and opens the target.
					Uri uri = Uri.parse(infoUrl);
					Intent webbrowserIntent = new Intent(Intent.ACTION_VIEW,
							uri);
					webbrowserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(webbrowserIntent);
				}
			});
			ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int i) {
					if (isExit) {
						finish();
						System.exit(0);
					} else {
						startGame();
					}
				}
			});
			ad.show();
			Util.sendCDIMessage(WrapSplashActivity.this, appID,
					marketID, packageName, 5);
		}
	}

	/**
	 * Created during construction, so it runs on the thread that built the activity; messages: 0
	 * progress, 1 reset and close, 2 toast and continue, 3 download dialog, 4 link dialog.
	 */
	Handler handler = new Handler() {

		public void handleMessage(final Message msg) {
			if (!Thread.currentThread().isInterrupted()) {
				switch (msg.what) {
				case 0:
					mProgressDialog.setProgress(progress);
					break;
				case 1:
					mProgressDialog.setProgress(0);
					mProgressDialog.cancel();
					break;
				case 2:
					Toast.makeText(WrapSplashActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
					startGame();
					break;
				case 3:
					showDialog();
					break;
				case 4:
					showUrlDialog();
					break;
				}
				super.handleMessage(msg);
			}
		}
	};

}
