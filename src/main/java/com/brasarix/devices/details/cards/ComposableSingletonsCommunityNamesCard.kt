/*
 * Holds a preview lambda that renders CommunityNamesCard for the id "device-0" with three fixed
 * CommunityName entries and a null fourth argument, so the card can be drawn without live data.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.models.CommunityName

object ComposableSingletonsCommunityNamesCardKt {
    /**
     * Two entries share the drill icon, and all three trailing lambdas ignore their arguments, so
     * nothing the card reports back has any effect.
     */
    internal val threeNamesPreview: @Composable () -> Unit = {
        CommunityNamesCard(
            "device-0",
            listOf(
                CommunityName(70.0, "Motor Saw", "", "", RawDrawableRes(R.drawable.device_icons_drill_color)),
                CommunityName(10.0, "Power Drill", "", "", RawDrawableRes(R.drawable.device_icons_drill_color)),
                CommunityName(7.0, "Coffee Grinder", "", "", RawDrawableRes(R.drawable.device_icons_settings_color)),
            ),
            null,
            {},
            { _, _, _ -> },
            { _, _ -> },
        )
    }
}
