package com.brasarix.androidclient.ui.now.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.brasarix.androidclient.model.TimelineItem as OlderTimelineItem
import com.brasarix.androidclient.model.TimelineResult as OlderTimelineResult
import com.brasarix.androidclient.useCase.CreateStickyTimelineItems
import com.brasarix.androidclient.useCase.MarkStickyTimelineItemAsRead
import com.brasarix.androidclient.util.DateUtil.getTimeIntervalSince1970
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.date.DateUtil
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.models.bridgelink.TimelineItemDTO
import com.brasarix.timeline.TimelineRepository
import com.brasarix.timeline.TimelineState
import com.brasarix.timeline.TimelineState.LoadState
import com.brasarix.timeline.TimelineType
import com.brasarix.timeline.insertEventsAndHeadersForNewPage
import com.brasarix.timeline.insertRealtimeEventsAndHeaders
import com.brasarix.timeline.model.LazyListKey
import com.brasarix.timeline.model.TimelineItem
import com.brasarix.timeline.model.TimelineResult
import com.brasarix.timeline.model.allItemsAllowedOnTimeline
import com.brasarix.timeline.model.toTimelineItemDevice
import com.brasarix.timeline.model.toTimelineItemEvent
import com.brasarix.utils.copyAndAdd
import com.brasarix.viewmodel.EventQueue
import dagger.assisted.Assisted
import java.util.Collections
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Backs a timeline of the kind given by timelineType. deviceId is required for the Device type and
 * filters realtime sticky items when it is set.
 */
