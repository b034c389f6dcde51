// Stand-in for Google's ads SDK: there is no ad server, so every interstitial load reports
// onAdFailedToLoad and no ad is ever shown.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * The SDK's class also has members such as setFullScreenContentCallback; this stub declares only
 * show.
 */
abstract class InterstitialAd {
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // The SDK calls back later, on the main thread, after a network request; this calls
            // onAdFailedToLoad before load returns.
            callback.onAdFailedToLoad(LoadAdError("No ad server for $adUnitId"))
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
