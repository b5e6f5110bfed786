package com.lidroid.xutils.exception;

/**
 * Replacement for xUtils 2 (not served): a failed HTTP transfer.
 */
public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}

}
