/*
 * Holds two composable lambdas in a singleton object: a plus icon tinted with the theme's primary
 * color, and a sample rendering of ElectricityInfoScreen. The sample state shows cost, leaves the
 * billing-cycle start null and sets a default cost of 12.23. Its RateZones gets three lists of two
 * entries each, marked historic, future and present in that order. One present zone is not all-day
 * and the other is all-day with a very long name.
 */
package com.brasarix.androidclient.ui.settings.electricity

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.brasarix.drawables.R
import com.brasarix.models.RateZones
import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * The preview passes five no-op callbacks, one no-op two-argument callback and two two-argument
 * lambdas that ignore their arguments and return fixed text, so those labels never change with
 * input.
 */
object `ComposableSingletons$ElectricityInfoFragmentKt` {

    // Plus icon tinted with the theme's primary color
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icons_plus),
            contentDescription = null,
            modifier = Modifier.size(PlusIconSize),
            tint = SenseTheme.colors.primary
        )
    }

    // Preview content for the electricity info screen
    internal var `lambda-2`: @Composable () -> Unit = {
        ElectricityInfoScreen(
            ElectricityInfoState(
                isShowCost = true,
                billingCycleStart = null,
                defaultElectricityCost = 12.23,
                rateZones = RateZones(
                    listOf(
                        previewRateZone(status = RateZones.Status.Historic),
                        previewRateZone(status = RateZones.Status.Historic)
                    ),
                    listOf(
                        previewRateZone(status = RateZones.Status.Future),
                        previewRateZone(status = RateZones.Status.Future)
                    ),
                    listOf(
                        previewRateZone(name = "present 1", allDay = false, status = RateZones.Status.Present),
                        previewRateZone(
                            name = "asdf asdfasdf asdf asdfsadf asdf sadfsdf end of name",
                            allDay = true,
                            status = RateZones.Status.Present
                        )
                    )
                )
            ),
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
            { _, _ -> "11/20/2022 \u2014 11/25/2022; 15\u00a2" },
            { _, _ -> "15\u00a2" }
        )
    }
}
