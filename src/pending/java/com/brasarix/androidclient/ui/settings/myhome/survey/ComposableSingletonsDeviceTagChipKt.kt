/*
 * Provides a stored composable preview that stacks four device tag chips in a column over the
 * survey container background color. The column has 16 dp padding on all sides and is aligned to
 * the top and start, so the chips line up along its start edge.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.theme.SenseMaterialTheme

object `ComposableSingletons$DeviceTagChipKt` {
    // Sample column of device tag chips, including one name wider than the screen
    internal var lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(SenseMaterialTheme.semanticColors.survey.deviceTagContainerBackground)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Only the first chip has no top padding, so it sits directly at the column's 16 dp
            // inset.
            DeviceTagChip(RawDrawableRes(R.drawable.device_icons_heat_gray),"Heat Pump")
            // Spacing comes from each later chip's own 8 dp top padding, because Arrangement.Top
            // adds no gap between children.
            DeviceTagChip(RawDrawableRes(R.drawable.device_icons_ac_gray),"AC", Modifier.padding(top = 8.dp))
            DeviceTagChip(RawDrawableRes(R.drawable.device_icons_fridge_gray),"Fridge", Modifier.padding(top = 8.dp))
            DeviceTagChip(RawDrawableRes(R.drawable.device_icons_dishes_gray),
                "Very long device name that is longer than the total width of the screen", Modifier.padding(
                    top = 8.dp))

        }
    }

}
