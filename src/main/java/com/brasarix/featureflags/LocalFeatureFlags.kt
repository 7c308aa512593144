@file:JvmName("FeatureFlagsKt")

package com.brasarix.featureflags

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Feature flag composition local to access the singleton feature flag instance from anywhere
 * Usage:
 *
 * - To access
 * val isRacePointFlag = LocalFeatureFlags.current.getValue(FeatureFlags.Racepoint)
 *
 * - Providing somewhere in app root (or on preview)
 * ProvideFeatureFlags(previewFeatureFlags) {
 *     ...
 * }
 *
 * */
val LocalFeatureFlags = staticCompositionLocalOf<FeatureFlags> {
    // Static local: reading it with no ProvideFeatureFlags ancestor throws here, and swapping the
    // provided instance recomposes the whole subtree.
    error("No FeatureFlags provided")
}

//Provides feature flags to the Compose environment
@Composable
fun ProvideFeatureFlags(featureFlags: FeatureFlags, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalFeatureFlags provides featureFlags, content = content)
}
