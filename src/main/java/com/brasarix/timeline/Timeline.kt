/*
 * Renders a scrolling timeline of headers and events from a TimelineState, with per-item show and
 * hide plus one-time enter animations. Timeline builds a visibility map for all items whenever the
 * items or the dismissed sticky items change. It then emits headers as sticky headers and events
 * as plain lazy items, and both go through TimelineCardWrapper. TimelineCardWrapper picks padding
 * and connector lines from the nearest visible neighbours and drives AnimatedVisibility from a
 * transition state it keeps across recompositions. Callbacks report composed indices, finished
 * enter animations, clicks, sticky dismissals and when the realtime-added count should be reset.
 */
package com.brasarix.timeline

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.timeline.cards.TimelineCardDevice
import com.brasarix.timeline.cards.TimelineCardInfo
import com.brasarix.timeline.cards.TimelineHeader
import com.brasarix.timeline.cards.TimelinePadding
import com.brasarix.timeline.cards.TimelineTimeDisplayType
import com.brasarix.timeline.model.LazyListKey
import com.brasarix.timeline.model.TimelineItem
import com.brasarix.utils.dpToPx

/**
 * The opt-in is needed for stickyHeader, which is used for header items.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Timeline(
    modifier: Modifier = Modifier,
    state: TimelineState,
    dismissStickyItem: (item: TimelineItem.Event.Info) -> Unit,
    itemDisplayed: (index: Int) -> Unit,
    itemDidAnimateIn: (key: LazyListKey) -> Unit,
    onItemClick: (item: TimelineItem) -> Unit,
    clearNumRealtimeEventsAdded: () -> Unit,
    onItemExpanded: (() -> Unit)? = null,
    extraTopPadding: Dp = 0.dp
) {
    val items = state.items
    val dismissedStickyItems = state.dismissedStickyItems
    // Keyed on the two collections read above, so the map is rebuilt when either reference
    // changes. It is looked up by LazyListKey below, and a key with no entry yields null, which
    // TimelineCardWrapper treats as visible.
    val allVisibilities by remember(items, dismissedStickyItems) {
        derivedStateOf {
            calculateAllItemVisibility(
                items = state.items,
                dismissedStickyItems = state.dismissedStickyItems,
            )
        }
    }

    val lazyListState = rememberLazyListState()
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Converted to pixels because animateScrollBy takes a pixel distance.
    val screenHeightPx = screenHeightDp.dpToPx(LocalContext.current)

    // Re-runs only when the realtime-added count changes. Lazy index 0 is the top padding spacer,
    // so with 3 new events the scroll happens while the first visible index is at most 4. If the
    // check fails, the count is not cleared and stays until it changes again.
    LaunchedEffect(state.numRealtimeEventsAdded) {
        if (
            state.numRealtimeEventsAdded > 0 &&
            lazyListState.firstVisibleItemIndex <= state.numRealtimeEventsAdded + 1
        ) {
            // Scroll back by one screen height to reveal the newly added items.
            lazyListState.animateScrollBy(-(screenHeightPx.toFloat()))
            // Cleared only after the scroll animation finishes, because animateScrollBy suspends
            // until then.
            clearNumRealtimeEventsAdded()
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(SenseMaterialTheme.semanticColors.background.defaultBackground),
        state = lazyListState
    ) {

        // Fixed string keys keep the padding spacers stable when the timeline items above or below
        // them change.
        item(key = "top_padding") {
            Spacer(modifier = Modifier.height(extraTopPadding))
        }

        // The index passed to itemDisplayed is the position in state.items, not the lazy list
        // index, which is one higher because of the top spacer. Items that are neither Header nor
        // Event are skipped.
        state.items.forEachIndexed { index, timelineItem ->

            if (timelineItem is TimelineItem.Header) {
                // A sticky header stays pinned at the top while the items after it scroll.
                // itemDisplayed is called during composition, so it fires again each time this
                // item recomposes.
                stickyHeader(key = timelineItem.lazyListKey.value) {
                    itemDisplayed(index)

                    TimelineCardWrapper(
                        item = timelineItem,
                        state = allVisibilities[timelineItem.lazyListKey],
                        dismissStickyItem = dismissStickyItem,
                        itemsToAnimateIn = state.itemsToAnimateIn,
                        itemsThatDidAnimateIn = state.itemsThatDidAnimateIn,
                        itemDidAnimateIn = itemDidAnimateIn,
                        onItemClick = onItemClick,
                        onItemExpanded = onItemExpanded
                    )
                }
            } else if (timelineItem is TimelineItem.Event) {
                item(key = timelineItem.lazyListKey.value) {
                    itemDisplayed(index)

                    TimelineCardWrapper(
                        item = timelineItem,
                        state = allVisibilities[timelineItem.lazyListKey],
                        dismissStickyItem = dismissStickyItem,
                        itemsToAnimateIn = state.itemsToAnimateIn,
                        itemsThatDidAnimateIn = state.itemsThatDidAnimateIn,
                        itemDidAnimateIn = itemDidAnimateIn,
                        onItemClick = onItemClick,
                        onItemExpanded = onItemExpanded
                    )
                }
            }

        }

        // Only the two loading states add a trailing loader item, which has no key. Every other
        // load state adds nothing.
        when (state.loadState) {
            TimelineState.LoadState.LoadingFirstPage -> item {
                TimelineEventsLoading()
            }

            TimelineState.LoadState.LoadingAdditionalPage -> item {
                TimelineAdditionalEventsLoading()
            }

            else -> {}
        }

        // The bottom spacer always comes last, after any loader.
        item(key = "bottom_padding") {
            Spacer(modifier = Modifier.height(Dimensions.Space.Extended32x))
        }
    }
}

/**
 * A null state means the card is shown and neither neighbour counts as a header.
 */
