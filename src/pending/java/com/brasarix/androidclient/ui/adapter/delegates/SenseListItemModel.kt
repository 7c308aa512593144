/*
 * Defines a Parcelable row model for a device list, a RecyclerView adapter delegate that binds it,
 * and an AlwaysOn extension that builds the rows. getAlwaysOnDeviceList looks up each always-on
 * device in DeviceRepository, builds one row per device and sorts the rows by wattage. It then
 * puts a total row, with no deviceId, at index 0. The delegate renders rows and sends clicks on
 * device rows, with their deviceId, to the supplied listener.
 */
package com.brasarix.androidclient.ui.adapter.delegates

import android.os.Parcel
import android.os.Parcelable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutSenseListItemDeviceBinding
import com.brasarix.androidclient.util.DeviceDrawableUtil
import com.brasarix.androidclient.util.ext.setAsGone
import com.brasarix.androidclient.util.ext.setAsVisible
import com.brasarix.core.extensions.getString
import com.brasarix.core.ui.themes.ThemeManager

import android.content.Context
import com.brasarix.androidclient.model.AlwaysOn
import com.brasarix.androidclient.repositories.DeviceRepository
import java.util.Locale

/**
 * A null deviceId marks the total row, which the delegate renders without a click handler.
 */
data class SenseListItemModel(
    val deviceId: String?,
    val icon: String?,
    val name: String,
    val location: String?,
    val watt: Int?,
    val wattageSubtext: String?
) : Parcelable {
    /**
     * Any item without a deviceId is treated as the total row.
     */
    val isTotal
        get() = deviceId == null

    /**
     * Fields must be read in exactly the order writeToParcel writes them. For watt, a leading int
     * flag says whether a second int with the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString()
    ) {
    }

    /**
     * A null watt is written as the single flag 0. A present watt such as 150 is written as 1 and
     * then 150.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(location)
        // presence flag, followed by the value only when present
        parcel.writeInt(watt.let { if (it != null) 1 else 0 })
        watt?.let { parcel.writeInt(it) }
        parcel.writeString(wattageSubtext)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SenseListItemModel> {
            override fun createFromParcel(parcel: Parcel): SenseListItemModel {
                return SenseListItemModel(parcel)
            }

            override fun newArray(size: Int): Array<SenseListItemModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The returned delegate binds rows from a List of SenseListItemModel. Clicks on device
         * rows pass the row's deviceId to itemClickListener.
         */
        fun senseListItemAdapterDelegate(itemClickListener: (deviceId: String) -> Unit): AdapterDelegate<List<SenseListItemModel>> =
            adapterDelegateViewBinding<SenseListItemModel, SenseListItemModel, LayoutSenseListItemDeviceBinding>(
                { layoutInflater, root -> LayoutSenseListItemDeviceBinding.inflate(layoutInflater, root, false) }
            ) {
                // Views are recycled, so every optional view is either shown or hidden on each
                // bind, and the click state is always reset. Otherwise, state from a previous row
                // would leak into this one.
                bind {
                    binding.setTheme(ThemeManager.getCurrentTheme())
                    if (item.icon != null) {
                        binding.icon.setImageResource(DeviceDrawableUtil.getDeviceIconResId(context, item.icon, true))
                        binding.icon.setAsVisible()
                    } else {
                        binding.icon.setAsGone()
                    }
                    binding.label.text = item.name
                    if (!item.location.isNullOrEmpty()) {
                        binding.location.text = item.location
                        binding.location.setAsVisible()
                    } else {
                        binding.location.setAsGone()
                    }
                    // A null watt sets the text to null, which clears any value left from a
                    // recycled row.
                    binding.info.text = item.watt?.let {
                        binding.getString(R.string.watts_format_estimate, it)
                    }
                    item.wattageSubtext?.let {
                        binding.infoSubtext.setAsVisible()
                        binding.infoSubtext.text = it
                    } ?: binding.infoSubtext.setAsGone()
                    // The total row gets no listener and is made non-clickable, so a recycled
                    // device row's handler cannot fire on it.
                    if (!item.isTotal) {
                        binding.root.setOnClickListener {
                            item.deviceId?.let {
                                itemClickListener(it)
                            }
                        }
                    } else {
                        binding.root.setOnClickListener(null)
                        binding.root.isClickable = false
                    }
                }
            }
    }
}

/**
 * Devices missing from DeviceRepository are skipped. The Boolean tells whether there are more
 * device rows than maxDevicesDisplayed. The list itself is not trimmed here.
 */
fun AlwaysOn.getAlwaysOnDeviceList(context : Context, maxDevicesDisplayed: Int? = null) : Pair<List<SenseListItemModel>,Boolean>{
    val result = ArrayList<SenseListItemModel>()

    for (alwaysOnDevice in devices){
        DeviceRepository.getInstance().getDevice(alwaysOnDevice.id)?.let { device ->
            result.add(
                SenseListItemModel(
                    deviceId = alwaysOnDevice.id,
                    icon = device.icon,
                    name = device.displayName,
                    location = device.location,
                    watt = alwaysOnDevice.watt?.toInt(),
                    wattageSubtext = when {
                        // The subtext is the lowercased smart-plug string or sensor string; for
                        // any other device it is null.
                        device.isSmartPlug -> context.getString(R.string.smart_plug).lowercase(Locale.ROOT)
                        device.isDedicatedCircuit -> context.getString(R.string.sensor).lowercase(Locale.ROOT)
                        else -> null
                    },
                )
            )
        }
    }

    // Rows with a null watt sort last, because nulls compare lowest and the order is descending.
    if (result.size > 1) {
        result.sortByDescending { it.watt }
    }

    // This count is taken before the total row is added. For example, 5 devices with a limit of 3
    // gives true, and null gives false.
    val isMoreHiddenDeviceAvailable = maxDevicesDisplayed != null && result.size > maxDevicesDisplayed

    val total = SenseListItemModel(
        deviceId = null, icon = null, location = null,
        name = context.getString(R.string.total),
        watt = totalWatts?.toInt(),
        wattageSubtext = buildUnknownWattageString(context)
    )

    // Inserting at index 0 keeps the total row first after sorting.
    result.add(0, total)
    return result to isMoreHiddenDeviceAvailable
}

/**
 * Decimal parts are dropped before the check. For example, 12.9 unknown watts gives the string
 * with 12, while 0.6 truncates to 0 and yields null.
 */
private fun AlwaysOn.buildUnknownWattageString(context: Context): String? =
    unknownWatts?.toInt()?.takeIf { it > 0 }?.let {
        context.getString(R.string.estimated_unknown, it)
    }
