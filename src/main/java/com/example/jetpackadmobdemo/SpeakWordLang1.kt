/*
 * Speaks the stored wordLang1 in the ttsLanguage1 locale.
 */
package com.example.jetpackadmobdemo

object SpeakWordLang1 : () -> Unit {
    override fun invoke() {
        TextToSpeechManager.speak(Constants.wordLang1, Constants.ttsLanguage1)
    }
}
