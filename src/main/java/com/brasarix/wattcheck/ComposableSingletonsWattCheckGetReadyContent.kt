/*
 * Holds the get-ready content as one shared composable lambda, plus a second lambda that shows
 * FlowScreen with that same lambda as its content.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.Composable
import com.brasarix.theme.templates.FlowScreen

internal object ComposableSingletonsWattCheckGetReadyContent {
    val getReadyContent: @Composable () -> Unit = {
        WattCheckGetReadyContent()
    }
    /**
     * Wraps getReadyContent in FlowScreen, reusing that single shared content instance.
     */
    val getReadyFlowScreen: @Composable () -> Unit = {
        FlowScreen(
            content = ComposableSingletonsWattCheckGetReadyContent.getReadyContent
        )
    }
}
