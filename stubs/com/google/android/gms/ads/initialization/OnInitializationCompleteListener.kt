// Stand-in for Google's ads SDK: the callback MobileAds.initialize reports to.
package com.google.android.gms.ads.initialization

/**
 * The SDK's InitializationStatus exposes each adapter's status; this stub's declares no members.
 */
interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
