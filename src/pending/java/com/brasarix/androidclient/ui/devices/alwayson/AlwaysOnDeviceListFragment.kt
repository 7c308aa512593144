package com.brasarix.androidclient.ui.devices.alwayson

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceResult
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.m3ColorFromTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlwaysOnDeviceListFragment : SenseFragment() {

    private val viewModel: AlwaysOnDeviceListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavResult<AlwaysOnDeviceResult>("ALWAYS_ON_DEVICE_RESULT_KEY") { result ->
            removeNavResult<AlwaysOnDeviceResult>("ALWAYS_ON_DEVICE_RESULT_KEY")
            when (result) {
                is AlwaysOnDeviceResult.Deleted -> {
                    // Re-publish the result without the snackbar flag so it is shown only once
                    setNavResult<AlwaysOnDeviceResult.Deleted>("ALWAYS_ON_DEVICE_RESULT_KEY", result.copy(showSnackbar = false))
                    if (result.showSnackbar) {
                        SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                            .body(com.brasarix.strings.R.string.always_on_device_deleted)
                            .build()
                    }
                    // After a deletion the list is reloaded so the removed device disappears.
                    viewModel.load()
                }
                AlwaysOnDeviceResult.Updated -> {
                    setNavResult<AlwaysOnDeviceResult>("ALWAYS_ON_DEVICE_RESULT_KEY", AlwaysOnDeviceResult.Updated)
                    // Reload so edited device details show in the list.
                    viewModel.load()
                }
                is AlwaysOnDeviceResult.Created -> {
                }
            }
        }
    }

    @Composable
    override fun BuildContent() {
        val state by viewModel.state.collectAsState()
        // Events are consumed here so a navigation or snackbar is triggered once per emission.
        viewModel.events.CollectAndClear {
            when (it) {

                is AlwaysOnDeviceListViewModel.Event.Navigate -> {
                    findNavController().navigate(it.directions)
                }
                AlwaysOnDeviceListViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
                AlwaysOnDeviceListViewModel.Event.ShowFailureSnackbar -> {
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetryIndefinite {
                            viewModel.load()
                        }
                        .build()
                }
            }
        }

        // The screen is themed from the fragment's theme, converted to Material 3 colors.
        SenseMaterialTheme(theme.m3ColorFromTheme()) {
            AlwaysOnDeviceListScreen(
                state = state,
                onNavigateToDetails = viewModel::navigateToDeviceDetails,
                onNavigateBack = viewModel::navigateBack,
            )

        }
    }
}
