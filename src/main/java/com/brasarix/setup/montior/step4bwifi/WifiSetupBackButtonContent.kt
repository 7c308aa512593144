/*
 * Composable back button content that draws the nav bar back icon button and runs the given
 * callback on click.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.runtime.Composable

import com.brasarix.theme.legacy.controls.SenseNavBarBackIconTextButton

internal class WifiSetupBackButtonContent(
    private val onBackClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        SenseNavBarBackIconTextButton(
            onClick = onBackClicked
        )
    }
}
