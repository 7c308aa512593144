/*
 * Supplies two preview pieces: a dark-theme ButtonBar with only a primary action, and a
 * ColumnScope filler stacking full-width colored boxes. They share a name but are independent;
 * neither reads state or calls the other.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.random.Random

/**
 * Same as ButtonBarLambda14 except that isDarkTheme is true.
 */
internal val ButtonBarLambda13: @Composable () -> Unit = {
    ButtonBar(primaryActionText = "Button", onPrimaryActionClick = DarkButtonOnlySampleBarClick, isDarkTheme = true)
}

@Composable
internal fun ColumnScope.ButtonBarLambda13() {
    // 0..30 is inclusive, so 31 boxes of 40 dp are stacked, 1240 dp in total.
    for (index in 0..30) {
        // Each color is drawn from Random during composition and not remembered, so every
        // recomposition repaints the boxes with new colors.
        Box(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(Color(Random.nextFloat(), Random.nextFloat(), Random.nextFloat()))
        )
    }
}
