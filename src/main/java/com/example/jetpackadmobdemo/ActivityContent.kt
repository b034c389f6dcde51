/*
 * Takes the activity as a parameter so its member composable MyApp can be called from top level.
 */
package com.example.jetpackadmobdemo

import androidx.compose.runtime.Composable

/**
 * Wrapper only; all content comes from the activity's MyApp.
 */
@Composable
fun ActivityContent(
    activity: MainActivity
) {
    activity.MyApp()
}
