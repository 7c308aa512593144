package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectIntroViewed
import com.brasarix.theme.fragments.ComposeFragmentM3

/**
 * Fragment for displaying the Meet OhmConnect screen.
 *
 * This fragment shows the OhmConnect introduction and allows
 * user to continue to their steps to start journey for enrollment.
 */
class OhmConnectIntroFragment : ComposeFragmentM3() {

    @Composable
    override fun BuildContent() {
        // System back pops the back stack, matching onBackClick.
        BackHandler { findNavController().popBackStack() }
        MeetOhmConnectScreen(
            onContinueClick = { findNavController().navigate(OhmConnectIntroFragmentDirections.toSteps()) },
            onBackClick = { findNavController().popBackStack() }
        )
    }

    /**
     * Only the screen view is tracked on this screen; the continue and back taps send no event.
     */
    override val trackScreenView: (dispatcher: SenseAnalyticsDispatcher) -> Unit = { dispatcher ->
        dispatcher.triggerEvent(event = OhmConnectIntroViewed)
    }
}
