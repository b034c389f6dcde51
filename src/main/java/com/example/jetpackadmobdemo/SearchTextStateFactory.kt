/*
 * Creates a new MutableState holding an empty search string on each call.
 */
package com.example.jetpackadmobdemo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SearchTextStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
