/*
 * Feeds Compose previews four fixed palettes, orange and wiser in light and dark, so that an
 * annotated preview renders once per palette.
 */
package com.brasarix.theme

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.brasarix.theme.color.SenseColorsM3

class SenseColorsPreviewParameterProviderM3 : PreviewParameterProvider<SenseColorsM3> {
    /**
     * The semantic and dark-blue palettes are not part of this sequence.
     */
    override val values: Sequence<SenseColorsM3>
        get() =
            sequenceOf(
                senseOrangeLightColors,
                senseOrangeDarkColors,
                wiserLightColors,
                wiserDarkColors,
            )
}
