/*
 * Shows a status card that lists label/value rows for one device: state, target temperature, time
 * to temperature (Nest only) and fan. The constructor binds the view, applies the current theme
 * and registers a listener with DeviceRepository, and clear() unregisters that same listener.
 * populate stores the device id, builds rows through getDataList and gives them to a
 * LabelValAdapter made with the fragment. Later repository updates go through DeviceUpdateListener
 * to handleOnDeviceStates, which rebuilds the rows and passes them to that same adapter.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardListBinding
import com.brasarix.androidclient.model.Device
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.model.NetDeviceState
import com.brasarix.androidclient.repositories.DefaultDeviceRepoRealtimeUpdateListenerImpl
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.util.DateUtil
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

/**
 * STATUS card view
 */
class CardStatusViewHolder(itemView: View, fragment: Fragment?) :
        DeviceDetailAdapter.MyViewHolder(itemView) {

    /**
     * Nullable, so every use below goes through ?. and a missing binding leaves the card unbound.
     */
    private val binding: ItemCardListBinding? = DataBindingUtil.bind(itemView)

    /**
     * Held weakly; if the fragment has been collected, populate makes no new adapter.
     */
    private val fragmentWR = WeakReference<Fragment>(fragment)
    private var labelValAdapter: LabelValAdapter? = null
    /**
     * Stored by populate so handleOnDeviceStates can fetch the device again; it stays null until
     * populate runs.
     */
    private var deviceId : String? = null

    /**
     * One instance per holder, registered in init; clear must pass this same instance to
     * unregister it.
     */
    private val mDeviceUpdateListener = DeviceUpdateListener(this)

    /**
     * Forwards repository state updates to the holder; if the holder has been collected, get()
     * returns null and the update is dropped.
     */
    private class DeviceUpdateListener(viewHolder: CardStatusViewHolder) : DefaultDeviceRepoRealtimeUpdateListenerImpl() {

        private val viewHolderWR = WeakReference(viewHolder)

        override fun onDeviceStatesUpdate() {
            super.onDeviceStatesUpdate()
            viewHolderWR.get()?.handleOnDeviceStates()
        }
    }

    init {
        binding?.setTheme(ThemeManager.currentTheme)
        binding?.base?.setTheme(ThemeManager.currentTheme)
        // Registration happens at construction, not in populate, so updates can reach the holder
        // before populate has set deviceId.
        DeviceRepository.getInstance().registerRealTimeUpdateListener(mDeviceUpdateListener)
    }

    override fun populate(deviceDetails: DeviceDetails, deviceId: String) {
        super.populate(deviceDetails, deviceId)
        this.deviceId = deviceId
        binding?.run {
            base.title.setText(R.string.status)
            val layoutManager = LinearLayoutManager(root.context)
            list.layoutManager = layoutManager

            val device = DeviceRepository.getInstance().getDevice(deviceId)

            // populate list...
            val netDeviceState = device!!.netDeviceState()
            val dataList = getDataList(device, netDeviceState)
            // Without a live fragment, labelValAdapter keeps its earlier value (null on first
            // populate), so the list shows old rows or none.
            fragmentWR.get()?.let {
                labelValAdapter = LabelValAdapter(dataList, it)
            }

            list.adapter = labelValAdapter

            // Nested scrolling is turned off and parents are asked not to intercept touches, so
            // the inner list does not scroll on its own inside the detail screen.
            list.isNestedScrollingEnabled = false
            list.requestDisallowInterceptTouchEvent(true)
        }
    }

    override fun clear() {
        super.clear()
        DeviceRepository.getInstance().unregisterRealTimeUpdateListener(mDeviceUpdateListener)
    }

    /**
     * Builds the rows in a fixed order. If binding or context is missing, the list comes back
     * empty, and handleOnDeviceStates then clears the adapter's rows.
     */
    private fun getDataList(device: Device, netDeviceState: NetDeviceState): MutableList<DeviceDetailAdapter.LabelValHolder> {
        // populate list...
        val dataList: MutableList<DeviceDetailAdapter.LabelValHolder> = mutableListOf()

        binding?.root?.context?.let { context ->
            val stateStr = if(netDeviceState.isStateOnline()) {
                when {
                    netDeviceState.isModeHeating() -> context.resources.getString(R.string.heating)
                    netDeviceState.isModeCooling() -> context.resources.getString(R.string.cooling)
                    netDeviceState.isModeOff() -> context.resources.getString(R.string.off)
                    else -> "-"
                }
            } else "-"
            dataList.add(DeviceDetailAdapter.LabelValHolder(context.resources.getString(R.string.state), stateStr))

            // Both conditions are needed: online with a null target still gives "-".
            val targetTempStr = if(netDeviceState.isStateOnline() && netDeviceState.targetTemperature != null) {
                context.resources.getString(R.string.temp_format, netDeviceState.targetTempToDisplay())
            } else "-"
            dataList.add(DeviceDetailAdapter.LabelValHolder(context.resources.getString(R.string.target_temp), targetTempStr))

            // This row is added only for Nest devices, so the list has 4 rows for them and 3
            // otherwise.
            if (device.isNest) {
                var durationMin = "-"
                if (netDeviceState.isStateOnline && netDeviceState.minutesToTemperature != null) {
                    durationMin = netDeviceState.minutesToTemperature
                }
                dataList.add(DeviceDetailAdapter.LabelValHolder(context.resources.getString(R.string.time_to_temp), durationMin))
            }

            var fanStr = "-"
            if (netDeviceState.isStateOnline) {
                // Example: fan active with an end time 20 minutes after now gives DateUtil's
                // duration string, with precision argument 2. An end time that is null or not
                // after now gives "on".
                fanStr = if (netDeviceState.isFanActive) {
                    //check if there is a valid end time and its in the future.
                    val endTime = DateUtil.getDateTime(netDeviceState.fanEndTime)
                    val now = DateUtil.getNowDateTimeMTZ()
                    if (endTime != null && endTime.isAfter(now)) {
                        DateUtil.getDurationString(now, endTime, 2)
                    } else {
                        //if fan is on but there is no end time in the future, just say 'on'
                        context.resources.getString(R.string.on)
                    }
                } else {
                    context.resources.getString(R.string.off)
                }
            } else fanStr = "-"
            dataList.add(DeviceDetailAdapter.LabelValHolder(context.resources.getString(R.string.fan), fanStr))
        }

        return dataList
    }

    /**
     * Runs on each repository state update and refreshes the existing adapter in place. It changes
     * nothing on screen if no adapter was ever made.
     */
    fun handleOnDeviceStates() {
        val device = DeviceRepository.getInstance().getDevice(deviceId)

        val netDeviceState = device!!.netDeviceState()
        val dataList = getDataList(device, netDeviceState)
        labelValAdapter?.setData(dataList)
    }

}
