/*
 * Wraps a close action in a composable lambda object that draws the themed nav bar button,
 * labelled with the shared close string and calling back on click.
 */
package com.brasarix.androidclient.ui.now.peak

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton

internal class PeakAlertCloseNavButton(private val onCloseClick: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SenseNavBarNavButton(
            text = stringResource(StringsR.string.close),
            onClick = onCloseClick
        )
    }
}
