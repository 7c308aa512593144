/*
 * Builds the usage dashboard: a weekly trend graph with total usage, a comparison card, an
 * optional solar card, and goals and labs entries, or an empty state when the monitor's signal
 * check is missing or finished less than an hour ago. Views are inflated in onCreateView and wired
 * in onViewCreated. onResume picks the empty or loaded state and starts the loads, and onPause
 * removes the listeners. Async results come back through listeners that hold weak references to
 * the fragment. The solar share uses the weekly historical value first and falls back to realtime
 * updates, and the solarPowered field stops realtime updates from replacing a historical value.
 */
package com.brasarix.androidclient.ui.usage

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebStorage

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentUsageBinding
import com.brasarix.androidclient.model.CompareResult
import com.brasarix.androidclient.model.HistoryOverview
import com.brasarix.androidclient.model.RealTimeUpdate
import com.brasarix.androidclient.model.TrendScale
import com.brasarix.androidclient.model.UsageComparison
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.repositories.CombinedData
import com.brasarix.androidclient.repositories.GoalsRepository
import com.brasarix.androidclient.repositories.RealTimeRepository
import com.brasarix.androidclient.ui.base.BaseFragmentMain
import com.brasarix.androidclient.ui.common.LabsFragment
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment
import com.brasarix.androidclient.ui.powermeter.PowerMeterView
import com.brasarix.androidclient.ui.settings.myhome.homedetails.HomeDetailsActivity
import com.brasarix.androidclient.ui.usage.compare.CompareFragment
import com.brasarix.androidclient.ui.usage.goals.GoalView
import com.brasarix.androidclient.ui.usage.goals.GoalsFragment
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.DeviceId
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

class UsageFragment : BaseFragmentMain(), PowerMeterView.PowerMeterFragmentListener, GoalView.GoalViewListener {

  /**
   * Registered only when the weekly history has no solar value. It is kept so it can be
   * unregistered before it is replaced, and again in onPause.
   */
  private var realtimeUpdateListener: RealtimeUpdateListener? = null
  /**
   * Set from the weekly history. While it is non-null, updateSolarUIWith(RealTimeUpdate) returns
   * early. Nothing here sets it back to null.
   */
  private var solarPowered: Int? = null

