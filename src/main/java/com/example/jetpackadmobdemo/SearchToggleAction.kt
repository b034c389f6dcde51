/*
 * Flips the translation direction: newNumber toggles, listeners and the view model get the new
 * value, and selectedLanguage, labels, images and TTS locales swap. The list is then refiltered
 * and the icon's target angle grows by 180 degrees.
 */
package com.example.jetpackadmobdemo

import androidx.compose.runtime.MutableState

class SearchToggleAction(
    private val onNumberChange: (String) -> Unit,
    private val sharedViewModel: SharedViewModel,
    private val newNumber: MutableState<String>,
    private val label1Text: MutableState<String>,
    private val label2Text: MutableState<String>,
    private val image1: MutableState<Int>,
    private val image2: MutableState<Int>,
    private val searchText: MutableState<String>,
    private val mapOfLists: Map<String, List<Array<String>>>,
    private val filteredList: MutableState<List<Array<String>>>,
    private val rotationDegrees: MutableState<Float>
) : () -> Unit {
    override fun invoke() {
        // Any value other than "1" becomes "1", so "2" gives "1".
        newNumber.value = if (newNumber.value == "1") "2" else "1"
        onNumberChange(newNumber.value)
        // newNumber is already "1" or "2" here, so this passes that same value.
        sharedViewModel.updateNumber(if (newNumber.value == "1") "1" else "2")
        Constants.selectedLanguage = if (Constants.selectedLanguage == 1) 2 else 1
        // Swap labels, images and TTS locales of the two languages
        val buffer = label1Text.value
        label1Text.value = label2Text.value
        label2Text.value = buffer
        val bufferImage = image1.value
        image1.value = image2.value
        image2.value = bufferImage
        val bufferLanguage = Constants.ttsLanguage1
        Constants.ttsLanguage1 = Constants.ttsLanguage2
        Constants.ttsLanguage2 = bufferLanguage
        // Runs after the swaps so filtering uses the new direction.
        updateFilteredList(mapOfLists, filteredList, searchText.value, newNumber.value)
        // Accumulates 0, 180, 360 rather than toggling, so the icon keeps turning one way.
        rotationDegrees.value += 180f
    }
}
