/*
 * Speaks a row's third entry in ttsLanguage2, only while selectedLanguage is 1.
 */
package com.example.jetpackadmobdemo

class CellSpeakAction(private val item: Array<String>) : () -> Unit {
    override fun invoke() {
        if (Constants.selectedLanguage == 1) {
            TextToSpeechManager.speak(item[2], Constants.ttsLanguage2)
        }
    }
}
