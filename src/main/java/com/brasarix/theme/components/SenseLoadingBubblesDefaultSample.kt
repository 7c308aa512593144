/*
 * Composable sample that calls SenseLoadingBubblesM3 without passing any arguments.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val SenseLoadingBubblesDefaultSample = @Composable {
    SenseLoadingBubblesM3()
}
