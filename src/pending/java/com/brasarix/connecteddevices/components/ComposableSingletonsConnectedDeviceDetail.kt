/*
 * Holds one composable lambda that draws ConnectedDeviceDetail as connected, with a device
 * thumbnail, no header, a three-line caption, a box, and localized sub-header and button labels.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Because the lambda is a val on an object, every caller shares one instance; it calls
 * stringResource, so it can only run inside a composition.
 */
internal object ComposableSingletonsConnectedDeviceDetail {

    // Sample content for previewing ConnectedDeviceDetail; trailing parameters keep their defaults
    val lambda_1: @Composable () -> Unit = {
        ConnectedDeviceDetail(
            connected = true,
            thumb = com.brasarix.drawables.R.drawable.logo_wemo,
            header = null,
            subHeader = stringResource(id = com.brasarix.strings.R.string.hue_description),
            caption = "Example 1\nExample line 2\nExample line 3",
            primaryButton = stringResource(id = com.brasarix.strings.R.string.open_alexa),
            secondaryButton = stringResource(id = com.brasarix.strings.R.string.learn_more),
            showBox = true
        )
    }
}
