/*
 * Shows the list of always-on devices in a Compose screen hosted by a Hilt fragment, and reloads
 * the list when a later screen reports a result back. The fragment watches one navigation-result
 * key, clears it, and for deletions and updates puts a result back before asking the view model to
 * load. BuildContent renders the view model's state and handles its events: navigation, going
 * back, and a failure snackbar with retry. AlwaysOnDeviceListScreen is stateless: it draws a
 * loading indicator or the device list from the state it is given, and forwards clicks as
 * callbacks.
 */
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

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.devices.details.AlwaysOnDeviceListLazy
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class AlwaysOnDeviceListFragment : Hilt_AlwaysOnDeviceListFragment() {

    /**
     * Scoped to this fragment, so the state and events seen in BuildContent come from the same
     * instance that the result handler reloads.
     */
    private val viewModel: AlwaysOnDeviceListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is removed before it is handled, then the Deleted and Updated branches put a
        // result back under the same key, while Created leaves the key cleared and triggers no
        // reload.
        observeNavResult<AlwaysOnDeviceResult>("ALWAYS_ON_DEVICE_RESULT_KEY") { result ->
            removeNavResult("ALWAYS_ON_DEVICE_RESULT_KEY")
            when (result) {
                is AlwaysOnDeviceResult.Deleted -> {
                    // Re-publish the result without the snackbar flag so it is shown only once
                    setNavResult<AlwaysOnDeviceResult.Deleted>("ALWAYS_ON_DEVICE_RESULT_KEY", result.copy(showSnackbar = false))
                    // The flag is read from the incoming result, not from the copy just published,
                    // so a Deleted result delivered with showSnackbar true produces one success
                    // snackbar.
                    if (result.showSnackbar) {
                        SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Success)
                            .body(com.brasarix.strings.R.string.always_on_device_deleted)
                            .build()
                    }
                    // Reloading makes the list drop the deleted device instead of showing stale
                    // data.
                    viewModel.load()
                }
                AlwaysOnDeviceResult.Updated -> {
                    // Updated carries no data, so the same object is published again, and the
                    // reload picks up whatever changed on the device.
                    setNavResult<AlwaysOnDeviceResult>("ALWAYS_ON_DEVICE_RESULT_KEY", AlwaysOnDeviceResult.Updated)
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
        // Each event from the view model is handled here, so navigation and snackbars are driven
        // by the view model rather than by the composables.
        viewModel.events.CollectAndClear {
            when (it) {

                is AlwaysOnDeviceListViewModel.Event.Navigate -> {
                    findNavController().navigate(it.directions)
                }
                AlwaysOnDeviceListViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
                AlwaysOnDeviceListViewModel.Event.ShowFailureSnackbar -> {
                    // Retry calls the same load that the navigation results use, and the snackbar
                    // stays up until the user acts on it.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetryIndefinite {
                            viewModel.load()
                        }
                        .build()
                }
            }
        }

        // The colour scheme is derived from the theme value available to this fragment.
        SenseMaterialTheme(m3ColorFromTheme(theme)) {
            AlwaysOnDeviceListScreen(
                state = state,
                onDeviceClick = viewModel::navigateToDeviceDetails,
                navigateBack = viewModel::navigateBack,
            )

        }
    }
}

@Composable
@Suppress("LongMethod")
fun AlwaysOnDeviceListScreen(
    state: AlwaysOnDeviceListViewModel.State,
    onDeviceClick: (alwaysOnDeviceId: String) -> Unit,
    navigateBack: () -> Unit
) {
    SenseScaffold(
        backgroundColor = SenseMaterialTheme.semanticColors.background.groupedContainerBackground,
        navBar = {
            SenseNavBar(
                title = stringResource(id = R.string.always_on_devices),
                navigation = {
                    SenseNavBarBackIconButton(
                        contentDescription = stringResource(id = R.string.back),
                        onClick = navigateBack
                    )
                },
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Any state other than Loading or DeviceList leaves the column empty.
                if (state == AlwaysOnDeviceListViewModel.State.Loading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        SenseLoadingBubbles(height = 15.dp)
                    }
                } else if (state is AlwaysOnDeviceListViewModel.State.DeviceList) {
                    // The third argument is an empty lambda, so that callback does nothing on this
                    // screen.
                    AlwaysOnDeviceListLazy(state.stats, onDeviceClick, {})
                }
            }
        }
    )
}

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun AlwaysOnDeviceListScreen_Preview() {
    SenseThemePreviewDefaults {
        // The preview passes the Loading state with no-op callbacks, so it shows only the centred
        // loading bubbles under the nav bar.
        AlwaysOnDeviceListScreen(
            state = AlwaysOnDeviceListViewModel.State.Loading,
            onDeviceClick = {},
            navigateBack = {}
        )
    }
}
