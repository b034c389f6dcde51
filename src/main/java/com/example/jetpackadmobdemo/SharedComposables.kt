/*
 * Holds stateless composable lambdas that draw a faded grey "Search" label, a clear icon and a
 * back arrow, for passing as slot content to other composables. Being top-level vals, each lambda
 * is created once and shared by every caller.
 */
package com.example.jetpackadmobdemo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Icon as MaterialIcon

// Stateless composable lambdas:
internal val searchLabel: (@Composable () -> Unit) = @Composable { Text(text = "Search", color = Color.Gray.copy(alpha = 0.5f)) }

internal val clearIcon: (@Composable () -> Unit) = @Composable {
    // The second argument is the content description that accessibility services announce for this
    // icon.
    Icon(Icons.Filled.Clear, "Clear text")
}

// The back button uses the Material (not Material3) Icon.
internal val backIcon: (@Composable () -> Unit) = @Composable {
    // Icons.Default is an alias of Icons.Filled, so this arrow matches the filled style of the
    // clear icon.
    MaterialIcon(Icons.Default.ArrowBack, contentDescription = "Back")
}
