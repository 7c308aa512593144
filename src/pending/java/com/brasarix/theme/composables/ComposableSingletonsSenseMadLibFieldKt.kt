/*
 * Shows SenseMadLibNumberField centred in a white box at least 250 by 150 dp with 20 dp padding.
 * Its Int value lives in remembered state that starts at 900, and each onValueChange callback
 * replaces it.
 */
package com.brasarix.theme.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.theme.color.white

object ComposableSingletonsSenseMadLibFieldKt {
    internal val lambda1: @Composable () -> Unit = {
        var text by remember { mutableStateOf(900) }
        Box(
            modifier = Modifier
                .background(white)
                .defaultMinSize(250.dp, 150.dp)
                .padding(20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            SenseMadLibNumberField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
