package com.dm.push;

/**
 * Receives DownloadThread's progress and result, on the download's thread.
 */
public interface DownloadCallBack {

	/** "ok:" and the saved file's path, or a message that doesn't start with "ok:" on failure. */
	void callback(String result);

	void processed(int all, int cur);

}
