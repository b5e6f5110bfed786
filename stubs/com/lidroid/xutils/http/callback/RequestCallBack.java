package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Replacement for xUtils 2 (not served): a transfer's events, called on the main thread.
 */
public abstract class RequestCallBack<T> {

	/**
	 * Abstract here, unlike xUtils, where onStart has an empty body.
	 */
	public abstract void onStart();

	public abstract void onLoading(long total, long current, boolean isUploading);

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	public abstract void onFailure(HttpException error, String msg);

}
