/*
 * Passes a lambda that calls navigateBack to SenseNavBarBackIconButton, which decides when to run
 * it.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.runtime.Composable
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton

@Composable
fun CompareScreenNavIcon(navigateBack: () -> Unit) {
    SenseNavBarBackIconButton {
        navigateBack()
    }
}
