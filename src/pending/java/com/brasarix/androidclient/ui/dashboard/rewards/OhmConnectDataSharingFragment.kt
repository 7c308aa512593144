package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.ProvideFeatureFlags
import com.brasarix.featureflags.model.OhmConnectConfig
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectDataSharingEnrolled
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectDataSharingViewed
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OhmConnectDataSharingFragment : Hilt_OhmConnectDataSharingFragment() {

    override val trackScreenView: (dispatcher: SenseAnalyticsDispatcher) -> Unit = { dispatcher ->
        dispatcher.triggerEvent(event = OhmConnectDataSharingViewed)
    }

    @Composable
    override fun BuildContent() {
        ProvideFeatureFlags(featureFlags = featureFlags) {
            // Read during composition, because the click lambdas below are not composable and
            // cannot read LocalUriHandler.
            val uriHandler = LocalUriHandler.current
            // System back pops the back stack, the same as the on-screen back button.
            BackHandler { findNavController().popBackStack() }
            // The enrolled event fires on the join tap, before auth opens. Learn more needs the
            // OhmConnect_Config value to be an OhmConnectConfig, or the cast throws.
            DataSharingScreen(
                onJoinOhmConnectClicked = {
                    senseAnalyticsDispatcher.triggerEvent(event = OhmConnectDataSharingEnrolled)
                    findNavController().navigate(OhmConnectDataSharingFragmentDirections.toOhmConnectAuth())
                },
                onBackClicked = { findNavController().popBackStack() },
                onLearnMoreClicked = {
                    val url =
                        (featureFlags.getValue(FeatureFlags.OhmConnect_Config) as OhmConnectConfig).dataSharingUrl
                    uriHandler.openUri(uri = url)
                }
            )
        }
    }

    @Inject
    lateinit var featureFlags: FeatureFlags
}
