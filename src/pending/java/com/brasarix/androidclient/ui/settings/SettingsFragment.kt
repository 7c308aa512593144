package com.brasarix.androidclient.ui.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.settings.analytics.SettingsViewed
import com.brasarix.androidclient.util.ext.observeAsState
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    val viewModel: SettingsViewModel by viewModels()

    override val trackScreenView: (SenseAnalyticsDispatcher.() -> Unit)?
        get() = {
            triggerEvent(SettingsViewed)
        }

    @Composable
    override fun BuildContent() {
        // Nothing is drawn until the view model has published a state.
        val state = viewModel.observeAsState() ?: return
        // Most rows only notify the view model, which picks the destination.
        SettingsScreen(
            state = state,
            onAccountClick = { viewModel.onAccountClick() },
            onSecurityClick = { viewModel.onSecurityClick() },
            onNotificationsClick = { viewModel.onNotificationsClick() },
            onDataSharingClick = { viewModel.onDataSharingClick() },
            onMyHomeClick = { viewModel.onMyHomeClick() },
            onElectricityTariffClick = { viewModel.onElectricityIntoClick() },
            onConnectedDevicesClick = { viewModel.onConnectedDevicesClick() },
            onSystemClick = { viewModel.onSystemClick() },
            onAppearanceClick = { viewModel.onAppearanceClick() },
            onHelpClick = { viewModel.onHelpClick() },
            onAboutSenseClick = { viewModel.onAboutSenseClick() },
            onAboutPartnerClick = { viewModel.onAboutPartnerClick() },
            onAboutSchneiderClick = { viewModel.onAboutSchneiderClick() },
            onSupportClick = {
                findNavController()
                    .navigate(SettingsFragmentDirections.toSupportSettings())
            },
            onDebugClick = {
                findNavController()
                    .navigate(SettingsFragmentDirections.toDebugSettings())
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation requested by the view model is handled here; support and debug rows navigate
        // straight from the fragment instead.
        onEvents(viewModel) { event ->
            when (event) {
                is SettingsViewModel.Navigate -> findNavController().navigate(event.directions)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not only on first creation, so changes made
        // on screens opened from here show when coming back.
        viewModel.reloadData()
    }
}
