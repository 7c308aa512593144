/*
 * Shows a device's stats card inside the device-detail list: it builds up to three label, value
 * and unit rows from the bound usage data, hands them to a nested stats adapter, and shows a usage
 * comparison widget with a compare button when comparison data exists. The holder registers a
 * local broadcast receiver once, when it is constructed, and removes it only in clear(). Between
 * those two calls, a broadcast on "monitor_overview_filter" re-runs updateCompareButton against
 * the details stored by the last populate. Both the receiver and the card's click listener read
 * that stored field, so they always act on the most recent bind.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardStatsBinding
import com.brasarix.androidclient.databinding.LayoutSenseListItemStatsBinding
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.model.UsageComparison
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.settings.myhome.homedetails.HomeDetailsActivity
import com.brasarix.androidclient.util.FormatUtil
import com.brasarix.androidclient.util.ext.setAsGone
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

/**
 * Item card Stats holder within Recycler View
 *
 */
internal class CardStatsViewHolder(itemView: View, adapter: DeviceDetailAdapter)
    : DeviceDetailAdapter.MyViewHolder(itemView) {

    /**
     * When binding fails this stays null, and every later view step is skipped through the safe
     * calls.
     */
    private val binding: ItemCardStatsBinding? = DataBindingUtil.bind(itemView)
    /**
     * Held weakly so the holder does not keep the outer adapter alive; once the adapter is
     * collected, a stats click does nothing.
     */
    private val adapterWR: WeakReference<DeviceDetailAdapter> = WeakReference(adapter)
    private val monitorOverviewReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Refresh the compare button when the monitor overview changes.
            updateCompareButton()
        }
    }
    /**
     * The last data passed to populate, read later by the broadcast receiver and the click
     * listener.
     */
    private var deviceDetails: DeviceDetails? = null

    /**
     * Runs once per holder, so the receiver is registered at creation and not on each bind.
     */
    init {
        binding?.theme = ThemeManager.getCurrentTheme()
        binding?.base?.theme = ThemeManager.getCurrentTheme()

        binding?.root?.context?.let{
            LocalBroadcastManager
                    .getInstance(it)
                    .registerReceiver(monitorOverviewReceiver,
                            IntentFilter("monitor_overview_filter"))
        }
    }

    /**
     * Details are stored before the context check, so the receiver still sees them even when the
     * binding is missing.
     */
    override fun populate(data: DeviceDetails?, deviceId: String?) {
        deviceDetails = data
        val c: Context = binding?.root?.context ?: return

        populate(c, deviceId, data)
    }

    override fun clear() {
        super.clear()
        binding?.root?.context?.let {
            LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(monitorOverviewReceiver) }
    }

    /**
     * Populate item view widget with data
     *
     * @param c            context
     * @param deviceId     device id
     * @param deviceDetails device details
     */
    private fun populate(c: Context, deviceId: String?, deviceDetails: DeviceDetails?) {
        // The repository device decides the always-on branches for the rows, the label and the
        // arrow below.
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        binding?.base?.title?.setText(R.string.stats)

        // Get formatted  stats
        val labelValUnitHolders = object : ArrayList<Adapter.LabelValUnitHolder>() {
            init {
                val usage = deviceDetails?.usage
                // The cost row appears only when a yearly cost exists; its unit comes from
                // FormatUtil.costSign.
                if (usage?.yearlyCost != null) {
                    add(Adapter.LabelValUnitHolder(
                            c.getString(R.string.est_yearly_cost),
                            FormatUtil.costValue(usage.yearlyCost),
                            FormatUtil.costSign(usage.yearlyCost, c)))
                }
                // With a cost present on a regular device only the cost row shows; with no cost
                // the kWh row replaces it; an always-on device with both values gets both rows.
                if (usage?.yearlyKWH != null && (usage.yearlyCost == null || device.isUserAddedAlwaysOnDevice)) {
                    add(Adapter.LabelValUnitHolder(c.getString(R.string.est_yearly_kwh),
                            FormatUtil.decimal(usage.yearlyKWH),
                            c.getString(R.string.kwh)))
                }
                val avgPct = usage?.avgMonthlyPct
                if (avgPct != null) {
                    // Always-on devices get an estimated label instead of an average one; the
                    // value and unit stay the same.
                    val avgMonUseLab = if(device.isUserAddedAlwaysOnDevice)
                        c.getString(R.string.est_of_monthly_use)
                    else
                        c.getString(R.string.avg_of_monthly_use)

                    add(Adapter.LabelValUnitHolder(
                            avgMonUseLab,
                            FormatUtil.decimal(avgPct),
                            c.getString(R.string.percent_sign)))
                }
            }
        }

        // Hide or show right hand arrow
        if(device.isUserAddedAlwaysOnDevice){
            // Always-on devices lose both the arrow and the click target, so the card cannot be
            // tapped.
            binding?.base?.action?.setAsGone()
            binding?.clickView?.setAsGone()
        }else {
            binding?.base?.action?.setImageResource(R.drawable.icons_navigation_arrow_right)
            // Add click listener to click view
            binding?.clickView?.setOnClickListener {
                // Usage is checked at tap time, so a card bound without usage ignores taps.
                if (this.deviceDetails?.usage != null) {
                    adapterWR.get()?.listener?.onStatsClicked(this.deviceDetails)
                }
            }
        }
        // Setup recycler view for stats data
        val adapter = Adapter(labelValUnitHolders)
        // A new stats adapter is built on every bind from that bind's rows.
        binding?.list?.adapter = adapter
        // Nested scrolling and touch interception are turned off so the outer detail list handles
        // scrolling.
        binding?.list ?.isNestedScrollingEnabled = false
        binding?.list?.requestDisallowInterceptTouchEvent(true)
        val visibility: Int
        val usage = deviceDetails?.usage
        val comp = usage?.comparison
        // The comparison group is shown only when details, usage and a comparison are all present;
        // otherwise it is hidden as a whole.
        if (deviceDetails != null && usage != null && comp != null) {
            visibility = View.VISIBLE
            setupComparisonWidget(comp)
            updateCompareButton()
        } else {
            visibility = View.GONE
        }
        binding?.compareWidgetGroup?.visibility = visibility
    }

    /**
     * Update compare button based on postalCode and
     * homeSize
     *
     */
    private fun updateCompareButton() {
        // With no comparison the method returns early, which also makes a broadcast a no-op.
        val comp = deviceDetails?.usage?.comparison?:return

        // The button opens HomeDetailsActivity so the user can supply home details.
        binding?.compareButton?.setOnClickListener { view ->
            (view.context as BaseActivity).startActivity(Intent(view.context,
               HomeDetailsActivity::class.java))
        }
        val attr = AccountManager.currentMonitorAttributes
        // The button shows when either field is null or empty. A postal code with an empty home
        // size keeps it visible; both filled hides it.
        binding?.compareButton?.setVisibility(
            if (attr?.postalCode.isNullOrEmpty() ||
                    attr?.homeSize.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE)
    }

    /**
     * Sets and shows the sub-label text, then updates the comparison widget only for a non-null
     * comparison.
     */
    private fun setupComparisonWidget(comp: UsageComparison?) {
        binding?.compareWidgetSubLabel?.apply {
            text = comp?.comparisonText
            visibility = View.VISIBLE
        }
        comp?.let{binding?.compareWidget?.updateView(it)}
    }

    /**
     * Device stats adapter
     *
     * @param mData stats rows to show
     */
    private class Adapter(private val mData: List<LabelValUnitHolder>) : RecyclerView.Adapter<Adapter.MyViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.layout_sense_list_item_stats, parent, false)
            return MyViewHolder(view)
        }

        /**
         * Each row fills the label and value, then places the unit by a case-insensitive match
         * against string resources.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val data = mData[position]
            holder.binding?.label?.text = data.label
            holder.binding?.value?.text = data.value
            // Dollar and cents units go in unitBefore,
            // all other units in unitAfter
            val context = holder.binding?.root?.context?:return

            // Dollar and cents signs go before the value; kWh and any other unit go after it.
            if (data.unit.equals(context.getString(R.string.dollar_sign), true)) {
                holder.binding?.unitBefore?.setText( context.getString(R.string.dollar_sign))
            }else if (data.unit.equals(context.getString(R.string.cents_sign), true)) {
                holder.binding?.unitBefore?.setText( context.getString(R.string.cents_sign))
            }else if (data.unit.equals(context.getString(R.string.kwh), true)) {
                holder.binding?.unitAfter
                        ?.setText(context.getString(R.string.kwh))
            }else{
                holder.binding?.unitAfter?.setText(data.unit)
            }
            }

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * ViewHolder that holds an item view of the stats list
         *
         * @param itemView item view root
         */
        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each row inflates layout_sense_list_item_stats and takes the current theme when its
             * holder is created.
             */
            val binding: LayoutSenseListItemStatsBinding? = DataBindingUtil.bind(itemView)
            init {
                binding?.theme = ThemeManager.getCurrentTheme()
            }
        }

        /**
         * One stats row whose already formatted value and unit are shown as given.
         */
        data class LabelValUnitHolder(
                val label: String,
                val value: String,
                val unit: String
        )
    }

}
