// Stand-in for Google's ads SDK: a banner size in dp. An anchored banner is as wide as asked and
// 50 dp high.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /**
         * The SDK picks the height from the device and orientation; this stub always returns 50
         * and ignores context.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}
