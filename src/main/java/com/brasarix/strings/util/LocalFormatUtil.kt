/*
 * Compose local for sharing a FormatUtil; reading it with no provider throws
 * IllegalStateException.
 */
package com.brasarix.strings.util

import androidx.compose.runtime.staticCompositionLocalOf

val LocalFormatUtil = staticCompositionLocalOf<FormatUtil> {
    error("No FormatUtil provided")
}
