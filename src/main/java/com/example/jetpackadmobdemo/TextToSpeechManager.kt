/*
 * Keeps one shared text-to-speech engine: initialize builds it once, speak sets the requested
 * language before each utterance, and shutDown releases it and clears the reference so initialize
 * can build another. Before initialize or after shutDown, speak does nothing because every access
 * is null-safe.
 */
package com.example.jetpackadmobdemo

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

object TextToSpeechManager {
    private var textToSpeech: TextToSpeech? = null

    // Initialize the TTS engine
    fun initialize(context: Context) {
        // Repeated calls reuse the existing engine instead of creating a second one.
        if (textToSpeech == null) {
            // Using the application context keeps this singleton from retaining an activity.
            textToSpeech = TextToSpeech(context.applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    // List supported languages when TTS engine is ready
                    textToSpeech?.availableLanguages?.forEach { locale ->
                        println("Supported Language: ${locale.displayLanguage}")
                    }
                } else {
                    println("TTS Initialization failed")
                }
            }
        }
    }

    // Method to speak text with specific locale (language)
    fun speak(text: String, locale: Locale = Locale.getDefault()) {
        val languageResult = textToSpeech?.setLanguage(locale)
        when (languageResult) {
            TextToSpeech.LANG_MISSING_DATA,
            TextToSpeech.LANG_NOT_SUPPORTED -> {
                println("TTS Language not supported or data missing")
            }
            else -> {
                // QUEUE_FLUSH drops whatever is still playing or queued before this text.
                textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
    }

    // Stop and shutdown the TTS engine
    fun shutDown() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
    }
}
