package com.example.jetpackadmobdemo

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideDialogAndShowKeyboard(private val keyboardController: SoftwareKeyboardController?, private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        // Undoes the result-click action; a null controller leaves the keyboard as it is.
        keyboardController?.show()
    }
}
