/*
 * Draws the preview grid item labelled "4" by delegating to previewExampleItem.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composable

/**
 * Composable for the [VerticalGrid]
 */
internal object VerticalGridPreviewItem4 : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        previewExampleItem(text = "4")
    }
}
