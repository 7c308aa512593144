package com.brasarix.wattcheck

import androidx.compose.runtime.Composable
import com.brasarix.theme.templates.FlowScreen

/**
 * Each value holds one shared composable lambda.
 */
internal object ComposableSingletonsWattCheckGetReadyContent {
    val lambda1: @Composable () -> Unit = {
        WattCheckGetReadyContent()
    }
    /**
     * Wraps lambda1 in FlowScreen, reusing that single shared content instance.
     */
    val lambda2: @Composable () -> Unit = {
        FlowScreen(
            content = ComposableSingletonsWattCheckGetReadyContent.lambda1
        )
    }
}
