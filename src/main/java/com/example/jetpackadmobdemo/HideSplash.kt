/*
 * Hides the splash by setting the shared showSplash state to false.
 */
package com.example.jetpackadmobdemo

import androidx.compose.runtime.MutableState

class HideSplash(private val showSplash: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showSplash.value = false
    }
}
