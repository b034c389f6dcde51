/*
 * Launches MainActivity, checks that the splash shows first, then moves the compose clock past it
 * and checks the search screen: both language names, the field, and a banner AdView placed below
 * the field. The banner is looked up in the window's view tree rather than among semantics nodes.
 * The test ends by printing the whole semantics tree.
 */
package com.example.jetpackadmobdemo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): launches MainActivity under Robolectric, waits past the splash
 * and prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun splashThenSearchScreenWithBannerUnderTheField() {
        composeRule.onNodeWithContentDescription("Splash Screen").assertExists()
        // 1600 ms passes the 1500 ms splash delay; waitForIdle lets the recomposition it triggers
        // finish.
        composeRule.mainClock.advanceTimeBy(1600)
        composeRule.waitForIdle()

        composeRule.onNodeWithText("Lao").assertExists()
        composeRule.onNodeWithText("English").assertExists()
        val field = composeRule.onNodeWithText("Type to Translate").fetchSemanticsNode().boundsInWindow
        val banner = findAdView(composeRule.activity.window.decorView)!!
        // getLocationInWindow writes x then y, so index 1 is the top edge, in the same window
        // pixels as boundsInWindow.
        val bannerTop = IntArray(2).also { banner.getLocationInWindow(it) }[1]
        assertTrue(banner.height > 0 && bannerTop >= field.bottom)
        // The interstitial was asked for after the splash; the app is still there.
        assertFalse(composeRule.activity.isFinishing)

        println(composeRule.onRoot().printToString(Int.MAX_VALUE))
    }

    /**
     * Searches depth-first and returns the first AdView, or null if there is none; the !! above
     * then fails the test.
     */
    private fun findAdView(view: View): AdView? = when (view) {
        is AdView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findAdView(view.getChildAt(it)) }
        else -> null
    }
}