  /**
   * Cached comparison. When it is non-null, onResume redraws from it instead of fetching, and a
   * tap on the compare card passes it to CompareFragment.
   */
  var compareResult: CompareResult? = null
  /**
   * Assigned in onCreateView. Any access before that throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentUsageBinding

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // attachToRoot is false because the fragment manager attaches the returned root itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_usage, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setFbScreenName(SenseAnalyticsGenerated.ScreenName.Usage)
    // The casts that follow assume each container's background is a GradientDrawable. Any other
    // drawable throws ClassCastException.
    binding.theme = ThemeManager.currentTheme
    (binding.compareContainer.background as GradientDrawable).setColor(ThemeManager.containerBG())
    (binding.usageContainer.background as GradientDrawable).setColor(ThemeManager.containerBG())
    (binding.solarContainer.background as GradientDrawable).setColor(ThemeManager.containerBG())
    (binding.goalsContainer.background as GradientDrawable).setColor(ThemeManager.containerBG())
    (binding.labsContainer.background as GradientDrawable).setColor(ThemeManager.containerBG())

    // withDayOfWeek(MONDAY) stays in the current ISO week, which starts on Monday. A Wednesday
    // yields the Monday two days earlier, a Sunday yields the Monday six days earlier, and a
    // Monday returns itself.
    val startDate = calcLastMonday(LocalDate())

    binding.trendGraphView.apply {
      setTrendScale(TrendScale.WEEK)
      setStartDate(startDate.toDate())
      setStartTrendsOnClick(true)
      setShowBottomLabel(false)
      setSelectDeviceId(null)
      setTrendGraphViewListener(object : TrendGraphView.OnTrendGraphViewInteractionListener {
        override fun onTrendGraphViewSingleTapped(deviceId: String?) {
          // The tapped device id may be null, which is passed through unchanged to TrendsFragment.
          fragmentTransition?.addByPush(TrendsFragment.newInstance(deviceId, null, null))
        }
      })
    }

    binding.usageClickView.setOnClickListener {
      fragmentTransition?.addByPush(TrendsFragment.newInstance())
    }

    // Lowercasing with Locale.US keeps the result the same on every device locale. In Turkish, for
    // example, "I" would otherwise become a dotless i.
    binding.usageSubTitle.text = getString(R.string.this_week).lowercase(Locale.US)

    binding.compareContainer.setOnClickListener {
      // Taps made before a compare result has loaded do nothing.
      compareResult?.let { compareResult ->
        fragmentTransition?.addByPush(
          CompareFragment.newInstance(
            compareResult
          )
        )
      }
    }

    // Only the tint and click handling depend on this check. The visibility of the solar group is
    // decided later in showEmpty.
    if (AccountManager.monitorSolarConfigured()) {
      binding.solarIcon.setColorFilter(
        PorterDuffColorFilter(
          ThemeManager.solar(), PorterDuff.Mode.SRC_ATOP
        )
      )

      binding.solarContainer.setOnClickListener {
        fragmentTransition?.addByPush(
          DeviceDetailFragment.newInstance(
          DeviceId.SOLAR.value
        ))
      }

      binding.solarPoweredSubText.text = getString(R.string.powered_by_solar).lowercase(Locale.US)
    }

    // Set here and again in onResume because onPause clears it.
    binding.goalsView.setListener(this)

    binding.goalsContainer.setOnClickListener {
      fragmentTransition?.addByPush(GoalsFragment.newInstance())
    }

    // Initial state only. showEmpty in onResume overrides it and also hides labs when the screen
    // is empty.
    binding.labsGroup.visibility = if (AccountManager.labsEnabled()) VISIBLE else GONE

    binding.labsContainer.setOnClickListener {
      // All WebView storage is cleared first, so the labs page opens without data stored by
      // earlier visits.
      WebStorage.getInstance().deleteAllData()
      fragmentTransition?.addByPush(LabsFragment.newInstance(AppSettings.getLabsUrl().toString()))
    }

    binding.emptyButton.setOnClickListener {
      startActivity(Intent(context, HomeDetailsActivity::class.java))
    }
  }

  override fun onResume() {
    super.onResume()
    // Restores the listener that onPause removed.
    binding.goalsView.setListener(this)
    binding.trendGraphView.setSelectDeviceId(null)
    binding.goalsView.onResume()
    calcIsEmpty().also { isEmpty ->
      showEmpty(isEmpty)
      if (!isEmpty) {
        // A cached result is redrawn without a request. Without one, the comparison is fetched.
        compareResult?.let { updateCompareUI() } ?: loadCompareData()
        // The solar spinner runs until one of the updateSolarUIWith overloads stops it.
        binding.solarLoadingAnimation.startAnimating()
        loadUsageData()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // Hides any retry snackbar from onError so it does not stay on screen after leaving.
    SnackbarUtil.hideIndefiniteSnackbar()
    binding.goalsView.onPause()
    GoalsRepository.clearInstance()
    binding.goalsView.setListener(null)
    CombinedData.getInstance().unregisterRealTimeUpdateListener(realtimeUpdateListener)
    // Clearing the weak reference turns any realtime callback still in flight into a no-op.
    realtimeUpdateListener?.fragmentWR?.clear()
  }

  /**
   * The screen is empty when there is no monitor, no completion time, or the check finished under
   * an hour ago. For example, with a completion at 10:30, at 11:00 the value 11:30 is after now,
   * so the screen is empty. At 11:30 exactly, isAfter is false, so data is shown.
   */
  private fun calcIsEmpty(): Boolean {
    val monitor = AccountManager.currentMonitor()
    val dateTime = monitor?.signalCheckCompletionDateTime
    return if (dateTime == null ||
      dateTime.plusHours(1).isAfter(DateTime.now())) {
      true // Show empty
    } else false
  }

  /**
   * Solar and labs also need their account flags, so they can stay hidden even when data exists.
   */
  private fun showEmpty(isEmpty: Boolean) {
    binding.usageGroup.visibility = if (isEmpty) GONE else VISIBLE
    binding.compareGroup.visibility = if (isEmpty) GONE else VISIBLE

    binding.solarGroup.visibility =
      if (!isEmpty && AccountManager.monitorSolarConfigured()) VISIBLE
      else GONE

    binding.goalsGroup.visibility = if (isEmpty) GONE else VISIBLE
    binding.labsGroup.visibility = if (!isEmpty && AccountManager.labsEnabled()) VISIBLE else GONE
    binding.emptyGroup.visibility = if (isEmpty) VISIBLE else GONE
  }

