/*
 * Drives the usage dashboard by holding a mode (Full, single Device or CarbonIntensity) that
 * carries the active graph scale and start date, then loading history for a scale and date and
 * turning it into UI states and events. The init block sets Full mode with the WEEK scale, so
 * `mode` is assigned before any getter or load reads it. Each load tries the repository cache
 * first and shows a loading state only on a miss. `handleUsageData` then sorts zero-data results
 * into not-available or monitor-offline by comparing the period end with the last check-in, and
 * sends an extra event when the result matches the active scale and date.
 */
package com.brasarix.androidclient.ui.dashboard.usage

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.repositories.UsageRepository
import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.date.DateUtil
import com.brasarix.models.Device
import com.brasarix.models.DeviceId
import com.brasarix.models.GraphScale
import com.brasarix.models.HistoryOverview
import com.brasarix.models.Tags
import com.brasarix.strings.R
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

class UsageViewModel @Inject constructor(
    private val usageRepository: UsageRepository,
    private val accountManager: AccountManager,
    private val dateUtil: DateUtil,
    private val deviceRepository: DeviceRepository
) : AndroidDataFlow() {

  /*
  CONSTANTS
   */

  companion object {

    const val CARBON_Y_MAX = 2F

    /**
     * Returns null when the overview or its production is null. Otherwise it builds a synthetic
     * solar device whose history and cost history are new mutable copies of the production totals.
     */
    fun generateSolarDevice(
        context: Context,
        historyOverview: HistoryOverview?
    ): Device? = historyOverview?.production?.let {
      Device(
          name = context.getString(R.string.solar),
          id = DeviceId.SOLAR.value,
          tags = Tags(),
          history = it.totals.toMutableList(),
          icon = "solar",
          costHistory = it.totalCosts?.toMutableList(),
          totalCost = it.totalCost,
          percentChange = historyOverview.productionPercentChange
      )
    }

    /**
     * Mirrors generateSolarDevice, but reads the consumption totals and percent change to build a
     * synthetic total-usage device.
     */
    fun generateTotalDevice(
        context: Context,
        historyOverview: HistoryOverview?
    ): Device? = historyOverview?.consumption?.let {
      Device(
          name = context.getString(R.string.usage),
          id = DeviceId.TOTAL.value,
          tags = Tags(),
          history = it.totals.toMutableList(),
          icon = "socket",
          costHistory = it.totalCosts?.toMutableList(),
          totalCost = it.totalCost,
          percentChange = historyOverview.consumptionPercentChange
      )
    }
  }


  /*
  STATES
   */

  sealed class State : UIState() {
    class UsageDataAvailable(val historyOverview: HistoryOverview, val scale: GraphScale, val startDate: LocalDate) : State()
    class UsageDataLoading(val scale: GraphScale, val startDate: LocalDate) : State()
    class UsageDataLoadError(val scale: GraphScale, val startDate: LocalDate) : State()
    /**
     * Both this state and UsageDataNotAvailable come only from zero-data results and keep that
     * overview; handleUsageData chooses between them.
     */
    class UsageDataMonitorOffline(val scale: GraphScale, val startDate: LocalDate, val historyOverview: HistoryOverview) : State()
    class UsageDataNotAvailable(val scale: GraphScale, val startDate: LocalDate, val historyOverview: HistoryOverview) : State()
  }

  /*
  MODES
   */
  sealed class Mode(var activeGraphScale: GraphScale, var activeStartDate: LocalDate) {
    class Full(
        scale: GraphScale,
        startDate: LocalDate
    ) : Mode(scale, startDate) {
      /**
       * Each assignment is also pushed into selectedDeviceIdUpdated through LiveData's value
       * setter, so it must run on the main thread.
       */
      var selectedDeviceId: String? = null
        set(value) {
          field = value
          selectedDeviceIdUpdated.value = value
        }
      val selectedDeviceIdUpdated = MutableLiveData<String?>()
    }

    /**
     * showDayScale comes from the device's isRealtimeDevice flag and falls back to true when the
     * repository has no such device.
     */
    class Device(scale: GraphScale, startDate: LocalDate, val deviceId: String, val showDayScale: Boolean) :
        Mode(scale, startDate)

    class CarbonIntensity(scale: GraphScale, startDate: LocalDate) : Mode(scale, startDate)
  }

  lateinit var mode: Mode

  /**
   * These getters always read the current mode. The two id getters return null when the mode is
   * another kind, so outside Device mode usage loads pass a null device id.
   */
  val activeGraphScale get() = mode.activeGraphScale
  val activeStartDate get() = mode.activeStartDate
  val selectedDeviceIdModeFull get() = (mode as? Mode.Full)?.selectedDeviceId
  val deviceIdModeDevice get() = (mode as? Mode.Device)?.deviceId

  /**
   * Changes only the current mode object; any later init call replaces the mode and discards this
   * value.
   */
  fun updateActiveGraphScale(graphScale: GraphScale) {
    mode.activeGraphScale = graphScale
  }

  fun updateActiveStartDate(startDate: LocalDate) {
    mode.activeStartDate = startDate
  }

  /**
   * Does nothing unless the mode is Full.
   */
  fun updateSelectedDeviceId(id: String?) {
    (mode as? Mode.Full)?.selectedDeviceId = id
  }

  /**
   * Binds to the LiveData of the current Full instance only. After initModeFull builds a new mode,
   * earlier observers stop receiving updates, and outside Full mode nothing is registered.
   */
  fun observeSelectedDeviceId(owner: LifecycleOwner, observer: Observer<String?>) {
    (mode as? Mode.Full)?.selectedDeviceIdUpdated?.observe(owner, observer)
  }


  /*
  BUILDER FUNCS
  */
  fun initModeFull(
      scale: GraphScale? = null,
      date: LocalDate? = null,
      selectedDeviceId: String? = null
  ) {
    // With no arguments this gives WEEK and a start date computed for WEEK. The `also` runs the
    // property setter, so the LiveData receives the id even when it is null.
    mode = Mode.Full(
        scale ?: GraphScale.WEEK,
        date ?: dateUtil.getGraphScaleStartDate(accountManager, scale ?: GraphScale.WEEK)
    ).also { it.selectedDeviceId = selectedDeviceId }
  }

  fun initModeDevice(
      deviceId: String
  ) {
    val device = deviceRepository.getDevice(deviceId)
    // Solar devices open on the DAY scale. All others, including ids the repository does not know,
    // open on MONTH.
    val scale = if (device?.isSolar == true) GraphScale.DAY else GraphScale.MONTH
    mode = Mode.Device(
        scale,
        dateUtil.getGraphScaleStartDate(accountManager, scale),
        deviceId,
        device?.isRealtimeDevice ?: true
    )
  }

  fun initModeCarbonIntensity(
      scale: GraphScale? = null,
      date: LocalDate? = null
  ) {
    mode = Mode.CarbonIntensity(
        scale ?: GraphScale.DAY,
        date ?: dateUtil.getGraphScaleStartDate(accountManager, scale ?: GraphScale.DAY)
    )
    // The carbon session cache is cleared each time this mode is entered, after the new mode is
    // set.
    usageRepository.clearCarbonSessionCache()
  }

  init {
    initModeFull()
  }


  /*
  DATA LISTENER
   */

  interface UsageDataListener {
    fun handleUsageDataLoading(graphScale: GraphScale, startDate: LocalDate)
    fun handleUsageDataLoadError(graphScale: GraphScale, startDate: LocalDate)
    fun handleUsageDataNotAvailable(graphScale: GraphScale, startDate: LocalDate, historyOverview: HistoryOverview)
    fun handleUsageDataAvailable(historyOverview: HistoryOverview)
    /**
     * These default to no-ops, so implementers override them only if they react to active-state
     * results.
     */
    fun handleUsageDataForActiveState(historyOverview: HistoryOverview) {}
    fun handleUsageDataNotAvailableForActiveState() {}
  }

  class UsageDataForActiveState(val historyOverview: HistoryOverview, val scale: GraphScale, val startDate: LocalDate) : UIEvent()
  object UsageDataNotAvailableForActiveState : UIEvent()

  /*
   DATA HANDLING
    */
  fun loadUsageData(scale: GraphScale = activeGraphScale, date: LocalDate = activeStartDate) {

    /**
     * The default arguments are read from the mode when this is called. Any exception in the first
     * block reaches the error handler, which logs it and sets UsageDataLoadError for the same
     * scale and date.
     */
    action({
      usageRepository.getCachedUsageData(deviceIdModeDevice, scale, date)?.let {
        // cached data is available, don't view data loading state
        handleUsageData(it, scale, date)
      } ?: run {

        // no cached data, show data loading state
        delay(50)
        setState { State.UsageDataLoading(scale, date) }

        val historyOverview = usageRepository.getUsage(deviceIdModeDevice, scale, date)
        handleUsageData(historyOverview, scale, date)
      }
    }, { t, _ ->
      Timber.w(t, "Unable to load data")
      setState { State.UsageDataLoadError(scale, date) }
    })
  }

  fun loadCarbonData(scale: GraphScale = activeGraphScale, date: LocalDate = activeStartDate) {

    // Same flow as loadUsageData but with no device id, and errors are not logged.
    action({
      usageRepository.getCachedCarbonData(scale, date)?.let {
        // cached data is available, don't view data loading state
        handleUsageData(it, scale, date)
      } ?: run {

        // no cached data, show data loading state
        delay(50)
        setState { State.UsageDataLoading(scale, date) }

        val historyOverview = usageRepository.getCarbonData(scale, date)
        handleUsageData(historyOverview, scale, date)
      }
    }, { _, _ ->
      setState { State.UsageDataLoadError(scale, date) }
    })
  }

  private suspend fun handleUsageData(historyOverview: HistoryOverview, scale: GraphScale, date: LocalDate) {

    if (historyOverview.isZeroData()) {
      // The check uses the result's own start, converted to the monitor time zone, and its own
      // scale against the active values, not the requested ones. A response for a scale or date
      // the user has since left still sets state but sends no event.
      if (dateUtil.dateInMonitorTZ(historyOverview.start) == activeStartDate &&
          GraphScale.asMyEnum(historyOverview.scale) == activeGraphScale) {
        sendEvent { UsageDataNotAvailableForActiveState }
      }
      val endDate = scale.getEndDate(dateUtil.toDateTimeAtStartOfDay(date))
      // Suppose the period ends today but the last check-in was yesterday. endDate is not before
      // the check-in, so the state is MonitorOffline. A period that ended last week, with a
      // check-in today, gives NotAvailable.
      val lastCheckInTZ = accountManager.signalCheckCompleteTimeMonitorTZ
      when {
        // no check-in time yet, or the period ended before the last check-in
        lastCheckInTZ == null || endDate.isBefore(lastCheckInTZ) -> setState { State.UsageDataNotAvailable(scale, date, historyOverview) }
        // the monitor hasn't checked in since the period ended
        else -> setState { State.UsageDataMonitorOffline(scale, date, historyOverview) }
      }
    } else {
      // Show data
      setState { State.UsageDataAvailable(historyOverview, scale, date) }
      // The event is sent after the state is set, and only when the result matches the active
      // scale and start date.
      if (dateUtil.dateInMonitorTZ(historyOverview.start) == activeStartDate &&
          GraphScale.asMyEnum(historyOverview.scale) == activeGraphScale) {
        sendEvent { UsageDataForActiveState(historyOverview, scale, date) }
      }
    }
  }
}
