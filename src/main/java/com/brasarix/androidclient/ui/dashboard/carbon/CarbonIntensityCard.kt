/*
 * A custom card layout that inflates its own views, tints the container background from the theme,
 * and shows a user-average carbon intensity value beside an embedded usage graph. setup wraps the
 * caller's Listener in the graph's own listener. Graph scale changes and data requests then flow
 * out to the caller, and reads of the scale and start date come back from it. Loading, error,
 * unavailable and available callbacks pass straight to the graph. The two active-state callbacks
 * only refresh the average value.
 */
package com.brasarix.androidclient.ui.dashboard.carbon

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brasarix.androidclient.databinding.LayoutCarbonIntensityCardBinding
import com.brasarix.androidclient.ui.dashboard.usage.UsageGraph
import com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel
import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview
import com.brasarix.theme.R
import com.brasarix.theme.legacy.ThemeManager
import java.time.LocalDate

/**
 * Card view for carbon intensity
 */
class CarbonIntensityCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.CarbonNowCard
) : ConstraintLayout(context, attrs, defStyleAttr), UsageViewModel.UsageDataListener {

    /**
     * Passing this layout with attach set to true adds the inflated views directly into the card.
     */
    private val binding = LayoutCarbonIntensityCardBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * The tint is applied only when the background is a GradientDrawable; any other background
     * keeps its own colour.
     */
    init {
        (binding.container.background as? GradientDrawable)?.setColor(ThemeManager.containerBG())
        binding.userAvgCarbonIntensity.apply {
            label.text = context.getString(com.brasarix.strings.R.string.your_avg_ci)
            sublabel.text = context.getString(com.brasarix.strings.R.string.lbs_kwh_brackets)
            // The dash is a placeholder until stats arrive, and it matches the fallback that
            // updateStats uses.
            info.text = "-"
        }
    }

    /**
     * Sets listener for CarbonIntensityCard
     */
    fun setup(cardListener: Listener) {
        binding.usageGraph.listener = object : UsageGraph.Listener {
            override fun onGraphUpdated(scale: GraphScale, startDate: LocalDate) {
                cardListener.onGraphUpdated(scale, startDate)
            }

            override fun requestData(startDate: LocalDate) {
                cardListener.requestData(startDate)
            }

            // Both getters ask the caller on every read, so the graph sees the caller's current
            // values rather than a copy taken at setup.
            override val currentGraphScale: GraphScale
                get() = cardListener.currentGraphScale
            override val activeStartDate: LocalDate
                get() = cardListener.activeStartDate
        }
        // The listener is set first, so it is already registered when setup runs.
        binding.usageGraph.setup()

    }

    /**
     * This callback and the three below it pass their arguments to the graph unchanged.
     */
    override fun handleUsageDataLoading(graphScale: GraphScale, startDate: LocalDate) {
        binding.usageGraph.handleUsageDataLoading(graphScale, startDate)
    }

    override fun handleUsageDataLoadError(graphScale: GraphScale, startDate: LocalDate) {
        binding.usageGraph.handleUsageDataLoadError(graphScale, startDate)
    }

    override fun handleUsageDataNotAvailable(
        graphScale: GraphScale,
        startDate: LocalDate,
        historyOverview: HistoryOverview,
    ) {
        binding.usageGraph.handleUsageDataNotAvailable(graphScale, startDate, historyOverview)
    }

    override fun handleUsageDataAvailable(historyOverview: HistoryOverview) {
        binding.usageGraph.handleUsageDataAvailable(historyOverview)
    }

    /**
     * Active-state data changes only the average text and leaves the graph alone.
     */
    override fun handleUsageDataForActiveState(historyOverview: HistoryOverview) {
        updateStats(historyOverview)
    }

    override fun handleUsageDataNotAvailableForActiveState() {
        updateStats(null)
    }

    /**
     * The dash is shown when the overview, its carbonIntensity or its userAverage is null, or when
     * the text is empty. For example, a userAverage whose toString gives "0.42" is shown as 0.42.
     */
    private fun updateStats(historyOverview: HistoryOverview?) {
        val carbonIntensity = historyOverview?.carbonIntensity?.userAverage?.toString()
        binding.userAvgCarbonIntensity.info.text = carbonIntensity.let {
            if (!it.isNullOrEmpty()) it else "-"
        }
    }

    /**
     * The card's owner implements this interface. The graph reads the two properties on demand and
     * calls the two methods when the user changes the view.
     */
    interface Listener {
        val currentGraphScale: GraphScale
        val activeStartDate: LocalDate

        fun onGraphUpdated(scale: GraphScale, startDate: LocalDate)
        fun requestData(startDate: LocalDate)
    }
}
