/*
 * Previews the network device identification screen. The toggle callback launches a coroutine that
 * shows the loading alert, waits half a second, hides it and then flips the enabled flag, while
 * the other two callbacks do nothing.
 */
package com.brasarix.androidclient.ui.settings.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object NetworkDeviceIdentificationComposables {

    // Preview content: toggling shows the loading alert for a moment, then flips the NDI switch.
    internal val screenPreview: @Composable () -> Unit = {
        var ndiEnabled by remember { mutableStateOf(false) }
        var showLoadingAlert by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        NetworkDeviceIdentificationScreen(
            NetworkDeviceIdentificationViewModel.NDIState(ndiEnabled, showLoadingAlert),
            {
                // The scope comes from rememberCoroutineScope, so this coroutine is cancelled if
                // the preview leaves composition.
                coroutineScope.launch {
                    showLoadingAlert = true
                    delay(500L)
                    showLoadingAlert = false
                    // The switch changes only after the alert hides, so one toggle from off reads
                    // on about 500 ms later.
                    ndiEnabled = !ndiEnabled
                }
            },
            {},
            {}
        )
    }
}
