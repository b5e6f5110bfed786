package com.lidroid.xutils.http;

/**
 * Replacement for xUtils 2 (not served): the result of a finished transfer.
 */
public class ResponseInfo<T> {

	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}

}
