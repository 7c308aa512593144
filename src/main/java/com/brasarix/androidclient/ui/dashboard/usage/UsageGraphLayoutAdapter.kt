/*
 * RecyclerView adapter that shows a fixed run of graph pages. Each page is a UsageGraphLayout
 * whose start date comes from getGraphScaleStartDate, using the listener's current scale and the
 * item's position. The adapter asks the listener for the scale and the selected device. It passes
 * each page's data request, flyover changes and bar clicks back to the listener. The width, margin
 * and y-axis max fields are shared by all pages and are applied when a page is bound or attached.
 */
package com.brasarix.androidclient.ui.dashboard.usage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.R
import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.date.DateUtil
import com.brasarix.models.GraphScale

import java.time.LocalDate

class UsageGraphLayoutAdapter(
    private val accountManager: AccountManager,
    private val usageMode: UsageGraph.Mode,
    private val adapterListener: AdapterListener,
    private val dateUtil: DateUtil,
) : RecyclerView.Adapter<UsageGraphLayoutAdapter.ViewHolder>(), UsageGraphLayout.LayoutItemListener {

    companion object {
        /**
         * getItemCount reports this value, so positions run from 0 to 65534.
         */
        private const val MAX_VAL = 65535
    }

    /**
     * The setter rebinds every item so that each page takes the new width. A value of 0 or less
     * leaves the inflated width unchanged.
     */
    var layoutItemWidth = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * This has no setter hook, so a change shows up only when the next bind sets position 0's end
     * margin.
     */
    var layoutItemMargins = 0
    /**
     * -1 means no shared y-axis max has been set. Any other value is pushed into each page when it
     * attaches.
     */
    var currentYMax = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This when is an expression, so it must cover every Mode. A new mode needs its own layout
        // here.
        val view = when (usageMode) {
            UsageGraph.Mode.Usage -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_usage_graph_layout_impl_usage, parent, false)
            UsageGraph.Mode.Dashboard -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_usage_graph_layout_impl_dashboard, parent, false)
            UsageGraph.Mode.DeviceDetails -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_usage_graph_layout_impl_device_details, parent, false)
            UsageGraph.Mode.CarbonIntensity -> LayoutInflater.from(parent.context)
                .inflate(R.layout.item_usage_graph_layout_impl_carbon_intensity, parent, false)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The scale is read on every bind, so pages bound after a scale change get dates for the
        // new scale.
        val usageGraphScale = adapterListener.getCurrentGraphScale()
        val startDateForScaleAndPosition = dateUtil.getGraphScaleStartDate(accountManager, usageGraphScale, position)

        holder.usageGraphLayout.apply {
            val layoutParams = holder.usageGraphLayout.layoutParams as RecyclerView.LayoutParams
            if (layoutItemWidth > 0) {
                layoutParams.width = layoutItemWidth
            }

            // This is reset to 0 for other positions because holders are recycled. Otherwise a
            // view reused from position 0 would keep its margin.
            layoutParams.marginEnd = if (position == 0) layoutItemMargins else 0
            setLayoutParams(layoutParams)

            updateDateAndScale(
                date = startDateForScaleAndPosition,
                scale = usageGraphScale,
            )
            mode = usageMode
            layoutItemListener = this@UsageGraphLayoutAdapter
            // requestData is queued on the view's message loop, so it runs after this bind returns
            // rather than during it.
            post {
                adapterListener.requestData(startDateForScaleAndPosition)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (currentYMax != -1) {
            holder.usageGraphLayout.setNewYAxisMax(currentYMax)
        }
        // Runs on every attach, after any shared y-axis max has been applied.
        holder.usageGraphLayout.updateChart()
    }

    override fun getItemCount() = MAX_VAL

    override val selectedDeviceId: String? get() = adapterListener.getSelectedDeviceId()

    override fun onFlyoverVisibilityChanged(isVisible: Boolean) {
        adapterListener.onFlyoverVisibilityChanged(isVisible)
    }

    override fun updateDataByBarClick(graphScale: GraphScale, date: LocalDate) {
        adapterListener.updateDataByBarClick(graphScale, date)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root of every inflated layout must be a UsageGraphLayout. Otherwise this cast throws
         * ClassCastException when the holder is created.
         */
        val usageGraphLayout = itemView as UsageGraphLayout
    }

    interface AdapterListener {
        fun requestData(startDate: LocalDate)
        fun getCurrentGraphScale(): GraphScale
        fun getSelectedDeviceId(): String?
        fun onFlyoverVisibilityChanged(isVisible: Boolean)
        fun updateDataByBarClick(graphScale: GraphScale, date: LocalDate)
    }
}
