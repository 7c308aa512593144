/*
 * Shows one device's live state in the device detail screen: icon, on, off or standby duration
 * text, control pill, thermostat temperature and location. Every value is read from the
 * DeviceRepository singleton by the stored device id. configureForDevice must run first to set
 * that id and lay out the static parts. Later refreshes come from a listener registered while the
 * window is visible, which holds the layout weakly and forwards realtime ticks, stop notices and
 * net-state changes to the matching update methods.
 */
package com.brasarix.androidclient.ui.devices.control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutDeviceDetailRealtimeBinding
import com.brasarix.androidclient.model.Device
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.repositories.DefaultDeviceRepoRealtimeUpdateListenerImpl
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.common.SenseWebViewActivity
import com.brasarix.androidclient.util.DateUtil
import com.brasarix.androidclient.util.DeviceDrawableUtil
import com.brasarix.androidclient.util.ext.setAsGone
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

import org.joda.time.DateTime

/**
 * Device state view with realtime updates, shown in the device detail view.
 */
class DeviceDetailRealtimeLayout @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = R.attr.DeviceDetailRealtimeSolarLayout
                                                           ) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once in init and attached to this layout, so every child view is reached through
     * it.
     */
    private val binding: LayoutDeviceDetailRealtimeBinding
    /**
     * Stays null until configureForDevice runs; the refresh methods look the device up by this id
     * and do nothing when the repository returns null.
     */
    private var deviceId: String? = null
    private var deviceUpdateListener: DeviceUpdateListener? = null

    /**
     * Set from outside; read only as a fallback source of the last state change time when the
     * device has no realtime change time.
     */
    var deviceDetails: DeviceDetails? = null

    /**
     * The icon name and on-state last drawn, compared on each refresh so an unchanged icon is not
     * reloaded.
     */
    private var lastLoadedIconName: String? = null
    private var lastLoadedIconState: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_device_detail_realtime, this, true)

        binding.setTheme(ThemeManager.getCurrentTheme())
    }


    /**
     * A new listener is made on every change to visible. On invisible or gone it is unregistered
     * and its weak reference cleared, so any later callback to it reaches nothing.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        if (visibility == View.VISIBLE) {
            deviceUpdateListener = DeviceUpdateListener(this)
            DeviceRepository.getInstance().registerRealTimeUpdateListener(deviceUpdateListener)
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            DeviceRepository.getInstance().unregisterRealTimeUpdateListener(deviceUpdateListener)
            deviceUpdateListener?.layoutWR?.clear()
        }
    }

    fun configureForDevice(deviceId: String) {
        this.deviceId = deviceId

        val device = DeviceRepository.getInstance().getDevice(deviceId)

        binding.pill.configureForDevice(device)
        // INVISIBLE rather than GONE, so the pill keeps its space in the layout.
        binding.pill.visibility = if (device.isControllable) View.VISIBLE else View.INVISIBLE

        // Always-on devices get the explanation text and learn link, and duration and watts are
        // left as inflated. Otherwise, user-added always-on devices hide both views and all other
        // devices show and configure them.
        if (device.isAlwaysOn) {
            binding.description.visibility = View.VISIBLE
            binding.description.setText(R.string.always_on_desc)
            binding.divider.visibility = View.VISIBLE
            binding.learnIcon.visibility = View.VISIBLE
            binding.action.visibility = View.VISIBLE
            binding.learnClick.visibility = View.VISIBLE

            binding.learnClick.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    SenseWebViewActivity.newInstance(context, "https://docs.example/learn/what-is-always-on/")
                }

            })
        } else {
            if (device.isUserAddedAlwaysOnDevice) {
                setAsGone(binding.duration)
                setAsGone(binding.senseDeviceWattsView)
            } else {
                binding.duration.visibility = View.VISIBLE
                binding.senseDeviceWattsView.visibility = View.VISIBLE
                binding.senseDeviceWattsView.configureForDevice(device)
            }
        }

        binding.location.text = device.location

        // forceReload is true so the icon is drawn even when the cached name and state happen to
        // match.
        updateNetDeviceState()
        updateDeviceIcon(device, true)
    }

    /**
     * Sets the transition name and draws the on-state icon straight from the repository, so it
     * does not depend on configureForDevice having run.
     */
    fun setupSharedElementTransition(deviceId: String, transitionName: String) {
        binding.icon.transitionName = transitionName

        val device = DeviceRepository.getInstance().getDevice(deviceId)

        val iconResource = DeviceDrawableUtil.getDeviceIconResId(context, device.icon, true)
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, iconResource))
    }


    /**
     * Runs on every realtime tick and is skipped when the repository has no device for the stored
     * id.
     */
    private fun updateDeviceState(updateDate: DateTime?) {
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        if (device != null) {
            updateDeviceIcon(device, false)
            updateDurationView(updateDate, device)
        }
    }

    /**
     * User-added always-on devices always get the on-state icon and leave the cache untouched. For
     * others, a changed name or on-state updates the cache and forces a redraw, while forceReload
     * redraws even when nothing changed.
     */
    private fun updateDeviceIcon(device: Device, forceReload: Boolean) {
        var forceIconUpdate = forceReload
        if (device.isUserAddedAlwaysOnDevice) {
            // no state associated with user added device, just load static icon.
            binding.icon.setImageResource(DeviceDrawableUtil.getDeviceIconResId(context, device.icon, true))
        } else {
            val iconState = device.isOn
            if (device.icon != lastLoadedIconName || iconState != lastLoadedIconState) {
                lastLoadedIconName = device.icon
                lastLoadedIconState = iconState

                forceIconUpdate = true
            }
            if (forceIconUpdate) {
                binding.icon.setImageResource(DeviceDrawableUtil.getDeviceIconResId(context, device.icon, device.isOn))
            }
        }
    }

    private fun updateDurationView(updateDate: DateTime?, device: Device) {
        // For these device kinds the duration text is never touched by realtime updates.
        if (device.isSmartThermostat || device.isAlwaysOn || device.isUserAddedAlwaysOnDevice) {
            // no duration view for smart thermo/always on.
            return
        }

        when {
            // The branch order matters: unknown is checked before solar, and both come before the
            // state-based text.
            device.isUnknown -> binding.duration.setText(R.string.other)
            device.isSolar -> binding.duration.setText(R.string.solar)
            else -> {
                // check if this device is online
                if (device.isControllable && device.netDeviceState().isStateOffline) {
                    // for controllable devices only, display 'N/A' if those devices were offline.
                    binding.duration.setText(R.string.not_available)
                    return
                }

                // now let's calculate the duration part of a device...
                val isStandby = device.isOn && device.isStandby
                val isOn = device.isOn
                var lastStateChangeDate: DateTime? = null

                // A realtime change time wins. The details date is used only when its last
                // recorded state matches the current one, e.g. device off and details last state
                // on leaves the date null and gives the plain label.
                if (device.lastRealtimeStateChangeTime != null) {
                    lastStateChangeDate = device.lastRealtimeStateChangeTime
                } else {
                    deviceDetails?.let { details ->
                        if ((isStandby && details.lastStateIdle())
                        || (isOn && details.lastStateOn())
                        || (!isOn && details.lastStateOff())) {
                            lastStateChangeDate = details.lastStateDateTime
                        }
                    }
                }

                // A duration is shown only when the change date lies strictly before the update
                // date; a null date, or one equal to or after the update, falls back to the plain
                // state label.
                if (updateDate != null && lastStateChangeDate?.isBefore(updateDate) == true) {
                    val durationDate = DateUtil.getDurationString(lastStateChangeDate, updateDate, 2)
                    var deviceDuration = ""
                    when {
                        isStandby -> deviceDuration = resources.getString(R.string.standby_for_label, durationDate)
                        isOn -> deviceDuration = resources.getString(R.string.on_for_label, durationDate)
                        // When none of the earlier cases apply, isOn is false, so this last case
                        // always matches and the text is never left empty.
                        !isOn -> deviceDuration = resources.getString(R.string.off_for_label, durationDate)
                    }
                    binding.duration.text = deviceDuration
                } else {
                    binding.duration.text = if (isStandby) context.getString(R.string.standby) else  if(isOn) context.getString(R.string.on) else context.getString(R.string.off)
                }
            }
        }
    }

    /**
     * Runs from configureForDevice and on each device-states callback. The subtext appears only
     * for an online smart thermostat and is hidden in every other case.
     */
    private fun updateNetDeviceState() {
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        if (device != null) {
            val netdeviceState = device.netDeviceState()

            // Thermostat case only
            if (device.isSmartThermostat && netdeviceState.isStateOnline) {
                binding.pillSubtext.text = resources.getString(R.string.currently_temp, netdeviceState.currentTempToDisplay())
                binding.pillSubtext.visibility = View.VISIBLE
            } else {
                binding.pillSubtext.visibility = View.GONE
            }
        }
    }


    /**
     * Full opacity marks the icon and duration as live again before their content is refreshed.
     */
    internal fun handleRealtimeUpdate(updateDate: DateTime) {
        binding.icon.alpha = 1f
        binding.duration.alpha = 1f

        updateDeviceState(updateDate)
    }

    /**
     * Half opacity marks the shown values as stale until the next realtime update restores them.
     */
    internal fun handleRealtimeUpdateStopped() {
        binding.icon.alpha = 0.5f
        binding.duration.alpha = 0.5f
    }



    /**
     * Holds the layout through a WeakReference so the repository's reference to the listener does
     * not keep the view alive; each callback does nothing once the layout is collected or the
     * reference cleared.
     */
    private class DeviceUpdateListener(layout: DeviceDetailRealtimeLayout): DefaultDeviceRepoRealtimeUpdateListenerImpl()  {
        val layoutWR = WeakReference(layout)

        override fun onDeviceRealtimeUpdate(updateDate: DateTime) {
            layoutWR.get()?.handleRealtimeUpdate(updateDate)
        }

        override fun onRealTimeUpdateStopped() {
            layoutWR.get()?.handleRealtimeUpdateStopped()
        }

        override fun onDeviceStatesUpdate() {
            layoutWR.get()?.updateNetDeviceState()
        }
    }
}
