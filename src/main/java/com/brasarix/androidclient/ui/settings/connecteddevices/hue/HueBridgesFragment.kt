/*
 * Lists discovered Hue bridges and lets the user pick one or leave. A HueViewModel shared across
 * the hueIntegration graph drives it. Its hueState puts bridge lists into Compose state and, on
 * Connecting, navigates to the connect screen. Cancel and system back both pop the whole graph.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue

import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.brasarix.androidclient.R
import com.brasarix.connecteddevices.screens.hue.HueBridgesScreen
import com.brasarix.connectiondevices.model.HueBridgeResult
import com.brasarix.theme.util.LifeCycleEffect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HueBridgesFragment : Hilt_HueBridgesFragment() {

    /**
     * Scoped to the hueIntegration graph, so the view model is shared with that graph's other
     * destinations.
     */
    private val viewModel by hiltNavGraphViewModels<HueViewModel>(R.id.hueIntegration)

    @Composable
    override fun BuildContent() {
        // Stays empty until a BridgeDiscoveryResults state arrives, and remember keeps it across
        // recompositions.
        val bridgeResults = remember { mutableStateOf(emptyList<HueBridgeResult>()) }
        val lifecycleOwner = LocalLifecycleOwner.current

        // The observer setup goes to the first callback of the effect; the others keep their defaults
        LifeCycleEffect({
            // The observer is bound to the composition's lifecycle owner, so LiveData stops
            // delivering once that owner is destroyed.
            viewModel.hueState.observe(lifecycleOwner) {
                when (it) {
                    HueViewModel.HueState.Connecting -> {
                        findNavController().navigate(
                            HueBridgesFragmentDirections.toHueBridgeConnect()
                        )
                    }
                    is HueViewModel.HueState.BridgeDiscoveryResults -> {
                        bridgeResults.value = it.bridgeResults
                    }
                    else -> {/* no-op */}
                }
            }
            // System back leaves the whole Hue flow, the same as the cancel button.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                cancelHueConnect()
            }
        })

        HueBridgesScreen(
            bridges = bridgeResults.value,
            onCancelClick = { cancelHueConnect() },
            onBridgeClick = { viewModel.connectToBridge(it) }
        )
    }

    /**
     * The inclusive pop removes hueIntegration itself plus every destination above it.
     */
    private fun cancelHueConnect() = findNavController().popBackStack(R.id.hueIntegration, true)

}
