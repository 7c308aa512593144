/*
 * Holds an empty composable slot for a base scaffold's bottom bar.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composable

internal object BaseSenseScaffoldEmptyBottomBar {
    internal val content: @Composable () -> Unit = {}
}
