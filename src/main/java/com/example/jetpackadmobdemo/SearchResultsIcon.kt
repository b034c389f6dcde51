/*
 * Draws a 36 dp swap icon whose Z rotation follows rotationAnimation; the content description is
 * left empty.
 */
package com.example.jetpackadmobdemo

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

class SearchResultsIcon(private val rotationAnimation: State<Float>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            Icons.Filled.SwapHoriz,
            "",
            modifier = Modifier
                .size(36.dp)
                .graphicsLayer {
                    // The value is read inside the graphicsLayer block, so a change only updates
                    // the layer instead of recomposing Icon.
                    rotationZ = rotationAnimation.value
                }
        )
    }
}
