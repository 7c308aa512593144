/*
 * Shows one device's details as a vertical list of cards. Each card type comes from an enum list
 * held in `data`. A card's enum ordinal serves as its view type, and `onCreateViewHolder` maps it
 * back to choose a layout and a holder. Binding gives every holder the shared `deviceDetails` and
 * `deviceId` and then calls its no-argument `populate`, and detaching calls `clear`. `setData` and
 * `addDismissCard` change the list and shared fields in place, while the PowerMeter view is kept
 * by weak reference so the host can forward pause, resume and destroy to it.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.ui.adapter.delegates.SenseListItemModel
import com.brasarix.androidclient.ui.powermeter.PowerMeterView
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class DeviceDetailAdapter(
    fragment: Fragment,
    val data: MutableList<DeviceDetailFragment.Type>?,
    var deviceDetails: DeviceDetails,
    var deviceId: String
) :
    RecyclerView.Adapter<DeviceDetailAdapter.MyViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(fragment.context)
    /**
     * Holders receive `fragmentWR.get()`, which is null once the fragment has been collected, so
     * they must accept a null fragment.
     */
    private val fragmentWR: WeakReference<Fragment> = WeakReference(fragment)

    /**
     * Read only when a Dismiss holder is created, so a later change does not reach a Dismiss
     * holder that already exists.
     */
    private var mDismissMessage: String? = null
    /**
     * Replaced every time a PowerMeter holder is created, so the lifecycle calls below reach only
     * the most recently inflated power meter.
     */
    private var powerMeterViewWR: WeakReference<PowerMeterView>? = null

    var recyclerView: RecyclerView? = null

    /**
     * One shared fade from fully transparent to opaque lasting 500 ms.
     */
    val alphaAnimation = AlphaAnimation(0f, 1f).apply { duration = 500 }

    /**
     * A plain `as` cast, so building the adapter with a fragment that does not implement the
     * interface throws ClassCastException at construction.
     */
    var listener: OnDeviceDetailAdapterInteractionListener? =
        fragment as OnDeviceDetailAdapterInteractionListener

    interface OnDeviceDetailAdapterInteractionListener {
        fun onTrendsClicked(deviceId: String, scale: String, startDate: Long)
        fun onStatsClicked(deviceDetails: DeviceDetails)
        fun onPowerMeterClicked(deviceId: String)
        fun onAlwaysOnDeviceClicked(deviceId: String)
        fun onAddAlwaysOnDeviceClicked()
        fun onSeeAllAlwaysOnDevicesClicked(devices: List<SenseListItemModel>)
        fun onPartnerCardClicked()
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the enum ordinal as the view type; for example, data [Info, Stats] at position 1
        // gives Stats.ordinal. A null list or an out-of-range position falls back to 0, the first
        // enum constant.
        return data?.getOrNull(position)?.ordinal ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Reverses `getItemViewType` by indexing `values()` with the ordinal, so every type in the
        // list needs a branch here.
        val type = DeviceDetailFragment.Type.values()[viewType]
        return when (type) {
            DeviceDetailFragment.Type.Info -> {
                val view = layoutInflater.inflate(R.layout.item_card_info, parent, false)
                CardInfoViewHolder(view, fragmentWR.get())
            }
            DeviceDetailFragment.Type.PeerNames -> {
                val view = layoutInflater.inflate(R.layout.item_card_list, parent, false)
                CardPeerNamesViewHolder(view, this, fragmentWR.get())
            }
            DeviceDetailFragment.Type.Dismiss -> {
                val view = layoutInflater.inflate(R.layout.item_card_dismiss, parent, false)
                CardDismissViewHolder(this, view, mDismissMessage)
            }
            DeviceDetailFragment.Type.Stats -> {
                val view = layoutInflater.inflate(R.layout.item_card_stats, parent, false)
                CardStatsViewHolder(view, this)
            }
            DeviceDetailFragment.Type.Status -> {
                val view = layoutInflater.inflate(R.layout.item_card_list, parent, false)
                CardStatusViewHolder(view, fragmentWR.get())
            }
            DeviceDetailFragment.Type.Trends -> {
                val view = layoutInflater.inflate(R.layout.item_card_trends_view, parent, false)
                CardTrendsViewHolder(view, this, fragmentWR.get())
            }
            DeviceDetailFragment.Type.PowerMeter -> {
                val view =
                    layoutInflater.inflate(R.layout.item_card_power_meter_view, parent, false)
                powerMeterViewWR =
                    WeakReference(view.findViewById<View>(R.id.power_meter_view) as PowerMeterView)
                CardPowerMeterViewHolder(view, this)
            }
            DeviceDetailFragment.Type.Image -> {
                val view = layoutInflater.inflate(R.layout.item_card_image, parent, false)
                CardImageViewHolder(view, this)
            }
            DeviceDetailFragment.Type.PartnerCard -> {
                val view = layoutInflater.inflate(R.layout.item_card_action, parent, false)
                CardPartnerViewHolder(view, this)
            }
            DeviceDetailFragment.Type.SupersedeCard -> {
                val view = layoutInflater.inflate(R.layout.item_card_list, parent, false)
                CardSupersedeViewHolder(this, view, fragmentWR.get())
            }
            DeviceDetailFragment.Type.AlwaysOnDevices -> {
                val view =
                    layoutInflater.inflate(R.layout.item_card_always_on_devices, parent, false)
                CardAlwaysOnDevicesViewHolder(
                    view,
                    this
                )
            }
            DeviceDetailFragment.Type.EnableNDI -> {
                val view = layoutInflater.inflate(R.layout.item_card_action, parent, false)
                CardEnableNDIViewHolder(view, this, fragmentWR.get())
            }
            DeviceDetailFragment.Type.DeviceTimeline -> {
                val timelineView =
                    layoutInflater.inflate(R.layout.item_card_device_timeline, parent, false)
                // Passes the weak reference itself rather than the fragment, so this holder
                // resolves the fragment each time it needs it.
                CardDeviceTimelineViewHolder(timelineView, fragmentWR)
            }
            DeviceDetailFragment.Type.Learn -> {
                val view = layoutInflater.inflate(R.layout.item_card_learn, parent, false)
                CardLearnViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both overloads run in this order; each holder overrides the one it needs, and the base
        // versions do nothing.
        holder.populate(deviceDetails, deviceId)
        holder.populate()
    }

    override fun onViewDetachedFromWindow(holder: MyViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Lets a holder drop per-view work each time its card leaves the window, not only when it
        // is recycled.
        holder.clear()
    }

    /**
     * Base holder for the detail cards; tints a gradient background with the theme's container color.
     */
    open class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun populate(deviceDetails: DeviceDetails, deviceId: String) {}
        open fun populate() {}
        open fun clear() {}

        init {
            // Only a GradientDrawable background gets the theme container color; any other
            // background is left unchanged.
            val bg = itemView.background as? GradientDrawable
            bg?.setColor(ThemeManager.containerBG())
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    /**
     * Plain value holder for a labelled row, with every field defaulting to null or false.
     */
    data class LabelValHolder(
        val label: String? = null,
        val subLabel: String? = null,
        val value: String? = null,
        val showCost: Boolean = false
    )

    /**
     * `data` is a val, so the list is emptied and refilled in place; if `data` is null, no types
     * are stored, but the details and id are still replaced.
     */
    fun setData(updatedData: List<DeviceDetailFragment.Type>, deviceDetails: DeviceDetails, deviceId: String) {
        this.data?.clear()
        this.deviceDetails = deviceDetails
        this.deviceId = deviceId
        this.data?.addAll(updatedData)
    }

    /**
     * Inserts at `position` in `data`, which throws IndexOutOfBoundsException past the end. With a
     * null list the card is dropped but the message is still stored.
     */
    fun addDismissCard(dismissMessage: String?, position: Int) {
        mDismissMessage = dismissMessage
        data?.add(position, DeviceDetailFragment.Type.Dismiss)
    }

    /**
     * Does nothing if no PowerMeter card was created or its view has been collected.
     */
    fun onPausePM() = powerMeterViewWR?.get()?.onPause()

    fun onResumePM() = powerMeterViewWR?.get()?.onResume()

    fun onDestroyPM() = powerMeterViewWR?.get()?.onDestroy()
}
