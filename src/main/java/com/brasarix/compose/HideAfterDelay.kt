package com.brasarix.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.delay

/**
 * Composable that hides its content after a given number of milliseconds passes from the first launch.
 *
 * @param delayMillis The delay after which this composable will fade out
 * @param content Its composable content (as AnimatedVisibility does)
 */
@Composable
fun ColumnScope.HideAfterDelay(delayMillis: Long, content: @Composable () -> Unit) {
    // Saveable so the hidden state survives activity recreation; recreation before the delay ends
    // restores true and restarts the full wait.
    val showContent = rememberSaveable { mutableStateOf(true) }
    // Unit key runs this once per entering composition, not on each recomposition.
    LaunchedEffect(Unit) {
        delay(delayMillis)
        showContent.value = false
    }
    AnimatedVisibility(visible = showContent.value) { content.invoke() }
}
