/*
 * Shows a usage graph with a device list below it, both driven by UsageViewModel. On view creation
 * it resolves a start date from the navigation arguments, starts the view model in full mode, and
 * then wires the graph listener and device adapter callbacks back into the view model. State
 * updates choose what the graph shows (loading, error, not available or available), while one-shot
 * events refill or clear the device list. A device selection goes from the adapter into the view
 * model and returns through an observer that tells the graph to react.
 */
package com.brasarix.androidclient.ui.dashboard.usage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.brasarix.account.AccountManager
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.analytics.UsageDeviceSelected
import com.brasarix.androidclient.analytics.UsageViewed
import com.brasarix.androidclient.databinding.FragmentUsageBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.util.DrawableUtilWrapper
import com.brasarix.androidclient.util.ext.getGraphScaleStartDate
import com.brasarix.date.DateUtil
import com.brasarix.models.GraphScale
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.FormatUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.view.SenseHorizontalDividerDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint
class UsageFragment : Hilt_UsageFragment<FragmentUsageBinding>(FragmentUsageBinding::inflate)
{
    override val screenViewAnalytics: SenseAnalyticsDispatcher.() -> Unit = { triggerEvent(UsageViewed) }

    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var dateUtil: DateUtil
    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var drawableUtilWrapper: DrawableUtilWrapper
    @Inject lateinit var formatUtil: FormatUtil
    @Inject lateinit var senseStrings: SenseStrings
    @Inject lateinit var theme: Theme

    /**
     * Nullable and kept on the fragment, so the null check in onViewCreated builds the adapter
     * only once and it is reattached when the view is recreated.
     */
    private var usageDeviceAdapter: UsageGraphDeviceAdapter? = null
    private val viewModel by viewModels<UsageViewModel>()
    private val args by navArgs<UsageFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.deviceList.setBackgroundColor(theme.containerBG())

        // Without an explicit start date, derive it from the date string in the monitor's time zone
        val startDateLocalDate = when {
            // If this argument is null and the date string does not parse in the monitor's time
            // zone, the result is null and initModeFull receives a null start date.
            args.startDateLocalDate != null -> args.startDateLocalDate
            else -> dateUtil.dateInMonitorTZ(args.startDateString)?.let { date ->
                val scale = args.graphScale ?: GraphScale.WEEK
                dateUtil.getGraphScaleStartDate(accountManager, scale, startDate = date)
            }
        }
        viewModel.initModeFull(args.graphScale, startDateLocalDate, args.deviceId)

        binding.usageGraph.apply {
            // Scale, start date and selected device are read from the view model rather than kept
            // here, so the graph and the device list share one selection and one active range.
            listener = object : UsageGraph.Listener {
                // Scale and start date are stored first, so the argument-less loadUsageData call
                // runs only after both active values are updated.
                override fun onGraphUpdated(scale: GraphScale, startDate: LocalDate) {
                    viewModel.updateActiveGraphScale(scale)
                    viewModel.updateActiveStartDate(startDate)
                    viewModel.loadUsageData()
                }
                // Loads data for the given date without touching the stored active scale or start
                // date.
                override fun requestData(startDate: LocalDate) {
                    viewModel.loadUsageData(date = startDate)
                }
                override fun getSelectedDeviceId(): String? {
                    return viewModel.selectedDeviceIdModeFull
                }
                override val currentGraphScale: GraphScale
                    get() = viewModel.activeGraphScale
                override val activeStartDate: LocalDate
                    get() = viewModel.activeStartDate
            }
            // Called after the listener is assigned, so anything setup does through the listener
            // already reaches the view model.
            setup()
        }

        binding.deviceList.addItemDecoration(SenseHorizontalDividerDecoration(requireContext()))
        if (usageDeviceAdapter == null) {
            usageDeviceAdapter = UsageGraphDeviceAdapter(
                adapterListener = object : UsageGraphDeviceAdapter.AdapterListener {
                    override fun onDeviceSelected(deviceId: String?) {
                        // A null id skips analytics but is still passed to the view model, so the
                        // selection can be cleared.
                        if (deviceId != null) {
                            senseAnalytics.triggerEvent(UsageDeviceSelected(deviceId))
                        }
                        viewModel.updateSelectedDeviceId(deviceId)
                    }
                    override fun getSelectedDeviceId(): String? {
                        return viewModel.selectedDeviceIdModeFull
                    }
                },
                accountManager = accountManager,
                deviceRepository = deviceRepository,
                senseStrings = senseStrings,
                formatUtil = formatUtil,
                drawableUtilWrapper = drawableUtilWrapper
            )
        }
        // Set on every view creation because each new binding holds a new RecyclerView.
        binding.deviceList.adapter = usageDeviceAdapter

        // Only UsageViewModel.State values are forwarded; any other state is ignored.
        onStates(viewModel) { state ->
            if (state is UsageViewModel.State) {
                onStateChanged(state)
            }
        }
        onEvents(viewModel) { event ->
            usageDeviceAdapter?.apply {
                when (event) {
                    is UsageViewModel.UsageDataNotAvailableForActiveState -> {
                        clearData()
                    }
                    is UsageViewModel.UsageDataForActiveState -> {
                        update(requireContext(), event.historyOverview)
                        // Keep the selected device in view after the list is refreshed
                        val selectedPosition = items?.indexOfFirst { (it as? UsageDeviceListItem)?.device?.id == viewModel.selectedDeviceIdModeFull }
                        // If items is null, selectedPosition is null and no scroll happens.
                        selectedPosition?.let {
                            binding.deviceList.layoutManager?.scrollToPosition(it)
                        }
                    }
                }
            }
        }

        // Bound to viewLifecycleOwner, so the observer stops with the view. Every selection
        // change, including ones from the adapter callback, makes the graph handle the new device.
        viewModel.observeSelectedDeviceId(viewLifecycleOwner, Observer {
            binding.usageGraph.handleOnDeviceSelected()
        })
    }

    /**
     * A monitor-offline state is shown the same way as loading. A load error does two things: the
     * fragment shows a retry snackbar and the graph shows its own error.
     */
    private fun onStateChanged(state: UsageViewModel.State) {
        binding.usageGraph.apply {
            when (state) {
                is UsageViewModel.State.UsageDataLoading -> handleUsageDataLoading(state.scale, state.startDate)
                is UsageViewModel.State.UsageDataMonitorOffline -> handleUsageDataLoading(state.scale, state.startDate)
                is UsageViewModel.State.UsageDataLoadError -> {
                    // Inside apply, an unqualified call resolves to the graph's method with the
                    // same name, so the qualifier is needed to reach the fragment's snackbar
                    // method.
                    this@UsageFragment.handleUsageDataLoadError(state.scale, state.startDate)
                    handleUsageDataLoadError(state.scale, state.startDate)
                }
                is UsageViewModel.State.UsageDataNotAvailable -> handleUsageDataNotAvailable(state.scale, state.startDate, state.historyOverview)
                is UsageViewModel.State.UsageDataAvailable -> handleUsageDataAvailable(state.historyOverview)
            }
        }
    }

    /**
     * The indefinite retry reloads the scale and start date of the failed request, not the current
     * active ones. For example, a failed WEEK load retries that same WEEK even if the graph has
     * since moved on.
     */
    fun handleUsageDataLoadError(scale: GraphScale, startDate: LocalDate) {
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .onRetryIndefinite {
                viewModel.loadUsageData(scale, startDate)
            }.build()
    }
}
