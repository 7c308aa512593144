/*
 * Lists Bluetooth monitors as the scanner reports them and hands the chosen one to the connection
 * step. The adapter is attached in onViewCreated, before the scan starts in onActivityCreated, so
 * every device report reaching handleScannerBTDeviceFound finds an adapter to append to. Tapping a
 * row calls back into the fragment through a weak reference. The fragment then stores the resolved
 * monitor and its serial on the shared view model and replaces this screen with
 * ConnectingToMonitorFragment. The scan is stopped through the view model's bluetoothHandler when
 * the view is destroyed.
 */
package com.brasarix.androidclient.ui.setup.step2scanbluetooth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentScanBluetoothBinding
import com.brasarix.androidclient.databinding.SubItemIconLabelDetailClickableBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

class ScanBluetoothFragment : BaseFragmentSetup() {

    private lateinit var binding: FragmentScanBluetoothBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_bluetooth, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupScanningMonitors

        binding.theme = ThemeManager.getCurrentTheme()


        // The nav bar menu option opens the scanning help page through URLUtil. Once the fragment
        // is detached and activity is null, nothing opens.
        binding.navBar.setMenuOptionClickListener {
            activity?.let {
                val activity = it
                URLUtil.openURL(activity, "https://vendor.example/scanninghelp?inapp=true")
            }
        }

        binding.description.setText(SenseStrings.brandName(view.context, R.string.scan_bluetooth_desc))


        // Set the adapter
        val monitorsView = binding.monitors
        monitorsView.adapter = ScanBluetoothRecyclerViewAdapter(view.context, this)
    }

    override fun onResume() {
        super.onResume()
        // Start the animation
        binding.bubbleAnimation.startAnimating()
    }

    /**
     * The scan starts here, after onViewCreated has set the adapter, so found devices have a list
     * to go into.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Start the scan
        startBTScan()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the handler held by the view model so scanning does not outlive the list it fills.
        // With no handler, the call is skipped.
        viewModel.bluetoothHandler?.stop()
    }

    override fun handleScannerBTDeviceFound(address: String?, serial: String?) {
        super.handleScannerBTDeviceFound(address, serial)

        val monitorsView = binding.monitors
        // The cast holds because onViewCreated set this adapter type. Each report appends a new
        // row, since insertItem does not compare it with rows already shown.
        val adapter: ScanBluetoothRecyclerViewAdapter = monitorsView.adapter as  ScanBluetoothRecyclerViewAdapter

        adapter.insertItem(address, serial)
    }


    private fun monitorSelected(address: String?, serial: String?) {
        SenseAnalytics.eventSetupBegin()

        SetupLog.getInstance().addLog("Selected monitor:$serial")
        // Notify the scanner of the device
        var btMonitor = viewModel.bluetoothHandler?.handleUserSelectedBTDevice(address)
        viewModel.btSenseMonitor = btMonitor
        // This serial is what StartSetupFragment's continue button checks to go straight to
        // connecting.
        viewModel.monitorSerial = btMonitor?.serial
        btMonitor?.connectionReady()

        // Move to connecting to the device
        fragmentTransition?.replace(ConnectingToMonitorFragment())
    }

    /**
     * Keeps devices in the order they were found and turns each into a clickable row.
     */
    private class ScanBluetoothRecyclerViewAdapter(context: Context, fragment: ScanBluetoothFragment) : RecyclerView.Adapter<ScanBluetoothRecyclerViewAdapter.ItemViewHolder>() {

        internal class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding : SubItemIconLabelDetailClickableBinding?

            init {
                this.binding = DataBindingUtil.bind(itemView)
            }
        }

        private data class BluetoothDevice(val address: String?, val serial: String?)

        /**
         * Held weakly so the adapter, which the RecyclerView keeps, does not keep the fragment
         * alive. A tap after the fragment is gone does nothing.
         */
        private val fragmentWR: WeakReference<ScanBluetoothFragment> = WeakReference(fragment)
        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        private val data = mutableListOf<BluetoothDevice>()

        internal fun insertItem(address: String?, serial: String?) {
            data.add(BluetoothDevice(address, serial))
            /**
             * Only the new last row is announced. For example, after the third device the size is
             * 3, so position 2 is inserted.
             */
            notifyItemInserted(data.size - 1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = layoutInflater.inflate(R.layout.sub_item_icon_label_detail_clickable, parent, false)
            return ItemViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val device = data[position]

            // Tag the view
            holder.binding!!.root.tag = device.address

            // Set the icon
            holder.binding!!.icon.setImageResource(R.drawable.device_icons_sense_green)

            // Set the details
            holder.binding!!.detail.text = holder.binding!!.root.context.resources.getString(R.string.serial_no_format, device.serial)

            // Set the monitor type label
            device.serial?.let {

                // A serial starting with 'W', for example "W1234", gets brandMonitorLabel(true),
                // and any other first letter gets false. A null serial leaves the label as it was.
                when (it[0]) {
                    'W' -> holder.binding.label.text = SenseStrings.brandMonitorLabel(true)
                    else -> holder.binding.label.text = SenseStrings.brandMonitorLabel(false)
                }
            }

            // Set the click listener
            holder.binding.root.setOnClickListener {
                // The fragment is read through the weak reference only when the row is tapped,
                // passing that row's own address and serial.
                fragmentWR.get()?.monitorSelected(device.address, device.serial)
            }
        }
    }
}
