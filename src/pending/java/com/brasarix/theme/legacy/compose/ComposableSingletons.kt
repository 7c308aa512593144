/*
 * Holds two fixed composable lambdas that draw InfoTemplate with the network device identification
 * title and body, the gray sense device icon, placeholder action labels and empty click handlers,
 * on the theme background colour. Neither takes input, so each call draws the same content.
 */
package com.brasarix.theme.legacy.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brasarix.drawables.R.drawable
import com.brasarix.strings.R.string

object `ComposableSingletons$InfoTemplateKt` {
    /**
     * Passes only nine arguments, so any further InfoTemplate parameters must have defaults for
     * this call to compile.
     */
    internal val lambda_2: @Composable () -> Unit = {
        InfoTemplate(
            stringResource(string.network_device_identification_title),
            drawable.device_icons_sense_gray,
            stringResource(string.accessibility_inactive_sense_monitor),
            stringResource(string.network_device_identification_body),
            "Primary action", "Secondary action",
            {}, {},
            Modifier.background(SenseTheme.colors.backgroundColor)
        )
    }

    /**
     * Repeats lambda_2's arguments, then adds six positional ones: true, the unplug ethernet
     * drawable, null, a tertiary label with an empty handler, and footer text.
     */
    internal val lambda_1: @Composable () -> Unit = {
        InfoTemplate(
            stringResource(string.network_device_identification_title),
            drawable.device_icons_sense_gray,
            stringResource(string.accessibility_inactive_sense_monitor),
            stringResource(string.network_device_identification_body),
            "Primary action", "Secondary action",
            {}, {},
            Modifier.background(SenseTheme.colors.backgroundColor),
            true, drawable.unplug_ethernet, null,
            "Tertiary action", {}, "footer text"
        )
    }
}
