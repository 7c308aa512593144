package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectEnrollmentComplete
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnrollmentCompleteFragment : Hilt_EnrollmentCompleteFragment() {
    override val trackScreenView: (SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(OhmConnectEnrollmentComplete)
    }

    @Composable
    override fun BuildContent() {
        // System back only pops this destination, while the screen's finish action closes the
        // whole activity; activity is null-checked because a detached fragment has none.
        BackHandler { findNavController().popBackStack() }
        EnrollmentSuccessScreen(
            finishActivity = { activity?.finish() },
            onManageClick = {
                findNavController().navigate(EnrollmentCompleteFragmentDirections.toRewardsManage(false))
            }
        )
    }
}