  /**
   * The weak reference keeps the graph callback from holding a destroyed fragment. The isVisible
   * checks skip view updates while the fragment is not shown.
   */
  private fun loadUsageData() {
    val weakSelf = WeakReference(this)
    binding.trendGraphView.loadData(object: TrendGraphView.LoadDataListener {
      override fun onData(historyOverview: HistoryOverview) {
        weakSelf.get()?.let { fragment ->
          if (fragment.isVisible) {
            fragment.binding.usageWattSubText.text = historyOverview.trendText

            historyOverview.consumption?.total?.let { usage ->
              fragment.binding.usageWatt.text = usage.toInt().toString()
              fragment.binding.usageWattUnit.visibility = VISIBLE
            }

            // The same overview drives the solar card, so usage and solar load in a single
            // request.
            fragment.handleUsageDataForSolar(historyOverview)
          }
        }
      }

      // No data and an offline monitor are handled alike. Both hide the graph, show a message and
      // pass null so the solar card falls back to realtime.
      override fun onNoData() {
        weakSelf.get()?.let { fragment ->
          if (fragment.isVisible) {
            fragment.binding.trendGraphView.visibility = GONE
            fragment.binding.usageOfflineText.text =
              getString(com.brasarix.androidclient.R.string.data_not_yet_available)

            fragment.handleUsageDataForSolar(null)
          }
        }
      }

      override fun onMonitorOffline() {
        weakSelf.get()?.let { fragment ->
          if (fragment.isVisible) {
            fragment.binding.trendGraphView.visibility = GONE
            fragment.binding.usageOfflineText.text =
              getString(com.brasarix.androidclient.R.string.your_monitor_was_offline)

            fragment.handleUsageDataForSolar(null)
          }
        }
      }

      override fun onError() {
        weakSelf.get()?.let { fragment ->
          if (fragment.isVisible) {
            fragment.onError()
          }
        }
      }
    })
  }

