package com.brasarix.theme.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import kotlinx.coroutines.delay

/**
 * Shows [content] after the [isLoading] flag is false. While loading, displays [initialLoadingContent] first and
 * switches to [delayedLoadingContent] after a delay of [loadingDelayMilli] if [isLoading] is still true.
 */
@Composable
fun ShortLoadingContent(
    isLoading: Boolean,
    initialLoadingContent: @Composable () -> Unit = {
        LoadingContent()
    },
    delayedLoadingContent: @Composable () -> Unit = {
        LoadingContent()
    },
    loadingDelayMilli: Long = 250,
    content: @Composable () -> Unit,
) {
    // produceState lives only in this branch, so each time isLoading turns true again the timer
    // restarts with initialLoading true.
    if (isLoading) {
        // Initial delay to avoid a flash of loading content.
        val initialLoading by produceState(initialValue = true) {
            // No keys are passed, so changing loadingDelayMilli mid-load does not restart this
            // timer.
            delay(loadingDelayMilli)
            value = false
        }

        if (initialLoading) {
            initialLoadingContent()
        } else {
            // Show the full loading contents after the delay (if still loading).
            delayedLoadingContent()
        }
    } else {
        content()
    }
}

@Preview
@Composable
private fun ShortLoadingContent_PreviewFast() {
    val isLoading by produceState(initialValue = true) {
        // 100 ms is under the default 250 ms delay, so delayedLoadingContent never shows.
        delay(100)
        value = false
    }
    SenseMaterialThemePreviewDefaults {
        ShortLoadingContent(
            isLoading = isLoading,
            content = { Text(text = "Content") },
        )
    }
}

@Preview
@Composable
private fun ShortLoadingContent_PreviewSlow() {
    val isLoading by produceState(initialValue = true) {
        // 1,000 ms outlasts the 250 ms delay, so delayedLoadingContent shows for about 750 ms.
        delay(1_000)
        value = false
    }
    SenseMaterialThemePreviewDefaults {
        ShortLoadingContent(
            isLoading = isLoading,
            content = { Text(text = "Content") },
        )
    }
}
