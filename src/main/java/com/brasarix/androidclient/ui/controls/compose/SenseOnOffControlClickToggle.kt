package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Shows a SenseOnOffControl that switches between on and off on every click.
 */
internal val SenseOnOffControlClickToggle: @Composable () -> Unit = {
    val isOn = remember { mutableStateOf(false) }
    SenseOnOffControl(
        modifier = Modifier.clickable {
          // Flipping the remembered state recomposes with the new isOn. It starts false, so the
          // first click turns it on.
          isOn.value = !isOn.value
        },
        isOn = isOn.value
    )
}
