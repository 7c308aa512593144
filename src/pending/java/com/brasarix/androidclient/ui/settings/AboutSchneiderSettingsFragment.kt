package com.brasarix.androidclient.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject

@AndroidEntryPoint
class AboutSchneiderSettingsFragment : Hilt_AboutSchneiderSettingsFragment() {
    private val viewModel: AboutSchneiderSettingsViewModel by viewModels()

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // Callbacks are passed by position, so this order must match the screen's parameter order.
        AboutSchneiderSettingsScreen(
            viewModel::navigateBack,
            viewModel::dialPhone,
            viewModel::composeEmail,
            viewModel::openWebsite,
            viewModel::openTOS,
            viewModel::openPrivacyPolicy
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onEvents(viewModel) {
            // Events are delivered untyped, so anything that is not this ViewModel's Event is
            // ignored before the exhaustive when.
            if (it !is AboutSchneiderSettingsViewModel.Event)
                return@onEvents
            when (it) {
                is AboutSchneiderSettingsViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
                is AboutSchneiderSettingsViewModel.Event.DialPhone -> dialPhone()
                is AboutSchneiderSettingsViewModel.Event.ComposeEmail -> composeEmail()
                is AboutSchneiderSettingsViewModel.Event.OpenWebsite -> {
                    // The activity is null while the fragment is detached, so the link is then
                    // silently not opened.
                    activity?.let { urlUtil.openURL(it, R.string.url_schneider_website) }
                }
                is AboutSchneiderSettingsViewModel.Event.OpenTOS -> {
                    activity?.let { urlUtil.openURL(it, R.string.url_schneider_tos) }
                }
                is AboutSchneiderSettingsViewModel.Event.OpenPrivacyPolicy -> {
                    // Unlike the other links, this URL comes from the event rather than a fixed
                    // string resource; the lambda parameter is renamed so `it` still means the
                    // event.
                    activity?.let { activity -> urlUtil.openURL(activity, it.url) }
                }
            }
        }
    }

    private fun dialPhone() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only prefills the dialer, so no call permission is required.
        intent.data = Uri.parse("tel:$PHONE_NUMBER")
        context?.startActivity(intent)
    }

    private fun composeEmail() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("mailto:$EMAIL")
        context?.startActivity(intent)
    }

    companion object {
        const val PHONE_NUMBER = "555-010-0100"
        const val EMAIL = "support@company.example"
    }
}
