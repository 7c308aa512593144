/*
 * Shows the Watt Check network-failure screen by passing localized strings and the done callback
 * to the shared ErrorScreen template, and adds a themed preview.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.templates.ErrorScreen

@Composable
fun WattCheckNetworkErrorScreen(onDoneClick: () -> Unit) {
    // Arguments are passed by position, so reordering them changes which ErrorScreen parameter
    // gets each string or the callback.
    ErrorScreen(
        stringResource(R.string.were_having_trouble_reaching_our_system),
        stringResource(R.string.there_was_an_issue_loading_watt_check),
        stringResource(R.string.please_try_again_later),
        onDoneClick,
        stringResource(R.string.done),
    )
}

@Preview
@Composable
private fun WattCheckNetworkErrorScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        WattCheckNetworkErrorScreen(onDoneClick = {})
    }
}
