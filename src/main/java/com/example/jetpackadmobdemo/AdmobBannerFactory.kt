/*
 * Builds an AdView with an anchored adaptive banner size for the screen's current width and
 * orientation, then starts loading an ad before returning the view.
 */
package com.example.jetpackadmobdemo

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdmobBannerFactory : (Context) -> AdView {
    override fun invoke(context: Context): AdView {
        val adView = AdView(context)
        val displayMetrics = context.resources.displayMetrics
        // Converts pixels to dp, since the adaptive size takes dp; 1080 px at density 2.75 gives
        // 392.
        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        val adaptiveAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        adView.setAdSize(adaptiveAdSize)
        adView.apply {
            adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            loadAd(AdRequest.Builder().build())
        }
        return adView
    }
}
