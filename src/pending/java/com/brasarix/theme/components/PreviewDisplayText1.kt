/*
 * Composable function object that maps a PreviewExampleClass to its displayText property.
 */
package com.brasarix.theme.components

import androidx.compose.runtime.Composable

private object PreviewDisplayText1 : @Composable ((PreviewExampleClass) -> String) by ({ example ->
    example.displayText
})
