package com.example.jetpackadmobdemo

import androidx.compose.runtime.MutableState

/**
 * Callback that writes each number it receives into the shared state.
 */
class MainActivity_SearchScreen_2_1(
    private val number: MutableState<String>
): (String) -> Unit {
    override fun invoke(newNumber: String) {
        number.value = newNumber
    }
}
