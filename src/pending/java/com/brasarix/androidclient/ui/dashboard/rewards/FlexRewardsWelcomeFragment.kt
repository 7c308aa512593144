package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectWelcomeViewed
import com.brasarix.theme.fragments.ComposeFragmentM3

class FlexRewardsWelcomeFragment : ComposeFragmentM3() {
    override val trackScreenView: (SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(OhmConnectWelcomeViewed)
    }

    @Composable
    override fun BuildContent() {
        // Continue moves forward in the nav graph, but back finishes the hosting activity instead
        // of popping, so going back from here leaves the activity entirely.
        IntroScreen(
            onClickContinue = {
                findNavController().navigate(FlexRewardsWelcomeFragmentDirections.toIntro())
            },
            onBack = { activity?.finish() },
        )
    }
}
