// Stand-in for Google's ads SDK, which no registry here serves: there is no ad server, so
// initialization completes at once and no ad is ever loaded.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // The SDK reports later, with a status for each adapter; this calls the listener before
        // returning, with a status that holds nothing.
        listener.onInitializationComplete(object : InitializationStatus {})
    }
}