class TimelineViewModel @AssistedInject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val timelineRepository: TimelineRepository,
    private val bridgeLinkManager: BridgeLinkManager,
    private val createStickyTimelineItems: CreateStickyTimelineItems,
    private val markStickyTimelineItemAsRead: MarkStickyTimelineItemAsRead,
    private val senseAnalytics: SenseAnalytics,
    private val dateUtil: DateUtil,
    @Assisted private val timelineType: TimelineType,
    @Assisted private val deviceId: String?
) : ViewModel() {

    /**
     * Result of loading one page. Error carries no details because the loaders log the exception
     * before returning it.
     */
    private sealed class PageResult {
        data object Error : PageResult()
        data class Page(
            val items: List<TimelineItem.Event>,
            val oldestLoadedTime: String?,
            val moreItems: Boolean
        ) : PageResult()
    }

    @AssistedFactory
    interface Factory {
        fun create(timelineType: TimelineType, deviceId: String?): TimelineViewModel
    }

    companion object {

        /**
         * this is the number of items we initially load or the number of items we load per page
         * when the user scrolls to the bottom of the previously loaded page
         */
        private const val PageSize = 30

        /**
         * builds a [ViewModelProvider.Factory] that creates the view model through the assisted factory
         */
        fun provideFactory(
            assistedFactory: Factory,
            timelineType: TimelineType,
            deviceId: String?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is ignored and the cast is unchecked, so this factory must only be
                 * asked for a TimelineViewModel.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val model = assistedFactory.create(timelineType, deviceId)
                    return model as T
                }
            }
        }
    }

    private var loadNextPageJob: Job? = null

    /**
     * The screen state holds the items, load progress, paging cursor and animation bookkeeping.
     * All changes go through update.
     */
    private val _state = MutableStateFlow(TimelineState())
    val state: StateFlow<TimelineState> = _state.asStateFlow()

    /**
     * Holds one-off events, such as load errors and navigation, for the screen to consume.
     */
    val events = EventQueue<Event>()

    sealed class Event {
        /**
         * Something went wrong while trying to load the next page.
         * The viewModel is in the [LoadState.Error] state in this case.
         */
        data object LoadError : Event()

        /**
         * Navigate to the given deep link.
         */
        data class NavigateToDeepLink(val destination: String) : Event()
    }

    /**
     * What the older View timeline (TimelineFragment) is told: a first page, a further page,
     * realtime items, a failed load, and when a request starts and ends.
     */
    sealed class TimelineEvent {
        data object OnError : TimelineEvent()
        data object RequestInProgress : TimelineEvent()
        data object RequestCompleted : TimelineEvent()
        data class ItemsAvailable(val result: OlderTimelineResult?) : TimelineEvent()
        data class MoreItemsAvailable(val result: OlderTimelineResult?) : TimelineEvent()
        data class RealtimeItemsReceived(val result: OlderTimelineResult?) : TimelineEvent()
    }

    private val _timelineEvent = MutableLiveData<TimelineEvent>()
    val timelineEvent: LiveData<TimelineEvent> = _timelineEvent

    /**
     * Null until the older timeline calls setup; the Compose timeline never does.
     */
    private var olderTimelineType: TimelineFragment.TimelineType? = null

    /**
     * Times (epoch ms) of the regular items the older timeline has received.
     */
    private val olderItemTimes: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf())

    var moreItemsAvailable = true
        private set

    /**
     * Set when a reload was asked for while the older timeline was not resumed.
     */
    var reloadFromServerOnAppear = false

    fun setup(timelineType: TimelineFragment.TimelineType) {
        olderTimelineType = timelineType
    }

    /**
     * Loads a page for the older timeline from the same repository as the Compose timeline: from
     * the newest items when clear is true, else the items before priorToDate. The short device
     * timeline shows three items.
     */
    fun loadTimeline(clear: Boolean, priorToDate: String? = null) {
        reloadFromServerOnAppear = false
        _timelineEvent.value = TimelineEvent.RequestInProgress
        viewModelScope.launch {
            val event = try {
                val result = withContext(ioDispatcher) {
                    timelineRepository.getTimelineItems(
                        priorToDate = if (clear) null else priorToDate,
                        deviceId = deviceId,
                        nItem = if (olderTimelineType is TimelineFragment.TimelineType.DeviceShort) 3 else PageSize,
                        rollup = timelineType == TimelineType.Now
                    )
                }.toOlderTimelineResult()
                moreItemsAvailable = result.moreItems
                if (clear) olderItemTimes.clear()
                result.items?.mapNotNullTo(olderItemTimes) { getTimeIntervalSince1970(it.time) }
                if (clear) TimelineEvent.ItemsAvailable(result) else TimelineEvent.MoreItemsAvailable(result)
            } catch (exception: Exception) {
                Timber.tag(CrashlyticsTag.Timeline.tag).e(exception, "Failed to load the older timeline")
                TimelineEvent.OnError
            }
            _timelineEvent.value = TimelineEvent.RequestCompleted
            _timelineEvent.value = event
        }
    }

    /**
     * Whether a regular item with this time (epoch ms) has been received, so an unpinned sticky
     * item can go back among the regular rows.
     */
    fun timelineItemExists(timestamp: Long) = timestamp in olderItemTimes

    private fun TimelineResult.toOlderTimelineResult() = OlderTimelineResult(
        moreItems = moreItems,
        items = items?.map { it.toOlderTimelineItem() },
        stickyItems = stickyItems?.map { it.toOlderTimelineItem() }
    )

    private fun TimelineItemDTO.toOlderTimelineItem(): OlderTimelineItem = OlderTimelineItem(
        time, type?.let { OlderTimelineItem.Type.valueOf(it.name) }, state?.let { OlderTimelineItem.State.valueOf(it.name) },
        icon, body, isDeviceStateTimelineItem, deviceId, deviceName, startTime, count, isShowAction, actionTitle,
        destination, progress, children?.map { it.toOlderTimelineItem() }, isAllowSticky, location, isNameUserGuess,
        subType, userDeviceType
    )

    /**
     * Kept as an eagerly shared set of the keys of all loaded items, so a finished page can check
     * for duplicates without rebuilding the set.
     */
    private val loadedItems = _state.mapLatest {
        it.items.map { item -> item.lazyListKey }.toSet()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    init {
        // The first page load is started before realtime change events are collected.
        loadFirstPage()
        viewModelScope.launch(context = ioDispatcher) {
            bridgeLinkManager.timelineChangeEvents()
                .collect { timelineChangeEvent ->
                    addRealtimeEvents(timelineChangeEvent.itemsAdded)
                    if (olderTimelineType != null) {
                        val result = TimelineResult(items = timelineChangeEvent.itemsAdded).toOlderTimelineResult()
                        result.items?.mapNotNullTo(olderItemTimes) { getTimeIntervalSince1970(it.time) }
                        viewModelScope.launch {
                            _timelineEvent.value = TimelineEvent.RealtimeItemsReceived(result)
                        }
                    }
                }
        }
    }

    /**
     * call this method whenever a timeline item is _displayed_ not just measured.
     * We will use this to detect how deep in the list we are scrolling
     */
    fun itemDisplayed(index: Int) {
        val currentState = _state.value
        // Loads the next page once the displayed index gets within one page of the end. With 60
        // items loaded, index 31 triggers a load; with fewer than 30 items, any index does. After
        // an error, scrolling no longer loads anything until retryLoad is called.
        if (currentState.moreItems && index > currentState.items.size - PageSize) {
            if (currentState.loadState == LoadState.Error) {
                return
            }
            loadNextPage()
        }
    }

    private fun loadFirstPage() {
        _state.update {
            // The state is reset with moreItems set to true so that itemDisplayed can ask for
            // further pages.
            TimelineState(
                items = emptyList(),
                loadState = LoadState.LoadingFirstPage,
                oldestLoadedTime = null,
                moreItems = true
            )
        }
        loadNextPage()
    }

    /**
     * retry the last load if there's been an error
     */
    fun retryLoad() {
        // Cancelling first makes the in-progress check in loadNextPage pass, so a retry always
        // starts a new load.
        loadNextPageJob?.cancel()
        loadNextPage()
    }

    private fun loadNextPage() {
        // this method can be called multiple times while a page is still loading,
        // so we just return if a page load is already in progress
        if (loadNextPageJob != null && loadNextPageJob?.isActive == true) {
            return
        }
        // loading a page happens on the IO thread
        loadNextPageJob = viewModelScope.launch(context = ioDispatcher) {
            val currentState = _state.value
            _state.update {
                currentState.copy(
                    loadState = if (currentState.oldestLoadedTime == null) {
                        LoadState.LoadingFirstPage
                    } else {
                        LoadState.LoadingAdditionalPage
                    }
                )
            }
            val result = when (timelineType) {
                TimelineType.Now -> loadNowTimelinePage(priorToDate = currentState.oldestLoadedTime)
                TimelineType.Device -> loadDeviceTimelinePage(priorToDate = currentState.oldestLoadedTime)
                TimelineType.Relay -> loadRelayTimelinePage(priorToDate = currentState.oldestLoadedTime)
            }
            when (result) {
                is PageResult.Page -> {
                    // drop the items of the page that are already in the loaded items
                    val loadedLazyListKeys = loadedItems.value
                    val filteredResultItems = result.items.filterNot {
                        loadedLazyListKeys.contains(it.lazyListKey)
                    }
                    _state.update {
                        val newItems = insertEventsAndHeadersForNewPage(
                            it.items,
                            filteredResultItems
                        )
                        // The page is applied to the current state, with
                        // loadState set to Idle and the paging cursor and moreItems taken from the
                        // result.
                        it.copy(
                            items = newItems,
                            loadState = LoadState.Idle,
                            oldestLoadedTime = result.oldestLoadedTime,
                            moreItems = result.moreItems
                        )
                    }
                }
                is PageResult.Error -> {
                    // The items loaded so far are kept. Only loadState changes, which stops
                    // automatic paging in itemDisplayed.
                    events.add(Event.LoadError)
                    _state.update { it.copy(loadState = LoadState.Error) }
                }
            }
        }
    }

    private suspend fun loadNowTimelinePage(priorToDate: String?): PageResult {
        return try {
            val timelineItemsDTO = timelineRepository.getTimelineItems(
                priorToDate = priorToDate,
                deviceId = null,
                nItem = PageSize,
                rollup = true
            )
            val unfilteredStickyItems = timelineItemsDTO.stickyItems?.filter {
                it.isAllowedOnTimeline
            } ?: emptyList()
            val unfilteredItems = timelineItemsDTO.items?.filter { it.isAllowedOnTimeline } ?: emptyList()
            // The paging cursor is taken from the combined list: the last regular item if the page
            // has any, otherwise the last sticky item. It is null when both lists are empty.
            val items = unfilteredStickyItems.plus(unfilteredItems)
            val finalListOfItems = organizeStickyItems(
                unfilteredStickyItems,
                unfilteredItems,
                priorToDate == null
            )
            PageResult.Page(
                items = finalListOfItems,
                // the time of the last item loaded is the time we need to pass to
                // the next page we want to load. This is how we page the timeline
                oldestLoadedTime = items.lastOrNull()?.time,
                moreItems = timelineItemsDTO.moreItems
            )
        } catch (exception: Exception) {
            Timber.tag(CrashlyticsTag.Timeline.tag)
                .e(exception, "Failed to load now timeline")
            PageResult.Error
        }
    }

    private suspend fun loadDeviceTimelinePage(priorToDate: String?): PageResult {
        return try {
            val timelineItemsDTO = timelineRepository.getTimelineItems(
                priorToDate = priorToDate,
                deviceId = deviceId!!,
                nItem = PageSize,
                rollup = false
            )

            val items = timelineItemsDTO.allItemsAllowedOnTimeline()
            val timelineItems = items
                .map { it.toTimelineItemDevice(dateUtil) }
            PageResult.Page(
                items = timelineItems,
                oldestLoadedTime = items.lastOrNull()?.time,
                moreItems = timelineItemsDTO.moreItems
            )
        } catch (exception: Exception) {
            Timber.tag(CrashlyticsTag.Timeline.tag)
                .e(exception, "Failed to load device timeline")
            PageResult.Error
        }
    }

    private suspend fun loadRelayTimelinePage(priorToDate: String?): PageResult {
        return try {
            val timelineItemsDTO = timelineRepository.getRelayHistoryItems(
                priorToDate = priorToDate,
                deviceId = deviceId,
                nItem = PageSize
            )
            // A missing item list gives an empty page with a null cursor.
            val items = timelineItemsDTO.items ?: emptyList()
            val timelineItems = items
                .map { it.toTimelineItemDevice(dateUtil) }
            PageResult.Page(
                items = timelineItems,
                oldestLoadedTime = items.lastOrNull()?.time,
                moreItems = timelineItemsDTO.moreItems
            )
        } catch (exception: Exception) {
            Timber.tag(CrashlyticsTag.Timeline.tag)
                .e(exception, "Failed to load relay timeline")
            PageResult.Error
        }
    }

    private suspend fun organizeStickyItems(
        stickyItems: List<TimelineItemDTO>,
        otherItems: List<TimelineItemDTO>,
        loadingFirstPage: Boolean
    ): List<TimelineItem.Event> {
        val finalListOfItems = mutableListOf<TimelineItem.Event>()
        // createStickyTimelineItems only runs for the first page. Later pages get no sticky
        // entries.
        val stickyItemsToDisplayAtThisTime = if (loadingFirstPage) {
            createStickyTimelineItems(stickyItems)
        } else {
            listOf()
        }
        finalListOfItems.addAll(stickyItemsToDisplayAtThisTime.mapNotNull {
            it.toTimelineItemEvent(
                dateUtil = dateUtil,
                isInStickySection = true,
                showInStickySection = true
            )
        })
        finalListOfItems.addAll(otherItems.mapNotNull {
            it.toTimelineItemEvent(
                dateUtil,
                isInStickySection = false,
                showInStickySection = stickyItemsToDisplayAtThisTime.contains(it)
            )
        })
        return finalListOfItems
    }

    /**
     * call this to add some new realtime events into the timeline as we receive them from the
     * timeline change events
     *
     * @param itemsDTO events to add
     */
    internal fun addRealtimeEvents(itemsDTO: List<TimelineItemDTO>) {

        viewModelScope.launch(context = ioDispatcher) {
            // Only items for this view's device are passed in as sticky candidates. A null
            // deviceId accepts every item.
            val itemsForThisDeviceId = itemsDTO.filter { deviceId == null || it.deviceId == deviceId }
            val stickyItemsToAdd = createStickyTimelineItems(itemsForThisDeviceId)
            val stickyItems = stickyItemsToAdd.mapNotNull {
                it.toTimelineItemEvent(
                    dateUtil = dateUtil,
                    isInStickySection = true,
                    showInStickySection = true
                )
            }
            val items = itemsDTO.mapNotNull {
                it.toTimelineItemEvent(
                    dateUtil = dateUtil,
                    isInStickySection = false,
                    showInStickySection = stickyItemsToAdd.contains(it)
                )
            }
            // Sticky entries go ahead of the regular ones in the list that is inserted.
            _state.update {
                val addResult = insertRealtimeEventsAndHeaders(it.items, stickyItems + items)
                val lazyListKeys = addResult.addedEventsAndHeaders.map { key -> key.lazyListKey }
                it.copy(
                    items = addResult.newCompleteItemList,
                    itemsToAnimateIn = it.itemsToAnimateIn + lazyListKeys,
                    numRealtimeEventsAdded = it.numRealtimeEventsAdded + lazyListKeys.size
                )
            }
        }
    }

    /**
     * call this when a [TimelineItem.Event.Info] is dismissed by the user
     *
     * @param timelineItem timeline item that was dismissed
     */
    fun dismissItem(timelineItem: TimelineItem.Event.Info) {
        _state.update { oldStateValue ->
            oldStateValue.copy(
                dismissedStickyItems = oldStateValue.dismissedStickyItems.copyAndAdd(timelineItem.stickyKey)
            )
        }
        markStickyTimelineItemAsRead(timelineItem.eventTime)
    }

    /**
     * call this each time an item in the timeline animates in so we don't repeat the animation.
     *
     * @param itemKey key of item that animated in
     */
    fun itemDidAnimateIn(itemKey: LazyListKey) {
        _state.update { oldStateValue ->
            oldStateValue.copy(
                itemsThatDidAnimateIn = oldStateValue.itemsThatDidAnimateIn.plus(itemKey)
            )
        }

    }

    /**
     * call this when the user clicks on the given timeline item
     *
     * @param item timeline item that was tapped
     */
    fun onItemClick(item: TimelineItem) {
        viewModelScope.launch {
            val event = item as? TimelineItem.Event ?: return@launch
            // only Events can be interacted with
            val destination = event.destination ?: return@launch
            // only Events with a navigation destination can be tapped and do something
            event.type?.let {
                senseAnalytics.timelineItemSelected(it, destination)
            }
            // Tapping an Info item also dismisses it, so it is marked as read before navigating.
            if (event is TimelineItem.Event.Info) {
                dismissItem(event)
            }
            events.add(Event.NavigateToDeepLink(destination))
        }
    }

    /**
     * call this whenever an item expands on itself
     */
    fun onItemExpanded() {
        senseAnalytics.timelineItemExpanded()
    }

    fun clearNumRealtimeEventsAdded() {
        _state.update { oldStateValue ->
            oldStateValue.copy(numRealtimeEventsAdded = 0)
        }
    }
}