@Composable
internal fun TimelineCardWrapper(
    item: TimelineItem,
    state: VisibilityState?,
    dismissStickyItem: (item: TimelineItem.Event.Info) -> Unit,
    itemsToAnimateIn: Set<LazyListKey>,
    itemsThatDidAnimateIn: Set<LazyListKey>,
    itemDidAnimateIn: (key: LazyListKey) -> Unit,
    onItemClick: (item: TimelineItem) -> Unit,
    onItemExpanded: (() -> Unit)? = null,
) {
    val cardAboveIsHeader =
        state?.nextVisibleItemAbove is TimelineItem.Header
    val cardBelowIsHeader =
        state?.nextVisibleItemBelow is TimelineItem.Header

    // True only for keys queued to animate that have not yet been recorded as done. It is keyed on
    // both sets, so it re-evaluates when either set changes.
    val shouldAnimateIn by remember(itemsToAnimateIn, itemsThatDidAnimateIn) {
        derivedStateOf {
            itemsToAnimateIn.contains(item.lazyListKey) &&
                    !itemsThatDidAnimateIn.contains(item.lazyListKey)
        }
    }

    val visible = state?.isVisible ?: true

    // Not keyed, so the initial value is fixed at first composition and later changes go through
    // targetState. For example, a queued item starts at false while visible is true, and
    // AnimatedVisibility then plays its enter animation.
    val visibilityState = remember {
        MutableTransitionState(
            initialState = if (shouldAnimateIn) false else visible // Start invisible if we are going to animate in.
        )
    }

    // On first composition of a queued item, this moves the target from false to true and starts
    // the enter animation. Later visibility changes animate in or out the same way.
    LaunchedEffect(key1 = visible) {
        // Start the transition animation if it isn't.
        visibilityState.targetState = visible
    }

    // currentState turns true only once the enter animation has finished. The key is then
    // reported, and once it appears in itemsThatDidAnimateIn, shouldAnimateIn becomes false, so
    // the report is not repeated. Items that were never queued report nothing.
    LaunchedEffect(
        key1 = shouldAnimateIn,
        key2 = visibilityState.currentState
    ) {
        if (shouldAnimateIn && visibilityState.currentState) {
            itemDidAnimateIn(item.lazyListKey)
        }
    }

    Column {

        AnimatedVisibility(visibleState = visibilityState) {
            if (item is TimelineItem.Header) {
                TimelineHeader(item)
            } else if (item is TimelineItem.Event.Info) {
                // A card below a header gets header spacing. Otherwise, cards in the sticky
                // section get spacing between cards, and other cards get none.
                val topPadding = if (cardAboveIsHeader) {
                    TimelinePadding.belowSectionHeader
                } else {
                    if (item.isInStickySection) {
                        TimelinePadding.betweenCards
                    } else {
                        0.dp
                    }
                }
                val bottomPadding = if (cardBelowIsHeader) {
                    TimelinePadding.aboveDaySectionHeader
                } else {
                    0.dp
                }
                // Sticky-section cards show the date and time and can be dismissed. Other cards
                // show only the time and draw a line to the card above unless a header sits
                // directly above.
                TimelineCardInfo(
                    time = item.eventTime,
                    modifier = Modifier.padding(
                        top = topPadding,
                        bottom = bottomPadding
                    ),
                    displayType = if (item.isInStickySection) {
                        TimelineTimeDisplayType.DateTime
                    } else {
                        TimelineTimeDisplayType.Time
                    },
                    text = item.body,
                    dismissable = item.isInStickySection,
                    onDismiss = { dismissStickyItem(item) },
                    actionButtonLabel = item.actionTitle,
                    action = if (!item.destination.isNullOrBlank()) {
                        {
                            onItemClick(item)
                        }
                    } else {
                        null
                    },
                    allowActionAsButton = item.allowActionAsButton,
                    showLineToCardAbove = (!cardAboveIsHeader && !item.isInStickySection)
                )
            } else if (item is TimelineItem.Event.Device) {
                // Device cards follow the same rule without the sticky-section case, so they get
                // no top padding unless a header is directly above.
                val topPadding = if (cardAboveIsHeader) {
                    TimelinePadding.belowSectionHeader
                } else {
                    0.dp
                }
                val bottomPadding = if (cardBelowIsHeader) {
                    TimelinePadding.aboveDaySectionHeader
                } else {
                    0.dp
                }
                // A null body gives an empty device name. The foreground colour flag is false only
                // when a header is directly above.
                TimelineCardDevice(
                    eventTime = item.eventTime,
                    modifier = Modifier.padding(
                        top = topPadding,
                        bottom = bottomPadding
                    ),
                    timeDisplayType = TimelineTimeDisplayType.Time,
                    deviceNameIconRes = item.iconRes,
                    deviceName = item.body ?: "",
                    deviceFeatures = item.children,
                    action = if (!item.destination.isNullOrBlank()) {
                        {
                            onItemClick(item)
                        }
                    } else {
                        null
                    },
                    useTimelineCardFgColor = (!cardAboveIsHeader),
                    togglePopupContainerVisibility = onItemExpanded
                )
            }
        }
    }
}
