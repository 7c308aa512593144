/*
 * Keeps a label and an icon id in remembered state and hands both to SenseMadLibButton, centred in
 * a white padded box. On each click it replaces both with random picks from their lists, and the
 * button recomposes with the new values.
 */
package com.brasarix.theme.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.theme.color.white

object ComposableSingletonsSenseMadLibButtonKt {
    internal val lambda1: @Composable () -> Unit = {
        val imageList = listOf(
            R.drawable.device_icons_alwayson_white,
            R.drawable.device_icons_plug_white,
            R.drawable.device_icons_solar_white,
        )
        val textList = listOf<String>("usage", "always on", "solar", "other")
        var iconId by remember { mutableStateOf(imageList[0]) }
        var textButton by remember { mutableStateOf(textList[0]) }
        Box(
            modifier = Modifier
                .background(white)
                .defaultMinSize(250.dp, 150.dp)
                .padding(20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The label comes from four strings and the icon from three drawables, picked
            // independently. A click can pair "other" or any label with any icon.
            SenseMadLibButton(
                titleMadLib = textButton,
                modifier = Modifier.align(Alignment.Center),
                imageResId = iconId,
                onClick = {
                    textButton = textList.random()
                    iconId = imageList.random()
                },
            )
        }
    }
}
