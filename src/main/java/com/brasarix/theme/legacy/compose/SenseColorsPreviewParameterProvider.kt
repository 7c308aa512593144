/*
 * Supplies Compose previews with six palettes to render. Four are prebuilt instances, and the last
 * two are converted from lightColorScheme and darkColorScheme through toSenseColors, with isDark
 * false and true.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.brasarix.theme.color.darkColorScheme
import com.brasarix.theme.color.lightColorScheme
import com.brasarix.theme.color.toSenseColors

class SenseColorsPreviewParameterProvider : PreviewParameterProvider<SenseColors> {
    /**
     * Because this is a getter, every read builds a new sequence and runs both conversions again.
     */
    override val values: Sequence<SenseColors>
        get() = sequenceOf(
            senseOrangeLightColors,
            senseOrangeDarkColors,
            wiserLightColors,
            wiserDarkColors,
            lightColorScheme.toSenseColors(isDark = false),
            darkColorScheme.toSenseColors(isDark = true)
        )
}
