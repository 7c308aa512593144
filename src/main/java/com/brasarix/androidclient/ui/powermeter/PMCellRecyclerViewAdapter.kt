/*
 * A bound cell's history path runs from onBindViewHolder() through combinedData.getHistoryUsage().
 * The reply is posted to the main thread and accepted only if the holder still shows the same
 * position and granularity. It then goes through setData() and onCellData() to
 * powerMeterView.updateRangeDelay(), which fits the Y scale through updateRange() and niceRange().
 * Real-time points come in through realTimeListener and onRealTimePoint(). They add points to the
 * newest cell, append cells as time passes, and report watts. Zoom runs beginZoom(), fastZoom()
 * per pinch step, then finalZoom(), keeping the anchored date under the finger. Item count, cell
 * start and cell width all follow from the current granularity, so a granularity change rebinds
 * everything.
 */
package com.brasarix.androidclient.ui.powermeter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.model.CellData
import com.brasarix.androidclient.model.CellPoint
import com.brasarix.androidclient.repositories.CombinedData
import com.brasarix.androidclient.repositories.RealTimeRepository
import com.brasarix.androidclient.repositories.RecentHistoryRepository
import com.brasarix.androidclient.repositories.recent_support.BulkRequest
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.date.DateUtil
import com.brasarix.models.DataGranularity
import com.brasarix.models.bridgelink.Hello
import com.brasarix.models.bridgelink.RealTimeUpdate
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.max
import kotlin.math.pow

/**
 * The power meter's cells. Position p is the p-th run of 360 points since the monitor's start
 * (dateUtil.startDateTimeMTZ), so the last position holds now. The zoom ([rawZoom], points per day)
 * picks the data granularity: seconds above 1440, minutes above 24, hours below; within a
 * granularity the cells only change width. Each bound cell asks [combinedData] for its data;
 * real-time points are added to the newest cell while the power meter is shown.
 */
