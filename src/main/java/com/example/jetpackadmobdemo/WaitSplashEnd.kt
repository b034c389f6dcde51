/*
 * Waits out the splash, then switches to main content and requests the interstitial; cancelling
 * during the delay skips both.
 */
package com.example.jetpackadmobdemo

import kotlinx.coroutines.delay

suspend fun waitSplashEnd(
    onSplashEnd: () -> Unit,
    activity: MainActivity
) {
    delay(1500) // Show splash screen for 1.5 seconds
    onSplashEnd() // Proceed to main content
    // showInterstialAd runs only after onSplashEnd, so it follows the switch to main content.
    activity.showInterstialAd()
}
