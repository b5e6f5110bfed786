package com.dm.push;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url into Util.rootDir under the url's last segment.
 */
public class DownloadThread extends Thread {

	DownloadCallBack callBack;
	String url;

	public DownloadThread(DownloadCallBack callBack, String url) {
		this.callBack = callBack;
		this.url = url;
	}

	@Override
	public void run() {
		String[] cs = url.split("/");
		String path = Util.rootDir + cs[cs.length - 1];
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				callBack.callback("f:HTTP " + conn.getResponseCode());
				return;
			}
			int all = conn.getContentLength();
			int cur = 0;
			try (InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(path)) {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					cur += n;
					callBack.processed(all, cur);
				}
			}
			callBack.callback("ok:" + path);
		} catch (Exception e) {
			callBack.callback("f:" + e);
		}
	}

}
