/*
 * Acts as a navigation destination's composable content, rendering the activity's SearchScreen
 * with state held by the caller. Edits write straight into searchText, and a result click sets
 * showDialog to true and hides the keyboard, which HideDialogAndShowKeyboard reverses. The
 * animation scope and back-stack entry are not read.
 */
package com.example.jetpackadmobdemo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class MyAppContent(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel,
    private val searchText: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Reading searchText.value during composition makes this content recompose whenever the
        // text changes.
        activity.SearchScreen(
            navController = navController,
            sharedViewModel = sharedViewModel,
            searchText = searchText.value,
            onSearchTextChange = { searchText.value = it },
            onResultClick = {
                showDialog.value = true
                println("showdialog")
                keyboardController?.hide()
            }
        )
    }
}
