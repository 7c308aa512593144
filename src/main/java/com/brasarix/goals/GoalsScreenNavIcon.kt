/*
 * Wraps the back button as a composable lambda that calls the supplied callback when clicked.
 */
package com.brasarix.goals

import androidx.compose.runtime.Composable
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton

internal class GoalsScreenNavIcon(private val onBackClicked: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SenseNavBarBackIconButton(onClick = onBackClicked)
    }
}
