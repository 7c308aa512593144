/*
 * Supplies five font-scale factors, from 0.85 to 1.5, so that one preview renders at each scale.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class FontScalePreviewParameterProvider : PreviewParameterProvider<Float> {
    override val values: Sequence<Float> = sequenceOf(
        0.85f,
        1.0f,
        1.15f,
        1.3f,
        1.5f,
    )
}
