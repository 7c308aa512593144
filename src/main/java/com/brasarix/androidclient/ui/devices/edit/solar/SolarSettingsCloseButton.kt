/*
 * Navigation-bar button labeled with the shared close string. It keeps no state and simply calls
 * the supplied callback when clicked.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton

@Composable
internal fun SolarSettingsCloseButton(onCloseClick: () -> Unit) {
    SenseNavBarNavButton(
        text = stringResource(R.string.close),
        onClick = onCloseClick
    )
}
