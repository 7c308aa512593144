/*
 * Shows a power meter card in the device detail list. populate stores the details and id, sets
 * fixed header texts, then sets up the embedded meter from the repository's device. Clicks on the
 * root or click area go to the adapter's listener.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.view.View
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardPowerMeterViewBinding
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.util.DeviceId
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class CardPowerMeterViewHolder(itemView: View, adapter: DeviceDetailAdapter) : DeviceDetailAdapter.MyViewHolder(itemView), View.OnClickListener {
    private val binding = DataBindingUtil.bind<ItemCardPowerMeterViewBinding>(itemView)
    /**
     * Held weakly so this holder does not keep the adapter alive; once it is collected, clicks do
     * nothing.
     */
    private val adapterWR: WeakReference<DeviceDetailAdapter> = WeakReference(adapter)
    private var deviceDetails: DeviceDetails? = null
    private var deviceId: String? = null

    init {
        binding?.root?.setOnClickListener(this)
        binding?.clickView?.setOnClickListener(this)
        binding?.base?.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun onClick(view: View) {
        // The solar id is reported as null; any other id is passed through unchanged.
        adapterWR.get()?.listener?.onPowerMeterClicked(if (deviceId == DeviceId.SOLAR.value) null else deviceId)
    }

    override fun populate(deviceDetails: DeviceDetails, deviceId: String) {
        this.deviceDetails = deviceDetails
        this.deviceId = deviceId

        binding?.base?.title?.setText(R.string.power_meter)
        binding?.base?.subTitle?.setText(R.string.last_24_hours)
        binding?.base?.action?.setImageResource(R.drawable.icons_navigation_arrow_right)


        configurePowerMeter()
    }

    private fun configurePowerMeter() {
        // Uses the id stored by populate, so this must run after it.
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        // Solar devices skip the id binding and onViewCreated, but every device still gets reload.
        if (!device.isSolar) {
            binding?.powerMeterView?.setDeviceId(device.id)
            binding?.powerMeterView?.onViewCreated()
        }
        binding?.powerMeterView?.reload()
    }
}
