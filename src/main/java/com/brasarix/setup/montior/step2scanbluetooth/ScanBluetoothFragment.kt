/*
 * Runs the Bluetooth scanning step of monitor setup. Once the view exists it themes the screen,
 * wires the help menu to an analytics event and a help URL, sets a branded description, attaches a
 * list adapter and then starts the scan. Each device the scanner reports through
 * handleScannerBTDeviceFound is appended to the adapter as one clickable row. A tap calls back
 * into the fragment through a lifecycle-aware weak reference. The fragment then resolves the
 * device through the view model's bluetooth handler, stores the monitor and its serial on the view
 * model, and replaces itself with the connecting step.
 */
package com.brasarix.setup.montior.step2scanbluetooth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.analytics.SetupScanningMonitors
import com.brasarix.bluetooth.SetupLog
import com.brasarix.branding.BrandedStringsConsumer
import com.brasarix.drawables.DrawableUtil
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.setup.monitor.databinding.FragmentScanBluetoothBinding
import com.brasarix.setup.monitor.databinding.SubItemIconLabelDetailClickableBinding
import com.brasarix.setup.montior.analytics.HelpSelected
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.MonitorBrand
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ScanBluetoothFragment
    : Hilt_ScanBluetoothFragment<FragmentScanBluetoothBinding>(FragmentScanBluetoothBinding::inflate) {

    @Inject
    lateinit var theme: Theme;

    @Inject
    lateinit var urlUtil: URLUtil;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.setBackgroundColor(theme.screenBG());
        binding.navBar.menuOptionClickListener = {
            senseAnalytics.triggerEvent(HelpSelected(SetupScanningMonitors));
            activity?.let {
                urlUtil.openURL(it, R.string.url_setup_scanning_help);
            }
        }

        binding.description.text = brandedStringsConsumer.brandName(
            view.context,
            R.string.scan_bluetooth_desc
        )

        binding.monitors.adapter = ScanBluetoothRecyclerViewAdapter(
            view.context,
            this
        )

        // The scan starts only after the adapter is attached, because handleScannerBTDeviceFound
        // casts binding.monitors.adapter and that cast would fail on a still-null adapter.
        startBTScan();
    }

    override fun onResume() {
        super.onResume()
        // Restarting here means the animation runs again on every resume, not only after the view
        // is first created.
        binding.bubbleAnimation.startAnimating()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If the view model has no bluetooth handler, nothing is stopped.
        viewModel.bluetoothHandler?.stop()
    }

    override fun handleScannerBTDeviceFound(address: String?, serial: String?) {
        super.handleScannerBTDeviceFound(address, serial)
        // This relies on onViewCreated having installed this adapter type.
        val adapter = binding.monitors.adapter as ScanBluetoothRecyclerViewAdapter
        adapter.insertItem(address, serial)
    }

    private fun monitorSelected(address: String?, serial: String?) {
        SetupLog.getInstance().addLog("Selected monitor:" + serial)

        // With no handler this yields null, so btSenseMonitor and monitorSerial are both cleared,
        // connectionReady is skipped, and navigation still happens.
        val selectedMonitor = viewModel.bluetoothHandler?.handleUserSelectedBTDevice(address)
        viewModel.btSenseMonitor = selectedMonitor
        viewModel.monitorSerial = selectedMonitor?.serial

        selectedMonitor?.connectionReady()

        // When fragmentTransition is null, the selection is stored but the screen does not change.
        fragmentTransition?.replace(ConnectingToMonitorFragment());
    }

    private class ScanBluetoothRecyclerViewAdapter constructor(
        context: Context,
        fragment: ScanBluetoothFragment
    ) : RecyclerView.Adapter<ScanBluetoothRecyclerViewAdapter.ItemViewHolder>() {
        private data class BluetoothDevice(val address: String?, val serial: String?)

        // Weak reference so the adapter does not keep the fragment alive past its lifecycle
        private val fragmentWR = LifecycleAwareWeakReference<ScanBluetoothFragment>(fragment);
        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Rows are kept in discovery order. Nothing is filtered, so an address reported twice
         * appears as two rows.
         */
        private val data = ArrayList<ScanBluetoothRecyclerViewAdapter.BluetoothDevice>()

        internal fun insertItem(address: String?, serial: String?) {
            data.add(BluetoothDevice(address, serial))
            // For example, the third device makes size 3, so only position 2 is announced and
            // bound.
            notifyItemInserted(data.size - 1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                SubItemIconLabelDetailClickableBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val device = data[position]

            // The row's tag carries the device address, which may be null.
            holder.binding.root.tag = device.address

            holder.binding.icon.setImageResource(
                DrawableUtil.getDeviceIconResIdColor(
                    holder.binding.root.context,
                    "sense"
                )
            )
            // The serial goes into the format even when it is null.
            holder.binding.detail.text =
                holder.binding.root.context.resources.getString(
                    R.string.serial_no_format,
                    device.serial
                )
            // The brand label needs a serial. Without one the text is set to empty, which also
            // clears a label left on a recycled holder.
            if (device.serial != null)
            {
                holder.binding.label.text =
                    BrandedStringsConsumer.brandMonitorLabel(
                        holder.binding.root.context,
                        MonitorBrand.fromSerial(device.serial)
                    )
            }
            else
            {
                holder.binding.label.text = ""
            }

            holder.binding.root.setOnClickListener {
                // If the fragment is gone, the tap is ignored.
                if (fragmentWR.get() != null)
                {
                    fragmentWR.get()?.monitorSelected(device.address, device.serial)
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        class ItemViewHolder constructor(val binding: SubItemIconLabelDetailClickableBinding) : RecyclerView.ViewHolder(binding.root);
    }
}
