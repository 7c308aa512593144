/*
 * Holds composable lambdas as single shared instances for the walkthrough screen. One lambda draws
 * nothing. The other renders WalkthroughScreen with fixed dashboard resources and spacing.
 */
package com.brasarix.androidclient.ui.walkthrough

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
object ComposableSingletons {
    object WalkthroughScreenKt {
        internal val lambda_1: @Composable (() -> Unit) = { }

        /**
         * Both click handlers are empty, so this instance renders the screen but no button
         * triggers any action.
         */
        internal val lambda_2: @Composable (() -> Unit) = { WalkthroughScreen(
            headline = com.brasarix.strings.R.string.dashboard_walkthrough_title,
            descriptionIcon = com.brasarix.drawables.R.drawable.icon_home_logo,
            description = com.brasarix.strings.R.string.dashboard_walkthrough_description,
            imageRes = com.brasarix.drawables.R.drawable.walkthrough_now_dark,
            onPrimaryActionClicked = { },
            onSkipClicked = { },
            belowHeadlineSpace = 60.dp,
            aboveHeadlineBelowDescriptionSpace = 28.dp,
            contentAlignment = Alignment.TopStart
        ) }

    }
}
