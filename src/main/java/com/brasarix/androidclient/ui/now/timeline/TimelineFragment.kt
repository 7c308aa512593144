/*
 * Shows a timeline as a RecyclerView list: the Now timeline, or one device's timeline in a short
 * or full form. The type comes from the fragment arguments. It picks the view model's timeline
 * kind and device id and decides whether the list gets a header decoration and scroll pagination.
 * Two local broadcasts and the error snackbar's retry all go through reloadDataFromServer. That
 * method clears the adapter and loads at once, or, when the fragment is not resumed, sets a flag
 * that onResume checks. View model events drive the adapter: full replace, appended pages,
 * realtime additions and the loader row.
 */
package com.brasarix.androidclient.ui.now.timeline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentTimelineBinding
import com.brasarix.androidclient.model.TimelineResult
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.base.ViewBindingFragment
import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel.TimelineEvent
import com.brasarix.androidclient.ui.dashboard.panel.history.TimelineViewModelFactoryProvider
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.EntryPointAccessors
import kotlinx.parcelize.Parcelize

class TimelineFragment : ViewBindingFragment<FragmentTimelineBinding>() {

    override val layoutResId: Int = R.layout.fragment_timeline
    override val analyticsScreenName: SenseAnalyticsGenerated.ScreenName =
        SenseAnalyticsGenerated.ScreenName.None

