/*
 * Shows the OhmConnect introduction screen with a Continue button. Continue navigates to the steps
 * destination, while back from the top bar or the system pops the stack, and trackScreenView
 * reports OhmConnectIntroViewed.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectIntroViewed
import com.brasarix.theme.fragments.ComposeFragmentM3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.ButtonBar
import com.brasarix.theme.templates.FlowScreen

/**
 * Fragment for displaying the Meet OhmConnect screen.
 *
 * This fragment shows the OhmConnect introduction and allows
 * user to continue to their steps to start journey for enrollment.
 */
class OhmConnectIntroFragment : ComposeFragmentM3() {

    @Composable
    override fun BuildContent() {
        // System back pops the back stack, matching onNavActionClicked.
        BackHandler { findNavController().popBackStack() }
        // Continue moves forward with toSteps; the nav action pops back.
        MeetOhmConnectScreen(
            continueClicked = { findNavController().navigate(OhmConnectIntroFragmentDirections.toSteps()) },
            onNavActionClicked = { findNavController().popBackStack() }
        )
    }

    /**
     * Given the dispatcher, it fires the intro viewed event on each invocation.
     */
    override val trackScreenView: (dispatcher: SenseAnalyticsDispatcher) -> Unit = { dispatcher ->
        dispatcher.triggerEvent(event = OhmConnectIntroViewed)
    }
}

/**
 * An expression-bodied composable: FlowScreen supplies the back action and a bottom bar with one
 * primary button.
 */
@Composable
fun MeetOhmConnectScreen(continueClicked: () -> Unit, onNavActionClicked: () -> Unit) = FlowScreen(
    bottomBar = {
        ButtonBar(
            primaryText = stringResource(R.string.continue_str),
            primaryAction = continueClicked
        )
    },
    onNavActionClicked = onNavActionClicked
) {
    // The Box fills the content area so that align can center the intro content both ways.
    Box(modifier = Modifier.fillMaxSize()) {
        OhmConnectIntroScreenContent(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Renders the screen with no-op callbacks inside the theme's preview defaults.
 */
@Preview(showBackground = true)
@Composable
private fun MeetOhmConnectScreen_Preview() = SenseMaterialThemePreviewDefaults {
    MeetOhmConnectScreen({}, {})
}
