/*
 * Supplies three fixed WattCheckResultHeroState samples for Compose previews: a wattage with no
 * device type, a wattage with a device type and showLessThan set, and one with neither wattage nor
 * device type.
 */
package com.brasarix.wattcheck.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.drawables.viewmodel.RawDrawableRes

class WattCheckResultHeroStatePreviewParameterProvider :
    PreviewParameterProvider<WattCheckResultHeroState> {
    /**
     * The getter builds a new sequence of the same three states on each read.
     */
    override val values: Sequence<WattCheckResultHeroState>
        get() = sequenceOf(
            WattCheckResultHeroState(240.0, null, false, RawDrawableRes(R.drawable.device_icons_socket_color)),
            WattCheckResultHeroState(20.0, "Bedroom Light", true, RawDrawableRes(R.drawable.device_icons_lightbulb_color)),
            WattCheckResultHeroState(null, null, false, RawDrawableRes(R.drawable.device_icons_socket_white)),
        )
}
