/*
 * Supplies a SenseAnalyticsDispatcher to composables through a composition local:
 * ProvideSenseAnalyticsDispatcher binds one for a content subtree, and descendants read it through
 * LocalSenseAnalytics.
 */
package com.brasarix.analytics.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.brasarix.analytics.SenseAnalyticsDispatcher

/**
 * As a static local, changing the provided dispatcher recomposes the whole provided subtree rather
 * than only its readers; a provided null is a valid value and does not throw.
 */
val LocalSenseAnalytics: ProvidableCompositionLocal<SenseAnalyticsDispatcher?> = staticCompositionLocalOf<SenseAnalyticsDispatcher?> {
    error("No SenseAnalyticsDispatcher provided") // Thrown when read without an enclosing provider
}

@Composable
fun ProvideSenseAnalyticsDispatcher(
    dispatcher: SenseAnalyticsDispatcher?,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalSenseAnalytics provides dispatcher, content = content)
}