  /**
   * The snackbar stays until it is dismissed or hidden in onPause. Retry reloads every section,
   * not just the one that failed.
   */
  override fun onError() {
    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed).onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
      override fun onRetry() {
        reload()
      }
    }).build()
  }

  private fun calcLastMonday(today: LocalDate): LocalDate {
    return today.withDayOfWeek(DateTimeConstants.MONDAY)
  }

  /**
   * The comparison is fetched again even if a cached result exists.
   */
  private fun reload() {
    loadUsageData()
    loadCompareData()
    binding.goalsView.reload()
  }

  private fun handleUsageDataForSolar(historyOverview: HistoryOverview?) {
    // Returns early, so no realtime listener is registered for accounts without solar.
    if (!AccountManager.monitorSolarConfigured()) return // sanity check

    if (historyOverview != null &&
      historyOverview.solarPowered != null) {
      // Stored before the UI update, so later realtime callbacks see a non-null value and leave
      // the weekly figure alone.
      solarPowered = historyOverview.solarPowered!!.toInt()
      updateSolarUIWith(historyOverview.solarPowered!!.toInt())
    } else { // no historical solar value, fall back to realtime updates
      // Unregistering the previous listener first leaves at most one listener from this fragment
      // registered, even when repeated loads reach this branch.
      CombinedData.getInstance().unregisterRealTimeUpdateListener(realtimeUpdateListener)
      realtimeUpdateListener = RealtimeUpdateListener(this)
      CombinedData.getInstance().registerRealTimeUpdateListener(realtimeUpdateListener)
    }
  }

  private fun updateSolarUIWith(solarPowered: Int) {
    binding.solarLoadingAnimation.stopAnimating()
    binding.solarSubTitle.apply {
      // The historical value covers the week, so the subtitle reads "this week". The realtime
      // overload uses "now".
      text = getString(R.string.this_week).lowercase(Locale.US)
      visibility = VISIBLE
    }

    binding.solarPie.updateProgress(solarPowered)
    binding.solarPie.visibility = VISIBLE

    binding.solarIcon.visibility = VISIBLE
    binding.solarPowered.visibility = VISIBLE;
    binding.solarPowered.text = solarPowered.toString()
    binding.solarPoweredUnit.visibility = VISIBLE

    binding.solarPoweredSubText.visibility = VISIBLE
  }

  private fun updateSolarUIWith(realTimeUpdate: RealTimeUpdate) {
    if (solarPowered != null) return
    binding.solarLoadingAnimation.stopAnimating()
    binding.solarSubTitle.apply {
      text = getString(R.string.now).lowercase(Locale.US)
      visibility = VISIBLE
    }

    // A missing solarPct shows 0 in the pie but a blank number beside it.
    binding.solarPie.updateProgress(realTimeUpdate.solarPct?.toInt() ?: 0)
    binding.solarPie.visibility = VISIBLE

    binding.solarIcon.visibility = VISIBLE
    binding.solarPowered.text = realTimeUpdate.solarPct?.toInt()?.toString() ?: ""
    binding.solarPowered.visibility = VISIBLE
    binding.solarPoweredUnit.visibility = VISIBLE
    binding.solarPoweredSubText.visibility = VISIBLE
  }

  /**
   * Also called from the compare request's success callback. A null compareResult has a null avgW,
   * so it takes the no-data branch as well.
   */
  internal fun updateCompareUI() {
    binding.compareLoadingAnimation.stopAnimating()
    binding.compareSubTitle.apply {
      text = compareResult?.periodTitle
      visibility = VISIBLE
    }

    if (compareResult?.avgW == null) { // No data
      binding.compareOfflineText.visibility = VISIBLE
      binding.compareWidget.visibility = GONE
      binding.compareWatt.visibility = GONE
      binding.compareWattUnit.visibility = GONE
      binding.compareWattSubText.visibility = GONE
    } else {
      binding.compareOfflineText.visibility = GONE

      // Only the summary cohort marker is filled in. Every other field of the comparison is null.
      binding.compareWidget.updateView(
        UsageComparison(
          null,
          null,
          null,
          null,
          compareResult?.summaryCohortMarker,
          null,
          null, null
        )
      )
      binding.compareWidget.visibility = VISIBLE

      binding.compareWatt.text = compareResult?.avgW.toString()
      binding.compareWatt.visibility = VISIBLE
      binding.compareWattUnit.visibility = VISIBLE
      binding.compareWattSubText.visibility = VISIBLE
    }
  }

  /**
   * Stops the compare spinner and shows the same retry snackbar used for usage errors.
   */
  internal fun loadCompareError() {
    binding.compareLoadingAnimation.stopAnimating()
    onError()
  }

  /**
   * Hides the previous values and shows the spinner, so old numbers are not shown while a request
   * is pending. A successful null result is stored as null, so the next resume fetches again.
   */
  private fun loadCompareData() {
    binding.compareSubTitle.visibility = GONE
    binding.compareWidget.visibility = GONE
    binding.compareWatt.visibility = GONE
    binding.compareWattUnit.visibility = GONE
    binding.compareWattSubText.visibility = GONE
    binding.compareLoadingAnimation.startAnimating()
    val weakSelf = WeakReference(this)

    SenseApiClient.getCompareResult(object : SenseCoreApiClient.Listener<CompareResult?> {
      override fun onSuccess(compareResult: CompareResult?) {
        weakSelf.get()?.let { fragment ->
          fragment.compareResult = compareResult
          fragment.updateCompareUI()
        }
      }

      override fun onError(senseError: SenseError?) {
        weakSelf.get()?.let { fragment ->
          fragment.loadCompareError()
        }
      }
    })
  }

  /**
   * A nested class holds only a weak reference, so registration with CombinedData does not keep
   * the fragment alive after onPause clears it.
   */
  class RealtimeUpdateListener(fragment: UsageFragment) : RealTimeRepository.DefaultRealtimeUpdateListenerImpl() {
    val fragmentWR: WeakReference<UsageFragment> = WeakReference(fragment)

    /**
     * Null updates are dropped and needsReload is ignored. Each non-null update redraws the solar
     * card unless a historical value is already set.
     */
    override fun onRealtimeUpdate(realTimeUpdate: RealTimeUpdate?, needsReload: Boolean) {
      realTimeUpdate?.let {
        fragmentWR.get()?.let { fragment ->
          fragment.updateSolarUIWith(realTimeUpdate)
        }
      }
    }
  }
}
