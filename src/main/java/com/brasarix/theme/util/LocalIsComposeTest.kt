package com.brasarix.theme.util

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * True while composed by a Compose UI test; composables then use in-memory stand-ins instead of
 * view models. Tests provide it; the app leaves the default.
 */
val LocalIsComposeTest = staticCompositionLocalOf { false }
