/*
 * Holds two composable lambdas as object properties, so each is built once: a plain
 * orange-and-white navigation bar and a preview of the enrollment success screen.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.compose.runtime.Composable
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.color.white
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.senseNavBarM3Colors

// Capture-free composable lambdas shared as single instances
object EnrollmentCompleteFragmentComposables {
    /**
     * Action NONE with an empty click handler and empty title leaves the bar with nothing to tap
     * or read.
     */
    internal val navBar: @Composable () -> Unit =
        {
            SenseNavBarM3(
                action = SenseNavBarAction.NONE,
                onActionClicked = {},
                colors = senseNavBarM3Colors(senseOrange, white),
                title = ""
            )
        }

    /**
     * Both callbacks are no-ops, so the screen renders but ignores taps.
     */
    internal val successScreenPreview: @Composable () -> Unit =
        {
            EnrollmentSuccessScreen({}, {})
        }
}
