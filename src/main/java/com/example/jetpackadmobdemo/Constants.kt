package com.example.jetpackadmobdemo

import java.util.Locale

/* Object Class, 'Constants': 
You can store variables (but not state() / mutableState() here!) 
 */
object Constants {

    // app settings:
    const val adsOn: Boolean = true
    /**
     * Const values are inlined where they are used, so changing one means recompiling every user.
     */
    const val audioIsOn : Boolean = false

    // Banner ad:
    const val admob_banner_ID_1 = "ca-app-pub-0000000000000000/0000000000"
    // Interstitial ad:
    const val admob_interstitial_ID = "ca-app-pub-0000000000000000/0000000001"

    const val translit = true

    // TTS:
    @Volatile
    var ttsLanguage1: Locale = Locale("lo")
    /**
     * Volatile makes each write visible to other threads at once, but a read-then-write update is
     * still not atomic.
     */
    @Volatile
    var ttsLanguage2: Locale = Locale("en")

    @Volatile
    var wordLang1 = ""
    @Volatile
    var wordLang2 = ""
    @Volatile
    var translitVal = ""

    // Currently selected language (1 or 2):
    @Volatile
    var selectedLanguage: Int = 1

    // language names:
    const val language_1: String = "Lao"
    const val language_2: String = "English"

}
