/*
 * Supplies eight sample integers to Compose previews that take an Int parameter.
 */
package com.brasarix.devices.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

internal class CompareCohortPreviewProvider : PreviewParameterProvider<Int> {
    override val values = sequenceOf(
        1, 5, 10, 11, 15, 20, 21, 30
    )
}
