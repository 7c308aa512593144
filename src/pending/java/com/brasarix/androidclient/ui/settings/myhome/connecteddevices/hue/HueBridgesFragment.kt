/*
 * Lists several discovered Hue bridges for the user to pick from, driven by the activity-scoped
 * HueViewModel. A results state fills the RecyclerView with HueBridgeListAdapter. A row tap comes
 * back through bridgeSelected and asks the view model to connect, and a Connecting state pushes
 * HueBridgeConnectFragment.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentHueBridgesBinding
import com.brasarix.androidclient.ui.base.ViewBindingFragment
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue.model.HueBridgeResult
import com.brasarix.androidclient.ui.util.SenseListItemDividerDecoration
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import java.lang.ref.WeakReference

class HueBridgesFragment : ViewBindingFragment<FragmentHueBridgesBinding>() {

    override val layoutResId = R.layout.fragment_hue_bridges
    override val analyticsScreenName = SenseAnalyticsGenerated.ScreenName.None

    private val viewModel: HueViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.hueState.observe(viewLifecycleOwner, Observer { onHueStateChanged(it) })
    }

    private fun onHueStateChanged(hueState: HueViewModel.HueState?) {
        when (hueState) {
            HueViewModel.HueState.Connecting -> fragmentTransition?.addByPush(HueBridgeConnectFragment())
            is HueViewModel.HueState.BridgeDiscoveryResults -> {
                // Each results state rebuilds the list, setting a fresh layout manager and adapter
                // over the new bridge list.
                binding.list.apply {
                    layoutManager = LinearLayoutManager(context)
                    // The adapter gets only a weak reference, so it does not keep this fragment
                    // alive.
                    adapter = HueBridgeListAdapter(hueState.bridgeResults, WeakReference(this@HueBridgesFragment))
                    addItemDecoration(SenseListItemDividerDecoration(context))
                }
            }
            else -> {}
        }
    }

    /**
     * Called from the adapter's row click with the tapped bridge.
     */
    fun bridgeSelected(hueBridgeResult: HueBridgeResult) {
        viewModel.connectToBridge(hueBridgeResult)
    }
}
