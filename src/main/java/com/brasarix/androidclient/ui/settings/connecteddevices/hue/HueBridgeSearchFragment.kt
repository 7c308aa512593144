/*
 * Drives the Hue bridge search screen by observing HueViewModel's hueState and turning each state
 * into loading and alert flags for HueBridgeSearchScreen, or into navigation. The view model
 * belongs to the hueIntegration graph, so discovery results and connections are shared with that
 * graph's other destinations. The back press and the screen's cancel actions all leave the whole
 * graph.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.settings.connecteddevices.hue.HueViewModel.HueState
import com.brasarix.connecteddevices.screens.hue.HueBridgeSearchScreen
import com.brasarix.theme.util.LifeCycleEffect
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HueBridgeSearchFragment : Hilt_HueBridgeSearchFragment() {

    /**
     * Scoped to the hueIntegration graph, so one instance lives until that graph leaves the back
     * stack.
     */
    private val viewModel by hiltNavGraphViewModels<HueViewModel>(R.id.hueIntegration)

    private var backCallback: OnBackPressedCallback? = null

    @Composable
    override fun BuildContent() {
        // Starts true so loading shows before any state arrives, and rememberSaveable keeps both
        // flags across recreation.
        var isLoading by rememberSaveable { mutableStateOf(true) }
        var showFailedToConnectAlert by rememberSaveable { mutableStateOf(false) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Old observers are removed first because onStart can run repeatedly, and duplicates would
        // navigate or connect more than once per state.
        LifeCycleEffect(onStart = {
            viewModel.hueState.removeObservers(lifecycleOwner)
            viewModel.hueState.observe(lifecycleOwner) {
                when (it) {
                    HueState.BridgeDiscoveryRunning -> {
                        isLoading = true
                    }
                    HueState.BridgeDiscoveryError -> {
                        isLoading = false
                        showFailedToConnectAlert = true
                    }
                    is HueState.BridgeDiscoveryResults -> {
                        isLoading = false
                        val bridges = it.bridgeResults

                        // No bridges is handled like a discovery error; with exactly one,
                        // connectToBridge(bridges[0]) runs without showing a list.
                        if (bridges.isEmpty()) {
                            showFailedToConnectAlert = true
                        } else if (bridges.size == 1) {
                            // only one bridge found, connect automatically
                            Timber.d("HueActivity: size 1: call connect")
                            viewModel.connectToBridge(bridges[0])
                        } else if (bridges.size > 1) {
                            // multiple bridges, show selection screen
                            findNavController().navigate(HueBridgeSearchFragmentDirections.toHueBridges())
                        }
                    }
                    HueState.Connecting -> {
                        // connecting to selected bridge
                        findNavController().navigate(HueBridgeSearchFragmentDirections.toHueBridgeConnect())
                    }
                    else -> {}
                }
            }

            backCallback?.remove()
            backCallback = requireActivity().onBackPressedDispatcher.addCallback(
                this
            ) {
                // The handler is bound to this fragment and replaced on each start, so handlers
                // never stack.
                cancelHueConnect()
            }
        })
        HueBridgeSearchScreen(
            isLoading,
            showFailedToConnectAlert,
            { cancelHueConnect() },
            {
                // Cleared before retrying so the alert can show again if discovery fails once
                // more.
                showFailedToConnectAlert = false
                // retry discovery
                viewModel.startBridgeDiscovery()
            }, {
                showFailedToConnectAlert = false
                cancelHueConnect()
            })
    }

    /**
     * Pops up to and including hueIntegration, leaving the Hue flow, and returns false if the
     * graph is not on the back stack.
     */
    private fun cancelHueConnect(): Boolean {
        return findNavController().popBackStack(
            R.id.hueIntegration,
            true
        )
    }
}
