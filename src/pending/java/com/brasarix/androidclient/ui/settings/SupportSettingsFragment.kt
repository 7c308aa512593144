package com.brasarix.androidclient.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.util.ContactUsActivity
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject

@AndroidEntryPoint
class SupportSettingsFragment : Hilt_SupportSettingsFragment() {

    private val viewModel: SupportSettingsViewModel by viewModels()
    @Inject
    lateinit var urlUtil: URLUtil
    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    /**
     * Screen callbacks only notify the view model; the resulting navigation is handled in
     * onViewCreated.
     */
    @Composable
    override fun BuildContent() {
        SupportSettingsScreen(
            navigateBack = viewModel::navigateBack,
            navigateToHelpCenter = viewModel::navigateToHelpCenter,
            navigateToContactSupport = viewModel::navigateToContactSupport,
            navigateToLearn = viewModel::navigateToLearn,
            navigateToWalkThrough = viewModel::navigateToWalkThrough,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEvents(viewModel) { event: UIEvent ->
            if (event !is SupportSettingsViewModel.Event) return@onEvents
            when (event) {
                SupportSettingsViewModel.Event.NavigateBack -> findNavController().popBackStack()
                // If the fragment is no longer attached, activity is null and the help center link
                // is silently skipped.
                SupportSettingsViewModel.Event.NavigateToHelpCenter -> activity?.let {
                    urlUtil.openURL(it, R.string.url_support_no_locale)
                }
                is SupportSettingsViewModel.Event.NavigateToContactSupport -> {
                    val intent = Intent(context, ContactUsActivity::class.java)
                    // The event's isMeter flag is passed to ContactUsActivity under the
                    // "show_meter_help" key.
                    intent.putExtra("show_meter_help", event.isMeter)
                    startActivity(intent)
                }
                SupportSettingsViewModel.Event.NavigateToLearn -> {
                    val toUrl = getString(R.string.url_learn_library)
                    // The analytics call is made before navigating, with the same URL the learn
                    // screen receives.
                    senseAnalytics.learnPageSelected(toUrl)
                    findNavController().navigate(
                        SupportSettingsFragmentDirections.toLearn(toUrl)
                    )
                }
                SupportSettingsViewModel.Event.NavigateToWalkThrough -> findNavController()
                    .navigate(SupportSettingsFragmentDirections.toWalkthrough(true))
            }
        }
    }
}
