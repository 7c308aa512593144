/*
 * Renders SenseSliderControl from remembered nullable position state.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Suppress("ObjectPropertyName")
internal object SenseSliderControlComposables {
    val `lambda-1`: @Composable () -> Unit = {
        val sliderPosition = remember { mutableStateOf<Float?>(null) }
        SenseSliderControl(
            position = sliderPosition.value
        )
    }
}
