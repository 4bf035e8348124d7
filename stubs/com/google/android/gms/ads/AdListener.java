// Stand-in for the ad SDK's AdListener (play-services-ads is not served; ads are not rebuilt).
// The SDK is what would call ToastAdListener's callbacks, so this base class holds none.
package com.google.android.gms.ads;

/**
 * Declares no callbacks, unlike the SDK's AdListener.
 */
public abstract class AdListener {
}
