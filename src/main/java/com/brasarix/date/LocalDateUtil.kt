/*
 * Composition local holding the DateUtil; reading it with no provider above throws
 * IllegalStateException.
 */
package com.brasarix.date

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalDateUtil: ProvidableCompositionLocal<DateUtil> = staticCompositionLocalOf {
    error("No DateUtil provided")
}