    companion object {
        const val KEY_TIMELINE_TYPE = "key_timeline_type"
        /**
         * Pagination starts when itemCount <= lastVisible + 1; with 20 items, last visible
         * position 19 gives 20 <= 20 and loads, while position 18 gives 20 <= 19 and does not.
         */
        private const val VISIBLE_ITEM_THRESHOLD = 1

        /**
         * A null type is stored in the bundle and read back as Default in onActivityCreated.
         */
        fun newInstance(timelineTimelineType: TimelineType?): TimelineFragment =
            TimelineFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(KEY_TIMELINE_TYPE, timelineTimelineType)
                arguments = bundle
            }
    }

    private lateinit var viewModel: TimelineViewModel
    /**
     * Holds Default until onActivityCreated reads the arguments.
     */
    private var timelineType: TimelineType = TimelineType.Default
    /**
     * Stays null when the parent fragment does not implement the interface, and then every
     * item-count callback is skipped.
     */
    private var timelineItemsListener: TimelineItemsListener? = null

    /**
     * Parcelable so it can travel in the fragment arguments; DeviceShort gets no header decoration
     * and no scroll pagination.
     */
    sealed class TimelineType : Parcelable {
        @Parcelize
        object Default : TimelineType()

        @Parcelize
        data class DeviceShort(val deviceId: String?) : TimelineType()

        @Parcelize
        data class DeviceFull(val deviceId: String?) : TimelineType()
    }

    interface TimelineItemsListener {
        fun onTimelineItemsReceived(itemsPresent: Boolean)
    }

    /**
     * Reloads only when the repository reports it is synced, so other sync-state broadcasts change
     * nothing.
     */
    private val deviceSyncUpdateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DeviceRepository.getInstance().isSynced) {
                reloadDataFromServer()
            }
        }
    }

    private val deviceUpdateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent without an action is ignored.
            val action = intent.action ?: return

            // Reload the timeline from the server when a device's timeline visibility has changed.
            val updateType = intent.getStringExtra("sense.intent.extra.DEVICE_UPDATE_TYPE")
            updateType?.let {
                // Only TimelineVisibilityChanged triggers a reload; an intent without the
                // update-type extra does nothing.
                if (DeviceRepository.DeviceUpdateType.valueOf(it) == DeviceRepository.DeviceUpdateType.TimelineVisibilityChanged) {
                    reloadDataFromServer()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null for a parent that is absent or does not implement
        // TimelineItemsListener.
        timelineItemsListener = parentFragment as? TimelineItemsListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is set up before the adapter is built, because the adapter is given the
        // view model and timeline type.
        // A null type passed to newInstance is stored as null and read back here as Default.
        timelineType = arguments?.getParcelable(KEY_TIMELINE_TYPE) ?: TimelineType.Default
        val factory = EntryPointAccessors.fromActivity(requireActivity(), TimelineViewModelFactoryProvider::class.java)
            .timelineViewModelFactory()
        // The device timelines read the device's items; the default one is the Now timeline.
        val deviceId = (timelineType as? TimelineType.DeviceShort)?.deviceId ?: (timelineType as? TimelineType.DeviceFull)?.deviceId
        val type = if (timelineType is TimelineType.Default) com.brasarix.timeline.TimelineType.Now else com.brasarix.timeline.TimelineType.Device
        // The provider is scoped to this fragment, so the factory only runs when no
        // TimelineViewModel for this fragment exists yet.
        viewModel = ViewModelProvider(this, TimelineViewModel.provideFactory(factory, type, deviceId)).get(TimelineViewModel::class.java)
        viewModel.setup(timelineType)

        with(binding.timelineItems) {
            adapter = TimelineAdapter(context, viewModel, timelineType)

            // Should only add header decorator and pagination scroll listener for full timeline and device
            if (timelineType !is TimelineType.DeviceShort) {
                // The adapter is cast to HeaderDecoratorListener, so TimelineAdapter has to
                // implement it for non-short timelines.
                addItemDecoration(
                    HeaderDecorator(
                        context,
                        adapter as HeaderDecorator.HeaderDecoratorListener
                    )
                )

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        binding.timelineItems.layoutManager?.let {
                            (it as? LinearLayoutManager)?.run {
                                val adapter = binding.timelineItems.adapter as? TimelineAdapter

                                // Reads the layout manager's item count, not the adapter's,
                                // because this block runs with the LinearLayoutManager as
                                // receiver.
                                val totalItemCount = itemCount
                                val lastVisibleItemPosition = findLastVisibleItemPosition()

                                // Load older items once the end of the list has been scrolled into view
                                if (viewModel.moreItemsAvailable &&
                                    !SnackbarUtil.isShown() &&
                                    totalItemCount <= (lastVisibleItemPosition + VISIBLE_ITEM_THRESHOLD) &&
                                    adapter?.currentOldestDate != null
                                ) {
                                    // Passes false, unlike the full reload, which passes true,
                                    // together with the oldest date the adapter currently holds.
                                    viewModel.loadTimeline(false, adapter.currentOldestDate)
                                }
                            }
                        }
                    }
                })
            }
        }
        // The receivers and the observer are set up before the first load is requested.
        registerReceivers()
        observeViewModel()
        reloadDataFromServer()
    }

    override fun onResume() {
        super.onResume()
        // Picks up a reload that reloadDataFromServer deferred while the fragment was not resumed.
        if (viewModel.reloadFromServerOnAppear) reloadDataFromServer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerReceivers in onActivityCreated; both are skipped if there is no
        // context.
        unregisterReceivers()
    }

    private fun registerReceivers() {
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                deviceUpdateBroadcastReceiver,
                IntentFilter("sense.devicerepository.intent.action.UPDATED_DEVICE")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                deviceSyncUpdateBroadcastReceiver,
                IntentFilter("sense.devicerepository.intent.action.DEVICE_SYNC_STATE_UPDATED")
            )
        }
    }

    private fun unregisterReceivers() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(deviceSyncUpdateBroadcastReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(deviceUpdateBroadcastReceiver)
        }
    }

    private fun observeViewModel() {
        // The adapter is read once here, so the loader events act on the adapter set in
        // onActivityCreated.
        val timelineAdapter = binding.timelineItems.adapter as? TimelineAdapter

        // Bound to the view lifecycle, so events stop arriving once the view is destroyed.
        viewModel.timelineEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                is TimelineEvent.OnError -> handleTimelineError()
                is TimelineEvent.ItemsAvailable -> handleItemsAvailable(it.result)
                is TimelineEvent.MoreItemsAvailable -> handleMoreItemsReceived(it.result)
                is TimelineEvent.RealtimeItemsReceived -> handleRealtimeItemsReceived(it.result)
                is TimelineEvent.RequestInProgress -> timelineAdapter?.insertLoader()
                is TimelineEvent.RequestCompleted -> timelineAdapter?.removeLoader()
            }
        })
    }

    private fun handleItemsAvailable(timelineResult: TimelineResult?) {
        // An empty or null result only informs the listener; the adapter keeps what it has, which
        // after reloadDataFromServer is nothing.
        if (timelineResult?.items.isNullOrEmpty()) {
            timelineItemsListener?.onTimelineItemsReceived(false)
        } else {
            timelineItemsListener?.onTimelineItemsReceived(true)
            handleItemsReceived(timelineResult)
        }
    }

    private fun handleMoreItemsReceived(timelineResult: TimelineResult?) {
        // Dismisses a retry snackbar left by an earlier error, which also lets scroll pagination
        // run again.
        SnackbarUtil.hideIndefiniteSnackbar()

        (binding.timelineItems.adapter as? TimelineAdapter)?.also {
            // Pages are appended after the loader row is removed; existing items are kept, unlike
            // handleItemsReceived.
            it.removeLoader()
            it.insertData(timelineResult?.stickyItems, timelineResult?.items)
        }
    }

    /**
     * Reached only from handleItemsAvailable with a non-empty item list.
     */
    private fun handleItemsReceived(timelineResult: TimelineResult?) {
        SnackbarUtil.hideIndefiniteSnackbar()

        (binding.timelineItems.adapter as? TimelineAdapter)?.also {
            // Remove previous data before inserting the new items
            it.clearData()
            it.insertData(timelineResult?.stickyItems, timelineResult?.items)
        }
    }

    private fun handleTimelineError() {
        // Present a snackbar that lets the user retry loading the timeline
        SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .onRetryIndefinite(object : SnackbarUtil.ConnectFailedAlertListener {
                // Retrying runs the same full reload as the broadcasts, including the deferral
                // when not resumed.
                override fun onRetry() {
                    reloadDataFromServer()
                }
            })
            .build()
    }

    private fun handleRealtimeItemsReceived(result: TimelineResult?) {
        // Realtime items that arrive while the fragment is not visible are not added to the
        // adapter.
        if (isVisible) {
            (binding.timelineItems.adapter as? TimelineAdapter)?.also {
                it.addItems(result?.items)
                it.addStickyItems(result?.stickyItems)
            }
        }
    }

    /**
     * Public so other code can force a refresh. The adapter is cleared even when the load is
     * deferred. When not resumed it only sets reloadFromServerOnAppear, and onResume then calls
     * this method again.
     */
    fun reloadDataFromServer() {
        val adapter = binding.timelineItems.adapter as? TimelineAdapter
        adapter?.clearData()

        if (!isResumed) {
            viewModel.reloadFromServerOnAppear = true
            return
        }

        viewModel.loadTimeline(true)
    }
}