class PMCellRecyclerViewAdapter(
    private val powerMeterView: PowerMeterView,
    private val layoutManager: PMLinearLayout,
    rawZoom: Double,
    private val density: Float,
    private var markerLocationX: Int,
    private var deviceId: String?,
    private val solarEnabled: Boolean,
    private val hideCurrentMarker: Boolean,
    private val animator: PMAnimator,
    private val leftPadding: Int,
    private val rightPadding: Float,
    private val combinedData: CombinedData,
    private val recentHistoryRepository: RecentHistoryRepository,
    private val bridgeLinkManager: BridgeLinkManager,
    private val dateUtil: DateUtil,
) : RecyclerView.Adapter<PMCellRecyclerViewAdapter.CellHolder>(), CombinedData.VisibilityProvider {

    /**
     * NoData: no laid-out cell has a maximum above 0. Unchanged: niceRange() gives the current
     * range. Updated: the new range was applied.
     */
    enum class UpdateRangeStatus { NoData, Unchanged, Updated }

    /**
     * The position and granularity captured at bind let late replies be checked. request is kept
     * so it can be cancelled on rebind or recycle.
     */
    class CellHolder(val cell: PMCellView) : RecyclerView.ViewHolder(cell) {
        var boundPosition = RecyclerView.NO_POSITION
        var boundGranularity: DataGranularity? = null
        var request: BulkRequest? = null
    }

    /** False while the power meter waits for its first data (it shows a loading animation). */
    @JvmField
    var mGotFirstData = true

    private var rawZoom = rawZoom
    /**
     * Derived from the starting zoom; fastZoom() is the only place it changes.
     */
    private var granularity = granularityFor(rawZoom)
    /**
     * Stays null until the first granularity switch. From then on it is the granularity before the
     * latest switch, and it is passed with every history request.
     */
    private var previousGranularity: DataGranularity? = null
    /**
     * Every cell is drawn against this shared range.
     */
    private var yRange = INITIAL_Y_RANGE
    /**
     * Passed with each history request made while true; onFlingStopped() rebinds the visible cells
     * once it is false again.
     */
    private var flinging = false
    /**
     * Date kept under zoomTargetX during a zoom; null when no zoom anchor is set.
     */
    private var zoomTargetDate: ZonedDateTime? = null
    private var zoomTargetX = 0f
    /**
     * Timestamp of the last real-time point; getLatestTimestamp() uses the clock until one
     * arrives.
     */
    private var latestTimestamp: ZonedDateTime? = null
    /**
     * -1 means recount on the next getItemCount(). The count is cached so it changes only together
     * with a notify call, as RecyclerView requires.
     */
    private var knownCount = -1
    /**
     * Set only while attached; used to find the laid-out holder for real-time points and the list
     * for animated scrolling.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Whole pixels, at least 1: density 2.75 gives 2, and density 0.75 gives 1.
     */
    private val lineWidth = max(1, density.toInt())
    /**
     * All replies go through this handler; unregisterDataCallbacks() drops everything still queued
     * on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val historyListener = object : CombinedData.HistoryListener {
        override fun onHistoryAvailable(startIndex: Int, count: Int, recentData: Boolean) {
            mainHandler.post {
                // Rebinds the affected positions, so they ask again for the data that just
                // arrived.
                notifyItemRangeChanged(startIndex, count)
                if (recentData) {
                    powerMeterView.onRecentData()
                }
            }
        }

        override fun onHelloReceived(hello: Hello) {
            mainHandler.post {
                // The count is reset before notifying, so the full rebind recounts cells.
                knownCount = -1
                notifyDataSetChanged()
            }
        }
    }

    /** Held here: the real-time repository keeps its listeners only weakly. */
    private val realTimeListener = object : RealTimeRepository.IRealTimeUpdateListener {
        override fun onRealtimeUpdateStarted() {}

        override fun onRealTimeHistoryAvailable(consumption: Double, solar: Double, timestamp: ZonedDateTime, connectPoint: CellPoint?) {
            // Repository callbacks are moved to the main thread before touching views.
            mainHandler.post { onRealTimePoint(consumption, solar, timestamp, connectPoint) }
        }

        override fun onRealtimeUpdate(realTimeUpdate: RealTimeUpdate, isVisible: Boolean) {}

        override fun onRealtimeUpdateStopped() {}
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val cell = PMCellView(parent.context)
        // The width follows the current zoom and granularity; height fills the list.
        cell.layoutParams = RecyclerView.LayoutParams(cellWidth(), ViewGroup.LayoutParams.MATCH_PARENT)
        cell.setDensity(density)
        return CellHolder(cell)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        // A request from this holder's previous binding is cancelled before a new one starts.
        cancelRequest(holder)
        val cell = holder.cell
        val cellGranularity = granularity
        val cellStart = cellStart(position)
        cell.setIndex(position)
        cell.setGranularity(cellGranularity)
        cell.setDensity(density)
        cell.setStart(cellStart)
        cell.setShowSolar(solarEnabled)
        cell.setYRangeNoScale(yRange)
        cell.setLocalZoom(localZoom().toFloat())
        // Clears the previous binding's data until the reply arrives.
        cell.setData(null)
        holder.boundPosition = position
        holder.boundGranularity = cellGranularity
        val listener = object : CombinedData.HistoryUsageListener {
            override fun onHistoryUsageAvailable(historyUsage: CellData?) {
                mainHandler.post {
                    // A reply for a holder since rebound to another position, or to another
                    // granularity after a zoom switch, is dropped.
                    if (holder.boundPosition == position && holder.boundGranularity == cellGranularity) {
                        cell.setData(historyUsage)
                        onCellData()
                    }
                }
            }

            override fun onError() {
                // Errors go straight to the view; the cell keeps no data.
                mainHandler.post { powerMeterView.onError() }
            }
        }
        holder.request = combinedData.getHistoryUsage(
            deviceId, cellGranularity, previousGranularity, cellStart, flinging, position, this, listener, historyListener
        )
    }

    override fun onViewRecycled(holder: CellHolder) {
        super.onViewRecycled(holder)
        // Cancels while boundPosition still holds the old position, which
        // cancelHistoryUsageRequest needs; only then is the position cleared. Clearing it also
        // drops replies still queued.
        cancelRequest(holder)
        holder.boundPosition = RecyclerView.NO_POSITION
    }

    private fun cancelRequest(holder: CellHolder) {
        val request = holder.request ?: return
        holder.request = null
        combinedData.cancelHistoryUsageRequest(holder.boundPosition, request)
    }

    private fun onCellData() {
        // The first accepted reply flips the flag once and ends the loading state.
        if (!mGotFirstData) {
            mGotFirstData = true
            powerMeterView.gotFirstData()
        }
        powerMeterView.updateRangeDelay()
    }

    override fun getItemCount(): Int {
        // Counts only when the cache was reset.
        if (knownCount < 0) knownCount = currentCount()
        return knownCount
    }

    private fun currentCount(): Int {
        // Example: with a granularity value of 1, a cell spans 360 s. 1000 s since start gives
        // 1000 / 360 = 2, plus 1, so 3 cells. A clock before the start gives 1 cell.
        val seconds = Duration.between(dateUtil.startDateTimeMTZ, dateUtil.getNowDateTimeMTZ()).seconds
        return (max(0L, seconds) / cellSeconds() + 1).toInt()
    }

    /* Visibility for the data requests */

    override fun getFirstVisibleItemPosition(): Int = layoutManager.findFirstVisibleItemPosition()

    /**
     * With getFirstVisibleItemPosition(), lets combinedData know which positions are on screen.
     */
    override fun getLastVisibleItemPosition(): Int = layoutManager.findLastVisibleItemPosition()

    /* Data callbacks */

    fun registerDataCallbacks(deviceId: String?) {
        // Recounts, since the device or clock may differ; starts real-time updates and recent
        // history for that device.
        this.deviceId = deviceId
        knownCount = -1
        combinedData.registerRealTimeUpdateListener(realTimeListener)
        combinedData.requestRecentHistory(deviceId)
    }

    /**
     * Also drops queued replies, so no cell or view update runs after this.
     */
    fun unregisterDataCallbacks() {
        combinedData.unregisterRealTimeUpdateListener(realTimeListener)
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun onRealTimePoint(consumption: Double, solar: Double, timestamp: ZonedDateTime, point: CellPoint?) {
        // Read before any change, to find how many cells to insert.
        val previousCount = itemCount
        latestTimestamp = timestamp
        // Only cells at second granularity take single points; at coarser zoom the point only
        // updates the count and watts.
        if (granularity == DataGranularity.SECOND) {
            val index = cellIndex(timestamp)
            val cell = recyclerView?.findViewHolderForAdapterPosition(index) as? CellHolder
            // The repository's first real-time sample comes without a point (null): there is nothing to add yet.
            if (point != null && cell != null && cell.boundGranularity == DataGranularity.SECOND) {
                cell.cell.addData(point)
            }
        }
        val newCount = currentCount()
        // Crossing a cell boundary appends the new cells at the end and tells the view it is at
        // the end.
        if (newCount > previousCount) {
            knownCount = newCount
            notifyItemRangeInserted(previousCount, newCount - previousCount)
            powerMeterView.scrolledToEnd()
        }
        // Solar arrives negated (production); -1 means there is none.
        val production = if (solarEnabled && solar != -1.0) -solar else -1.0
        powerMeterView.updateWatts(consumption, production, true)
    }

    /* Flinging: only cached data is shown until the list settles */

    fun onFlingStarted() {
        flinging = true
    }

    fun onFlingStopped() {
        // Cleared before rebinding, so the new requests go out as not flinging.
        flinging = false
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION && last >= first) {
            // Example: first 3 and last 5 rebind 3 cells; an empty layout rebinds nothing.
            notifyItemRangeChanged(first, last - first + 1)
        }
    }

    /* Y range */

    fun getYRange(): Int = yRange

    /**
     * Fits the Y range to the highest value of the laid-out cells (rounded up to a 1-2-5 step);
     * [callback] runs once the cells use the new range.
     */
    fun updateRange(list: RecyclerView, callback: Runnable?): UpdateRangeStatus {
        // Starts below any value, so the first cell's maximum always replaces it.
        var maxVal = Int.MIN_VALUE
        for (i in 0 until list.childCount) {
            // Children that are not cells are skipped.
            val cell = list.getChildAt(i) as? PMCellView ?: continue
            if (cell.maxVal > maxVal) maxVal = cell.maxVal
        }
        if (maxVal <= 0) {
            return UpdateRangeStatus.NoData
        }
        // Example: a maximum of 400 becomes 500.
        val newRange = niceRange(maxVal)
        if (newRange == yRange) {
            return UpdateRangeStatus.Unchanged
        }
        setYRange(list, newRange, false, callback)
        return UpdateRangeStatus.Updated
    }

    fun setYRange(list: RecyclerView, newRange: Int, forceRescale: Boolean, callback: Runnable?) {
        // Never below 1.
        yRange = max(1, newRange)
        for (i in 0 until list.childCount) {
            (list.getChildAt(i) as? PMCellView)?.setYRange(yRange, forceRescale)
        }
        // Runs right after the cells are updated, on the caller's thread.
        callback?.run()
    }

    /* Zoom */

    fun getGranularity(): DataGranularity = granularity

    fun beginZoom(targetDate: ZonedDateTime?, x: Float) {
        // Anchors the zoom: targetDate stays at x until finalZoom() clears it.
        zoomTargetDate = targetDate
        zoomTargetX = x
    }

    /** Follows a pinch: resizes the laid-out cells, or switches granularity and rebinds them. */
    fun fastZoom(newRawZoom: Double, list: RecyclerView, lm: LinearLayoutManager?) {
        rawZoom = newRawZoom
        val newGranularity = granularityFor(newRawZoom)
        // Example: 1500 to 1400 points per day crosses 1440, so SECOND becomes MINUTE. Cell span
        // and count change, so the count is reset and all cells rebind.
        if (newGranularity != granularity) {
            previousGranularity = granularity
            granularity = newGranularity
            knownCount = -1
            notifyDataSetChanged()
        } else {
            // Same granularity: only the cells' scale changes, with no rebinding.
            val local = localZoom().toFloat()
            for (i in 0 until list.childCount) {
                val cell = list.getChildAt(i) as? PMCellView ?: continue
                cell.setLocalZoom(local)
                cell.fastZoom(local, newRawZoom)
            }
        }
        // Run after resizing, so the anchor uses the new widths.
        scrollToZoomTarget(lm)
    }

    /** Ends a zoom: the cells redraw at their final width and the zoom anchor is released. */
    fun finalZoom(list: RecyclerView, lm: LinearLayoutManager?) {
        // Only laid-out cells take their final width here.
        for (i in 0 until list.childCount) {
            (list.getChildAt(i) as? PMCellView)?.finalZoom()
        }
        scrollToZoomTarget(lm)
        // Cleared after the last scroll, so later layouts no longer follow the anchor.
        zoomTargetDate = null
    }

    private fun scrollToZoomTarget(lm: LinearLayoutManager?) {
        // With no anchor, nothing scrolls.
        val target = zoomTargetDate ?: return
        // Example: zoomTargetX 300 and the date 40 px into its cell put the cell's left edge at
        // 260.
        val indexAndOffset = getCellIndexAndOffset(target)
        (lm ?: layoutManager).scrollToPositionWithOffset(
            indexAndOffset.first ?: return,
            (zoomTargetX - (indexAndOffset.second ?: 0f)).toInt()
        )
    }

    /* Positions */

    fun setMarkerLocationX(x: Int) {
        markerLocationX = x
    }

    /** The cell holding [date] and the pixel offset of [date] inside it. */
    fun getCellIndexAndOffset(date: ZonedDateTime): Pair<Int, Float> {
        val index = cellIndex(date)
        // Milliseconds keep the fraction of a second.
        val secondsInto = Duration.between(cellStart(index), date).toMillis() / 1000.0
        return Pair(index, secondsToPixels(secondsInto).toFloat())
    }

    /**
     * The pixel value is truncated toward zero.
     */
    fun offsetToPixels(seconds: Int): Int = secondsToPixels(seconds.toDouble()).toInt()

    fun getLatestTimestamp(): ZonedDateTime = latestTimestamp ?: dateUtil.getNowDateTimeMTZ()

    /** Brings the newest data under the marker, scrolling smoothly when it is already close. */
    fun gotoEnd(animate: Boolean) {
        // Brings the newest point to markerLocationX.
        val indexAndOffset = getCellIndexAndOffset(getLatestTimestamp())
        val index = indexAndOffset.first ?: return
        val offset = indexAndOffset.second ?: 0f
        val list = recyclerView
        val view = layoutManager.findViewByPosition(index)
        // A smooth scroll needs the target cell laid out. Example: cell left 500, offset 30,
        // marker 400 scroll by 130.
        if (animate && list != null && view != null) {
            animator.scrollBy(list, (view.left + offset - markerLocationX).toInt())
        } else {
            cancelGotoEndAnimation()
            // Jumps instead: the cell is placed so the date lands on the marker, and any running
            // scroll is stopped.
            layoutManager.scrollToPositionWithOffset(index, (markerLocationX - offset).toInt())
        }
    }

    fun cancelGotoEndAnimation() {
        animator.cancel()
    }

    /* Cell geometry */

    private fun cellSeconds(): Long = POINTS_PER_CELL * granularity.granularity.toLong()

    /**
     * Position times the cell span after the start; valid only for the current granularity.
     */
    private fun cellStart(position: Int): ZonedDateTime =
        dateUtil.startDateTimeMTZ.plusSeconds(position * cellSeconds())

    /**
     * Truncates to the cell that holds the date; dates before the start give 0.
     */
    private fun cellIndex(date: ZonedDateTime): Int =
        max(0L, Duration.between(dateUtil.startDateTimeMTZ, date).seconds / cellSeconds()).toInt()

    private fun localZoom(): Double = powerMeterView.rawZoom2LocalZoom(rawZoom)

    /**
     * Seconds become points (seconds / granularity). At the maximum local zoom each point is
     * lineWidth pixels wide; lower zoom scales that down in proportion.
     */
    private fun secondsToPixels(seconds: Double): Double =
        seconds / granularity.granularity * lineWidth * localZoom() / PowerMeterView.maxLocalZoom(granularity)

    /**
     * At least 1 px, so a cell never has zero width.
     */
    private fun cellWidth(): Int = max(1, secondsToPixels(cellSeconds().toDouble()).toInt())

    companion object {
        /** The Y range before any data arrived; the power meter hides its scale label for it. */
        const val INITIAL_Y_RANGE = 1_000_000
        // Each cell holds this many points, at any granularity.
        private const val POINTS_PER_CELL = 360L
        // Lower bound on niceRange()'s target before headroom rounding.
        private const val MIN_Y_RANGE = 100

        // The bounds are exclusive: exactly 1440 gives MINUTE and exactly 24 gives HOUR.
        fun granularityFor(rawZoom: Double): DataGranularity = when {
            rawZoom > 1440 -> DataGranularity.SECOND
            rawZoom > 24 -> DataGranularity.MINUTE
            else -> DataGranularity.HOUR
        }

        /** [maxVal] with 10% headroom, rounded up to 1, 2 or 5 times a power of ten. */
        fun niceRange(maxVal: Int): Int {
            // Example: 730 gives 803, with magnitude 100. Of 100, 200, 500 and 1000, the first at
            // or above 803 is 1000. A maximum of 50 gives 55, raised to 100, so the range is 100.
            val target = max(MIN_Y_RANGE.toDouble(), maxVal * 1.1)
            val magnitude = 10.0.pow(kotlin.math.floor(kotlin.math.log10(target)))
            // Step 10 always matches, because the target is below ten times its magnitude.
            val step = listOf(1.0, 2.0, 5.0, 10.0).first { it * magnitude >= target }
            return (step * magnitude).toInt()
        }
    }
}
