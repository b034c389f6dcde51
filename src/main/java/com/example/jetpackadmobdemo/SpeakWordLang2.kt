/*
 * Logs a click, then speaks wordLang2 in ttsLanguage2 only while selectedLanguage is 1.
 */
package com.example.jetpackadmobdemo

object SpeakWordLang2 : () -> Unit {
    override fun invoke() {
        println("click")
        if (Constants.selectedLanguage == 1) {
            TextToSpeechManager.speak(Constants.wordLang2, Constants.ttsLanguage2)
        }
    }
}
