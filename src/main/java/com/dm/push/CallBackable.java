package com.dm.push;

/**
 * Receives the ad server's answer to Util.adRequest, on the request's worker thread.
 */
public interface CallBackable {

	/** The body of the answer, or "f:" and the reason on any failure; never null. */
	void callback(String result);

}
