/*
 * Exercises the search screen of MainActivity under Robolectric: searching, clearing, swapping the
 * language direction, the detailed view and speech. Each test first advances the compose clock
 * past the splash, then locates nodes by semantics: set-text and click actions, text, content
 * descriptions and bounds.
 */
package com.example.jetpackadmobdemo

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The jobs of the search screen, each through MainActivity past the splash. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @After
    fun restoreDirection() {
        // Constants is process-wide: a failed swap test must not leave direction 2 to the others.
        Constants.selectedLanguage = 1
        Constants.ttsLanguage1 = Locale("lo")
        Constants.ttsLanguage2 = Locale("en")
    }

    /**
     * Any use fails unless exactly one node can set text, so every step also checks that the
     * screen has a single input field.
     */
    private val field get() = composeRule.onNode(hasSetTextAction())

    /**
     * 1600 ms is 100 ms past the 1500 ms delay in waitSplashEnd, so the search screen has replaced
     * the splash.
     */
    private fun pastSplash() = composeRule.mainClock.advanceTimeBy(1600)

    /** Types [text], again while the word lists are still loading, until [shown] is on screen. */
    private fun type(text: String, shown: String) = composeRule.waitUntil(5_000) {
        // Emptying the field first makes every retry a real change, so the filter runs again even
        // when the text was already in place.
        field.performTextReplacement("")
        field.performTextReplacement(text)
        // waitUntil reruns this block until it returns true, and fails the test after 5000 ms.
        composeRule.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun searchListsMatchingRowsIgnoringCaseAndClearEmptiesIt() {
        pastSplash()
        type("ma", "ແມວ")
        composeRule.onAllNodesWithText("ໝາ").assertCountEquals(1)

        // The capital M shows that matching ignores case; the longer query drops the row shown as
        // ໝາ.
        type("Maeo", "ແມວ")
        composeRule.onAllNodesWithText("ໝາ").assertCountEquals(0)

        // Picks the clear button as the clickable node whose parent is the field.
        composeRule.onNode(hasClickAction() and hasParent(hasSetTextAction())).performClick()
        field.assertTextEquals("Type to Translate", "")
        composeRule.onAllNodesWithText("ແມວ").assertCountEquals(0)
    }

    private fun left(text: String) = composeRule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.left

    @Test
    fun swapTurnsNamesRowsAndSpeakerToTheOtherDirectionAndBack() {
        pastSplash()
        val swap = composeRule.onAllNodes(hasClickAction()).onFirst()

        swap.performClick()
        assertTrue(left("English") < left("Lao"))
        type("hel", "hello")
        // A row's node holds its three words in order: the typed language's word, the Lao script,
        // then the other language's word.
        composeRule.onNodeWithText("hello").assertTextEquals("hello", "ສະບາຍດີ", "sabaidee")
        // This direction shows no Speaker icon; swapping back below brings one for the matching
        // row.
        composeRule.onAllNodesWithContentDescription("Speaker").assertCountEquals(0)

        swap.performClick()
        assertTrue(left("Lao") < left("English"))
        type("sab", "sabaidee")
        composeRule.onNodeWithText("sabaidee").assertTextEquals("sabaidee", "ສະບາຍດີ", "hello")
        composeRule.onAllNodesWithContentDescription("Speaker").assertCountEquals(1)
    }

    @Test
    fun rowOpensDetailedViewWithItsWordsAndBackClosesIt() {
        pastSplash()
        type("mae", "maeo")
        composeRule.onNodeWithText("maeo").performClick()

        // The detailed view lies over the search screen, so its cards are the last nodes.
        composeRule.onAllNodesWithText("maeo").onLast().assertTextEquals("maeo", "ແມວ")
        composeRule.onAllNodesWithText("cat").onLast().assertTextEquals("cat")

        // Narrows clickable nodes to those with the Button role; the last of them is taken as the
        // detailed view's back button.
        val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        composeRule.onAllNodes(hasClickAction() and button).onLast().performClick()
        // Only the search row's cat remains, so the detailed view has closed.
        composeRule.onAllNodesWithText("cat").assertCountEquals(1)
        field.assertTextEquals("Type to Translate", "mae")
    }

    @Test
    fun rowSpeakerAndEnglishCardSpeakTheirWord() {
        ShadowTextToSpeech.addLanguageAvailability(Locale("en"))
        pastSplash()
        type("sab", "sabaidee")
        // The row's speaker speaks the row's English word, hello.
        composeRule.onNodeWithContentDescription("Speaker").performClick()

        type("mae", "maeo")
        composeRule.onNodeWithText("maeo").performClick()
        composeRule.onAllNodesWithText("cat").onLast().performClick()

        // Only the last engine created is read, so both words must have gone to that one instance,
        // in click order.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(listOf("hello", "cat"), engine.spokenTextList)
    }
}
