/*
 * Composable that shows the shared nav-bar back icon button and calls navigateBack when it is
 * tapped.
 */
package com.brasarix.androidclient.ui.settings.status

import androidx.compose.runtime.Composable
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton

@Composable
fun SystemSettingsNavBarBackButton(navigateBack: () -> Unit) {
    SenseNavBarBackIconButton(
        onClick = navigateBack
    )
}
