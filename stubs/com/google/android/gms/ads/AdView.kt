// Stand-in for Google's ads SDK: an empty banner view that takes its AdSize's height. There is
// no ad server, so loadAd shows nothing.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

/**
 * The SDK's AdView is a ViewGroup that hosts the ad's views; this stub is a plain View with no
 * children.
 */
class AdView(context: Context) : View(context) {
    var adUnitId: String = ""
    private var adSize: AdSize? = null

    /**
     * The SDK lets the size be set only once on an AdView; this stub accepts any number of calls.
     */
    fun setAdSize(size: AdSize) {
        adSize = size
        requestLayout()
    }

    fun loadAd(request: AdRequest) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = ((adSize?.height ?: 0) * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }
}
