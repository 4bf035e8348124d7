/*
 * Receives ad lifecycle callbacks from the Google Mobile Ads AdListener, and each overridden
 * callback body takes no action.
 */
package com.dalbefen;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {

	private Context mContext;

	public ToastAdListener(Context context) {
		this.mContext = context;
	}

	public void onAdLoaded() {

	}

	public void onAdFailedToLoad(int errorCode) {
		// Every error code falls through to the empty default branch.
		switch (errorCode) {
		default:
			break;
		}
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}

}
