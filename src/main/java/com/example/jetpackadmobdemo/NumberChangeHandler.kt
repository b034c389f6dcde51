/*
 * As a (String) -> Unit, an instance can be passed wherever a number-change lambda is expected.
 */
package com.example.jetpackadmobdemo

import androidx.compose.runtime.MutableState

/**
 * Callback that writes each number it receives into the shared state.
 */
class NumberChangeHandler(
    private val number: MutableState<String>
): (String) -> Unit {
    override fun invoke(newNumber: String) {
        number.value = newNumber
    }
}
