/*
 * Shows the partner's about and contact settings screen in Compose and turns the view model's
 * one-shot events into platform actions. User clicks on the screen call the view model, which
 * emits events that this fragment handles by opening email, the dialer, a URL, or popping the back
 * stack.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.util.Util
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutPartnerSettingsFragment : Hilt_AboutPartnerSettingsFragment() {

    /**
     * Hilt sets this by injection, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes.
     */
    private val viewModel: AboutPartnerSettingsViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // Collection runs only while the lifecycle is at least STARTED, so updates stop while the
        // screen is hidden.
        val uiState = viewModel.state.collectAsStateWithLifecycle()

        viewModel.events.CollectAndClear {
            when (it) {
                is AboutPartnerSettingsViewModel.Event.OpenEmail -> {
                    Util.openEmail(requireView(), it.email)
                }

                is AboutPartnerSettingsViewModel.Event.OpenPhone -> {
                    Util.openPhoneNumber(requireView(), it.phone)
                }

                is AboutPartnerSettingsViewModel.Event.OpenUrl -> {
                    urlUtil.openURL(requireActivity(), it.url)
                }

                AboutPartnerSettingsViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
            }
        }

        // The callbacks are view model method references, so every action takes the event round
        // trip above.
        AboutPartnerSettingsScreen(
            content = uiState.value.partnerContent,
            onEmailClick = viewModel::onEmailClick,
            onPhoneClick = viewModel::onPhoneClick,
            openUrl = viewModel::openUrl,
            navigateBack = viewModel::navigateBack
        )
    }
}
