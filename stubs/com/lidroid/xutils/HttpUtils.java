package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for xUtils 2 (not served): downloads on a worker thread and calls back on the main
 * thread.
 */
public class HttpUtils {

	static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\";]+)\"?");

	final Handler main = new Handler(Looper.getMainLooper());

	/**
	 * autoResume: a partial target is continued with a Range request, and written anew where the
	 * server answers the whole file. autoRename: the file takes the name that the server gives in
	 * Content-Disposition.
	 */
	public void download(final String url, final String target, final boolean autoResume,
			final boolean autoRename, final RequestCallBack<File> callBack) {
		callBack.onStart();
		// Each call starts its own thread and returns nothing in this stub, whereas xUtils 2's
		// download returns an HttpHandler through which the caller can cancel the transfer.
		new Thread() {
			@Override
			public void run() {
				try {
					File file = new File(target);
					long done = autoResume && file.exists() ? file.length() : 0;
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					if (done > 0) {
						conn.setRequestProperty("Range", "bytes=" + done + "-");
					}
					int code = conn.getResponseCode();
					// 416: the partial file is already whole
					if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL
							&& (code != 416 || done == 0)) {
						throw new HttpException("HTTP " + code);
					}
					boolean append = code != HttpURLConnection.HTTP_OK;
					long current = append ? done : 0;
					final long total = current + conn.getContentLengthLong();
					try (InputStream in = code == 416 ? InputStream.nullInputStream() : conn.getInputStream();
							OutputStream out = new FileOutputStream(file, append)) {
						byte[] buffer = new byte[8192];
						int n;
						while ((n = in.read(buffer)) != -1) {
							out.write(buffer, 0, n);
							current += n;
							final long loaded = current;
							main.post(new Runnable() {
								@Override
								public void run() {
									callBack.onLoading(total, loaded, false);
								}
							});
						}
					}
					String disposition = conn.getHeaderField("Content-Disposition");
					Matcher name = FILE_NAME.matcher(disposition == null ? "" : disposition);
					if (autoRename && name.find()) {
						File renamed = new File(file.getParentFile(), name.group(1));
						if (file.renameTo(renamed)) {
							file = renamed;
						}
					}
					final File result = file;
					main.post(new Runnable() {
						@Override
						public void run() {
							callBack.onSuccess(new ResponseInfo<File>(result));
						}
					});
				} catch (final Exception e) {
					main.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(e instanceof HttpException ? (HttpException) e
									: new HttpException(e.toString()), e.getMessage());
						}
					});
				}
			}
		}.start();
	}

}
