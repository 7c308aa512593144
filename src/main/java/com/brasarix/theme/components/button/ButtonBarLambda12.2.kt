package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

/**
 * Emits no UI; calling it leaves its slot blank.
 */
@Composable
internal fun ButtonBarLambda12() {
}
