/*
 * Asks the device behind the Bluetooth setup monitor to scan for Wi‑Fi access points and shows the
 * results as a list the user picks from. Once the activity exists, the fragment registers its
 * listener with the shared view model, starts the scan and starts a step timer. Scan results
 * arrive through the listener. An empty result switches to the no-access-points screen; otherwise
 * the timer stops and a list is shown. Picking a row stores it as the view model's access point
 * and pushes the Wi‑Fi setup step. A timeout or decrypt error shows the cannot-talk screen and
 * destroys the monitor.
 */
package com.brasarix.androidclient.ui.setup.step4bwifi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSelectWifiNetworkBinding
import com.brasarix.androidclient.databinding.ItemSsidBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.errors.CannotTalkToSenseFragment
import com.brasarix.androidclient.ui.setup.errors.NoAccessPointsFragment
import com.brasarix.androidclient.ui.util.SenseListItemDividerDecoration
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.BTSenseMonitor
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.model.WifiItem
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

/**
 * Fragment Select WiFi Network step
 */
class SelectWifiNetworkFragment : BaseFragmentSetup() {

    private lateinit var binding: FragmentSelectWifiNetworkBinding
    /**
     * The listener holds this fragment only through a weak reference, so its entry in the view
     * model's listener list does not keep a collected fragment alive.
     */
    private val btSenseMonitorListener = BTSenseMonitorListener(WeakReference(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_wifi_network,
            container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupSelectWiFi

        binding.apply {
            theme = ThemeManager.currentTheme
            // The help link opens only while the fragment is attached to an activity; otherwise
            // the click does nothing.
            navBar.menuOptionClickListener = {
                activity?.apply {
                    URLUtil.openURL(this, "https://maker.example/networkhelp?inapp=true")
                }
            }

            description.text = SenseStrings.brandName(
                view.context,
                R.string.detected_networks_body
            )
            // The loading animation runs until updateWifiItems stops it once a non-empty scan
            // result arrives.
            loadingAnimation.startAnimating()

            wifiList.isNestedScrollingEnabled = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The listener is added before scan() is called, so a scan result cannot arrive before
        // anything is listening; onDestroyView removes it again.
        viewModel.btSenseMonitorListeners.add(btSenseMonitorListener)
        // The Ethernet option appears only when the monitor exists and reports an Ethernet port; a
        // null monitor leaves it hidden.
        if (viewModel.btSenseMonitor?.hasEthernetPort == true) {
            binding.useEthernet.visibility = View.VISIBLE
            binding.useEthernet.setOnClickListener {
                SetupFlow.startConnectionSetup(SetupFlow.ConnectionMode.Ethernet, viewModel, fragmentTransition)
            }
        }
        // With no monitor nothing is scanned, so only the step timer below can move the flow on,
        // to the error screen.
        viewModel.btSenseMonitor?.scan()
        restartStepTimer("Timeout while waiting for wifi list")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer here keeps a timeout from firing error navigation after this view
        // is gone.
        cancelStepTimer()
        viewModel.btSenseMonitorListeners.remove(btSenseMonitorListener)
    }

    // regardless we cannot talk to sense, so reset the monitor
    override fun handleStepTimeout(description: String?) {
        super.handleStepTimeout(description)
        showError(CannotTalkToSenseFragment())
        viewModel.destroyMonitor()
    }

    /**
     * Called from the listener when the monitor reports a decrypt error, and handled like a
     * timeout.
     */
    private fun monitorDecryptError() {
        showError(CannotTalkToSenseFragment())
        viewModel.destroyMonitor()
    }

    /**
     * The timer is cancelled before replacing, so a pending timeout cannot trigger a second screen
     * change.
     */
    private fun showError(fragment: BaseFragmentSetup) {
        cancelStepTimer()
        fragmentTransition?.replace(fragment, true)
    }

    /**
     * Before we proceed with the setup processes, we want to determine if the
     * Sense has access point(s) to scan. If not, we need to stop the setup process
     * and take them the access points help with troubleshooting
     *
     * @param wifiList : the list of accessPoints
     */
    private fun receivedScanResults(wifiList: List<String>) {
        val list = WifiItem.createWifiItems(wifiList)
        SetupLog.getInstance().addLog("onReceiveScanResult: list size:" + list.size)
        if (list.isEmpty()) {
            fragmentTransition?.replace(NoAccessPointsFragment(), true)
        } else {
            updateWifiItems(list)
        }
    }

    /**
     * After we've determined there are access point(s) to scan, we need to update
     * the list and proceed with setup.
     *
     * @param wifiItems : the list of Wifi-Scan-Items
     */
    private fun updateWifiItems(wifiItems: MutableList<WifiItem>) {
        // Appends an extra item built with true, which the adapter shows as the other-network row.
        // Three scanned networks give four rows. This changes the list passed in by the caller.
        wifiItems.add(WifiItem(true))
        cancelStepTimer()
        binding.apply {
            loadingAnimation.stopAnimating()
            wifiList.visibility = View.VISIBLE

            context?.apply {
                wifiList.adapter = NetworkAdapter(this, this@SelectWifiNetworkFragment, wifiItems)
                wifiList.addItemDecoration(SenseListItemDividerDecoration(this))
            }
        }
    }

    private fun handleOnWifiItemClicked(wifiItem: WifiItem) {
        viewModel.accessPoint = wifiItem
        fragmentTransition?.addByPush(WiFiSetupFragment())
    }

    /**
     * The adapter keeps a weak reference to the fragment so that row clicks never keep it alive.
     */
    class NetworkAdapter(
        val context: Context,
        fragment: SelectWifiNetworkFragment,
        val data: List<WifiItem>
    ) : RecyclerView.Adapter<NetworkAdapter.MyViewHolder>() {

        private val fragmentWR = WeakReference(fragment)
        private val layoutInflater = LayoutInflater.from(context)

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mBinding = DataBindingUtil.bind<ItemSsidBinding>(itemView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, pos: Int): MyViewHolder {
            val view = layoutInflater.inflate(R.layout.item_ssid, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(vh: MyViewHolder, pos: Int) {
            val item = data[pos]

            vh.mBinding?.apply {
                // The other-network row hides the signal and lock icons but keeps their space,
                // then shows the other_network string as its name.
                if (item.isTypeOther) {
                    wifi.visibility = View.INVISIBLE
                    lock.visibility = View.INVISIBLE
                    name.text = context.resources?.getString(R.string.other_network)
                } else {
                    wifi.visibility = View.VISIBLE
                    // The signal value sets the icon's drawable level. When it is null, the level
                    // is not set, so a recycled row can keep the level of an earlier item.
                    item.signal?.let { wifi.setImageLevel(it) }
                    // The lock shows only when encryption is known and does not contain "none". A
                    // null encryption hides the lock.
                    lock.visibility =
                        if (item.encryption?.contains("none") == false) View.VISIBLE else View.INVISIBLE
                    name.text = item.name
                }

                root.setOnClickListener {
                    // The position is read when the click happens, not captured at bind time, so
                    // the click looks up whatever item is at that position then.
                    fragmentWR.get()?.handleOnWifiItemClicked(data[vh.adapterPosition])
                }
            }
        }
    }

    /**
     * Forwards monitor callbacks to the fragment's private handlers. Each callback does nothing
     * once the fragment has been collected.
     */
    class BTSenseMonitorListener(private val fragmentWR: WeakReference<SelectWifiNetworkFragment>) :
        BTSenseMonitor.BTSenseMonitorListener {
        override fun onReceiveScanResult(accessPoints: List<String>) {
            fragmentWR.get()?.receivedScanResults(accessPoints)
        }

        override fun onDecryptErrorOccurred() {
            fragmentWR.get()?.monitorDecryptError()
        }
    }
}
