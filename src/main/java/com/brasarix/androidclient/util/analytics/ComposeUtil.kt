/*
 * Passes a nullable SenseAnalytics down the Compose tree and fires analytics calls from
 * composables; a null instance makes screenAnalytics do nothing.
 */
package com.brasarix.androidclient.util.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this with no provider above it throws.
 */
val LocalSenseAnalytics = staticCompositionLocalOf<SenseAnalytics?> {
    error("No SenseAnalytics provided")
}

@Composable
fun screenAnalytics(
    key: Any? = Unit,
    analyticsFun: (SenseAnalytics) -> Unit
) {
    val analytics = LocalSenseAnalytics.current
    // The effect runs once per distinct key, so the default Unit logs once when the composable
    // enters composition.
    LaunchedEffect(key) {
        analytics?.let {
            analyticsFun(it)
        }
    }
}

@Deprecated("Use SenseAnalyticsDispatcher instead")
@Composable
fun ProvideSenseAnalytics(
    analytics: SenseAnalytics?,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalSenseAnalytics provides analytics) {
        content()
    }
}
