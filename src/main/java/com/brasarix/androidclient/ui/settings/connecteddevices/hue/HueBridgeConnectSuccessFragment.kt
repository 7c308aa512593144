/*
 * Shows the Hue bridge success screen with the selected bridge's name. Both the OK button and the
 * system back press end the flow the same way, through cancelHueConnect.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue

import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.connecteddevices.screens.hue.HueBridgeConnectSuccessScreen
import com.brasarix.theme.util.LifeCycleEffect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HueBridgeConnectSuccessFragment : Hilt_HueBridgeConnectSuccessFragment() {

    /**
     * Scoped to the hueIntegration navigation graph, so this fragment reads the bridge chosen on
     * the earlier screens of that graph from the shared instance.
     */
    private val viewModel: HueViewModel by hiltNavGraphViewModels(R.id.hueIntegration)

    @Composable
    override fun BuildContent() {
        LifeCycleEffect(onMount = {
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                cancelHueConnect()
            }
        })

        // The name is null when no bridge config is selected.
        HueBridgeConnectSuccessScreen(
            hueBridgeName = viewModel.selectedHueBridgeConfig?.name,
            onOkClick = { cancelHueConnect() }
        )
    }

    /**
     * Leaves the Hue integration flow by popping its graph off the back stack.
     */
    private fun cancelHueConnect() = findNavController().popBackStack(R.id.hueIntegration, true)
}
