/*
 * Runs the Hue bridge search screen: a loading animation plays while the shared HueViewModel
 * discovers bridges, and each hueState it emits decides what happens next. Discovery errors and
 * empty results raise a not-found dialog. Its try-again button restarts discovery and its cancel
 * button closes the activity. A single bridge is connected to at once, several bridges open
 * HueBridgesFragment so the user can pick one, and the Connecting state pushes
 * HueBridgeConnectFragment.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentHueBridgeSearchBinding
import com.brasarix.androidclient.ui.base.ViewBindingFragment
import com.brasarix.androidclient.ui.controls.SenseDialogFragment
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue.model.HueBridgeResult
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import timber.log.Timber

class HueBridgeSearchFragment : ViewBindingFragment<FragmentHueBridgeSearchBinding>() {

    override val layoutResId = R.layout.fragment_hue_bridge_search
    override val analyticsScreenName = SenseAnalyticsGenerated.ScreenName.None

    /**
     * Scoped to the activity, so the bridge list and connect screens see the same instance and
     * state as this screen.
     */
    private val viewModel: HueViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingAnimation.startAnimating()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to the view lifecycle, so updates stop reaching the binding once the view is
        // destroyed.
        viewModel.hueState.observe(viewLifecycleOwner, Observer { onHueStateChanged(it) })
    }

    private fun onHueStateChanged(hueState: HueViewModel.HueState?) {
        when (hueState) {
            HueViewModel.HueState.BridgeDiscoveryRunning -> {
                binding.loadingAnimation.startAnimating()
            }
            HueViewModel.HueState.BridgeDiscoveryError -> {
                binding.loadingAnimation.stopAnimating()
                showFailedAlert()
            }
            is HueViewModel.HueState.BridgeDiscoveryResults -> {
                binding.loadingAnimation.stopAnimating()
                handleBridgeResults(hueState.bridgeResults)
            }
            HueViewModel.HueState.Connecting -> fragmentTransition?.addByPush(HueBridgeConnectFragment())
            else -> {}
        }
    }

    private fun handleBridgeResults(bridgeResults: List<HueBridgeResult>) {
        binding.loadingAnimation.stopAnimating()
        // Zero results are handled like a discovery error, one result skips the picker, and more
        // than one result needs the user to choose.
        if (bridgeResults.isEmpty()) {
            showFailedAlert()
        } else if (bridgeResults.size == 1) {
            Timber.d("HueActivity: size 1: call connect")
            viewModel.connectToBridge(bridgeResults[0])
        } else {
            fragmentTransition?.addByPush(HueBridgesFragment())
        }
    }

    private fun showFailedAlert() {
        // notCancelable means the dialog can only be left through one of its two buttons.
        SenseDialogFragment.Builder()
            .title(getString(R.string.not_found))
            .body(getString(R.string.hue_bridge_not_found_body))
            .positiveButton(getString(R.string.try_again))
            .negativeButton(getString(R.string.cancel))
            .notCancelable()
            .build()
            .setPositiveButtonListener {
                it.dismiss()
                viewModel.startBridgeDiscovery()
            }
            .setNegativeButtonListener {
                it.dismissListener
                // Cancel ends the flow by finishing the host activity.
                activity?.finish()
            }
            .show(childFragmentManager, null)
    }
}
