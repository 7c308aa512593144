package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectStepsViewed

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OhmConnectStepsFragment : Hilt_OhmConnectStepsFragment() {
    /**
     * Reports OhmConnectStepsViewed when this screen's view is tracked.
     */
    override val trackScreenView: (SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(OhmConnectStepsViewed)
    }

    @Composable
    override fun BuildContent() {
        // System back pops the back stack, the same as the close action.
        BackHandler {
            findNavController().popBackStack()
        }
        HowItWorksScreen(onDataSharing = {
            findNavController().navigate(
                OhmConnectStepsFragmentDirections.toDataSharing()
            )
        }, onCloseClick = {
            findNavController().popBackStack()
        })
    }
}
