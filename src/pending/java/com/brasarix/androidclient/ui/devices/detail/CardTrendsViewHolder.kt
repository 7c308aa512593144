/*
 * A RecyclerView card that shows a usage trends chart for one device, with a list of label and
 * value rows beneath it that summarize the period on screen. populate stores the details and
 * device id, then configureTrends looks up the device, picks a start date and scale, registers a
 * TrendsListener and calls setup on the TrendsView. The chart later calls updateDeviceList on that
 * listener, which builds one set of rows for solar devices and another for all others, then hands
 * them to the list's LabelValAdapter, creating it the first time. The adapter, the fragment and
 * the holder as seen by the listener are weak references, so a callback that arrives after they
 * are collected does nothing.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardTrendsViewBinding
import com.brasarix.androidclient.model.Device
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.model.HistoryOverview
import com.brasarix.androidclient.model.TrendScale
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailAdapter.LabelValHolder
import com.brasarix.androidclient.ui.usage.TrendsView
import com.brasarix.androidclient.util.DateUtil
import com.brasarix.androidclient.util.FormatUtil
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

class CardTrendsViewHolder(itemView: View, deviceDetailAdapter: DeviceDetailAdapter, fragment: Fragment?) : DeviceDetailAdapter.MyViewHolder(itemView) {

    /**
     * The binding can be null, and every use goes through a safe call, so a null binding leaves
     * the card blank instead of failing.
     */
    private val binding: ItemCardTrendsViewBinding? = DataBindingUtil.bind(itemView)
    private val adapterWR: WeakReference<DeviceDetailAdapter> = WeakReference(deviceDetailAdapter)
    private val fragmentWR = WeakReference(fragment)
    private var deviceDetails: DeviceDetails? = null
    /**
     * Set in populate and read both by the click handler and by configureTrends.
     */
    internal var deviceId: String? = null

    /**
     * Recomputed on each read. Joda weeks start on Monday, so a Wednesday gives the Monday two
     * days earlier, and a Monday gives that same day.
     */
    private val lastMonday: LocalDate
        get() = LocalDate()
            .withDayOfWeek(DateTimeConstants.MONDAY)

    init {
        binding?.apply {
            // The scale and start date are read from the chart at click time, so they match where
            // the user has moved the chart to. Nothing happens until deviceId has been set.
            base.action.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    deviceId?.let {
                        adapterWR.get()?.listener?.onTrendsClicked(
                            it,
                            trendsView.getTrendScale().name,
                            trendsView.getStartDate().millis
                        )
                    }
                }
            })
            // Stops the inner list from scrolling on its own inside the outer RecyclerView.
            list.isNestedScrollingEnabled = false

            base.theme = ThemeManager.getCurrentTheme()
        }

    }

    /**
     * The fields are assigned before configureTrends runs, because that method reads deviceId.
     */
    override fun populate(deviceDetails: DeviceDetails?, deviceId: String?) {
        this.deviceDetails = deviceDetails
        this.deviceId = deviceId
        binding?.apply {
            base.title.setText(R.string.usage)
            base.action.setImageResource(R.drawable.icons_navigation_arrow_right)

            configureTrends()
            list.isClickable = false
        }
    }

    private fun configureTrends() {
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        binding?.apply {
            // Each call to populate installs a new listener, which replaces the one from any
            // earlier binding of this holder.
            trendsView.setListener(TrendsListener(this@CardTrendsViewHolder, device, fragmentWR.get()))
            // Solar devices start at today with a day scale. Other devices start at the Monday of
            // the current week with a month scale.
            if (device.isSolar) {
                trendsView.setStartDate(LocalDate().toDateTimeAtStartOfDay())
                trendsView.setTrendScale(TrendScale.DAY)
            } else {
                trendsView.setStartDate(lastMonday.toDateTimeAtStartOfDay())
                trendsView.setTrendScale(TrendScale.MONTH)
            }
            // The device, start date and scale are all set on the chart before setup is called.
            trendsView.onDeviceSelected(deviceId)
            trendsView.setup()
        }
    }

    /**
     * A nested, not inner, class, so it has no implicit link to the holder and reaches it only
     * through the weak reference below.
     */
    class TrendsListener(
        cardTrendsViewHolder: CardTrendsViewHolder,
        device: Device,
        val fragment: Fragment?
    ) : TrendsView.Listener {
        private val cardTrendsViewHolderWR: WeakReference<CardTrendsViewHolder> = WeakReference(cardTrendsViewHolder)
        private val deviceWR: WeakReference<Device> = WeakReference(device)
        private val fragmentWR: WeakReference<Fragment?> = WeakReference(fragment)

        override fun updateDeviceList(
            deviceList: List<Device>, historyOverview: HistoryOverview?, selectedDevice: String,
            selectOffset: Int, selectPosition: Int
        ) {
            // The holder, the device and the binding's context must all still exist, or the
            // callback returns without doing anything.
            cardTrendsViewHolderWR.get()?.apply {
                deviceWR.get()?.apply {
                    binding?.root?.context?.let { cxt ->
                        val deviceCurrent = deviceList.firstOrNull {
                            it.id == this.id
                        }

                        val labels = mutableListOf<LabelValHolder>()
                        // Solar devices get six rows: production, usage, energy to the grid,
                        // energy from the grid, the solar-powered share and net production.
                        if (this.isSolar) {
                            labels.apply {
                                add(LabelValHolder(
                                    cxt.getString(R.string.production),
                                    val1 = historyOverview?.production?.totalCost?.let {
                                        cxt.getString(R.string.kwh_cost_str, historyOverview?.production?.displayTotal(), FormatUtil.cost(it.toInt(), cxt))
                                    } ?: cxt.getString(R.string.kwh_str, historyOverview?.production?.displayTotal())
                                ))
                                add(LabelValHolder(
                                    cxt.getString(R.string.usage),
                                    val1 = historyOverview?.consumption?.totalCost?.let {
                                        cxt.getString(R.string.kwh_cost_str, historyOverview?.consumption?.displayTotal(), FormatUtil.cost(it.toInt(), cxt))
                                    } ?: cxt.getString(R.string.kwh_str, historyOverview?.consumption?.displayTotal())
                                ))
                                add(LabelValHolder(
                                    cxt.getString(R.string.to_grid),
                                    val1 = historyOverview?.toGridCost?.let {
                                        cxt.getString(R.string.kwh_cost_str, historyOverview.displayToGrid(), FormatUtil.cost(it, cxt))
                                    } ?: cxt.getString(R.string.kwh_str, historyOverview?.displayToGrid())
                                ))
                                add(LabelValHolder(
                                    cxt.getString(R.string.from_grid),
                                    val1 = historyOverview?.fromGridCost?.let {
                                        cxt.getString(R.string.kwh_cost_str, historyOverview.displayFromGrid(), FormatUtil.cost(it, cxt))
                                    } ?: cxt.getString(R.string.kwh_str, historyOverview?.displayFromGrid())
                                ))

                                // The percentage is passed as an Int, or as null when there is no
                                // overview.
                                add(LabelValHolder(
                                    cxt.getString(R.string.powered_by_solar),
                                    cxt.getString(R.string.independent_from_the_grid),
                                    cxt.getString(R.string.percent_format3, historyOverview?.solarPowered?.toInt())
                                ))


                                add(LabelValHolder(
                                    cxt.getString(R.string.net_production),
                                    cxt.getString(R.string.total_production_vs_usage),
                                    cxt.getString(R.string.kwh_pct_str, historyOverview?.netProduction?.let { FormatUtil.decimal(it) } ?: "0.0", (historyOverview?.productionPct ?: null).toString())
                                ))
                            }
                        } else {
                            // Other devices get a total usage row, a cost row and then either one
                            // or two rows that depend on the device type.
                            labels.apply {
                                add(LabelValHolder(cxt.getString(R.string.total_usage),
                                    null, cxt.getString(R.string.kwh_str, deviceCurrent?.totalUsageFromHistory?.let { FormatUtil.decimal(it) } ?: 0)
                                ))
                                // The overview's consumption cost only decides which form of the
                                // row to use. The amount shown is the device's own totalCost, or
                                // 0.
                                if (historyOverview?.consumption?.totalCost != null) {
                                    add(LabelValHolder(
                                        cxt.getString(R.string.total_est_cost),
                                        null,
                                        FormatUtil.cost(deviceCurrent?.totalCost ?: 0, cxt)
                                    ))
                                } else {
                                    // With no cost available, the row carries only its label, with
                                    // no value and a final true argument.
                                    add(LabelValHolder(
                                        cxt.getString(R.string.total_est_cost),
                                        null,
                                        null, true
                                    ))
                                }
                                // isAlwaysOn and isUnknown are read from the weakly held Device.
                                // These devices show their share of the total, while all others
                                // show their run count and total running time.
                                if (isAlwaysOn || isUnknown) {
                                    add(LabelValHolder(
                                        cxt.getString(R.string.percent_of_total),
                                        null,
                                        cxt.getString(R.string.percent_format2, deviceCurrent?.percentUsage ?: 0.0)
                                    ))
                                } else {
                                    add(
                                        LabelValHolder(
                                            cxt.getString(R.string.times_on),
                                            null,
                                            cxt.getString(R.string.x_times, deviceCurrent?.totalRuns ?: 0)
                                        )
                                    )
                                    add(
                                        LabelValHolder(
                                            cxt.getString(R.string.total_time),
                                            null,
                                            DateUtil.getDurationString((deviceCurrent?.totalTime ?: 0).toLong(), 2)
                                        ))
                                }
                            }
                        }

                        // Rows are applied only while the fragment is visible. Otherwise this
                        // batch is dropped.
                        fragmentWR.get()?.apply {
                            if (isVisible()) {
                                binding?.apply {
                                    // An existing adapter is updated in a posted Runnable, so the
                                    // change runs on the list's message queue. On the first call,
                                    // a new adapter is attached directly.
                                    val adapter = list.adapter
                                    if (null != adapter) {
                                        list.post(object : Runnable {
                                            override fun run() {
                                                (adapter as LabelValAdapter).updateData(labels as MutableList<LabelValHolder>)
                                            }
                                        })
                                    } else {
                                        fragmentWR.get()?.let {
                                            list.adapter = LabelValAdapter(labels as MutableList<LabelValHolder>, it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * The no-data signal is ignored, so the card keeps whatever rows it last showed.
         */
        override fun showNoData(noData: Boolean) {

        }
    }
}
