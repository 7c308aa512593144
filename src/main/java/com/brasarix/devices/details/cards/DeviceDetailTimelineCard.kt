/*
 * Renders a device-detail card that shows recent timeline events in one of three states: a loading
 * indicator, an empty-state message, or a column of event rows ending in a short connecting line.
 * One test of loading versus having items drives both the card's chrome (action, click and bottom
 * padding) and which content branch is drawn. As a result, only a loaded, non-empty card is
 * clickable. Three previews render the filled, empty and loading states.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.date.ProvidedDateUtilPreview
import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.devices.details.DeviceDetailCardAction
import com.brasarix.devices.details.deviceDetailCardPadding
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseLoadingBubblesM3
import com.brasarix.timeline.cards.TimelineCardDevice
import com.brasarix.timeline.cards.TimelineLine
import com.brasarix.timeline.cards.TimelineTimeDisplayType
import com.brasarix.timeline.model.TimelineItem
import kotlinx.collections.immutable.persistentListOf
import java.time.ZonedDateTime

@Composable
internal fun DeviceDetailTimelineCard(
    state: TimelineCardState,
    onTimelineClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.timeline),
    emptyMessage: String = stringResource(R.string.device_details_timeline_empty_state),
) {
    // Loading takes priority over items: while isLoading is true, a non-empty list is still
    // treated as not ready, so no rows and no action are shown.
    val isLoading = state.isLoading
    val hasItems = state.items.isNotEmpty()

    // The action icon, its handler and the whole-card click are enabled together, only when loaded
    // with items. Otherwise both action and handler are null. Bottom padding is
    // deviceDetailCardPadding for loading or empty content, and 0.dp when rows are shown, because
    // the trailing TimelineLine of that same height fills the space.
    DeviceDetailCard(
        title = title,
        action = if (!isLoading && hasItems) DeviceDetailCardAction.NavigateToDetail else null,
        onActionClick = if (!isLoading && hasItems) onTimelineClick else null,
        applyActionClickToCard = !isLoading && hasItems,
        cardBottomPadding = if (isLoading || !hasItems) deviceDetailCardPadding else 0.dp,
        modifier = modifier,
    ) {
        // Branch order mirrors the flags above: loading is checked before emptiness, so an empty
        // list while loading shows bubbles, not the empty message.
        when {
            isLoading ->
                // Centered horizontally
                Column(
                    modifier = Modifier.fillMaxWidth(),

                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    SenseLoadingBubblesM3()
                }

            // Loaded with no items: only the message is shown, and the card has no action.
            !hasItems -> {
                Text(
                    text = emptyMessage,
                    style = SenseMaterialTheme.typography.body.body,
                )
            }

            else ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Items must be TimelineItem.Event, since the cast fails at runtime for any
                    // other subtype. A null body becomes an empty device name. Only the first row
                    // gets useTimelineCardFgColor false. For example, with three items, rows at
                    // index 1 and 2 get true.
                    state.items.forEachIndexed { index, item ->
                        val event = item as TimelineItem.Event

                        TimelineCardDevice(
                            eventTime = event.eventTime,
                            timeDisplayType = TimelineTimeDisplayType.DateTime,
                            deviceNameIconRes = event.iconRes,
                            deviceName = event.body ?: "",
                            useTimelineCardFgColor = index != 0,
                        )
                    }

                    // Draw the line at the bottom
                    if (state.items.isNotEmpty()) {
                        // The line is inset 14.dp from the start and is as tall as the card
                        // padding, so the timeline continues below the last row to the card edge.
                        TimelineLine(
                            modifier =
                                Modifier
                                    .padding(start = 14.dp)
                                    .height(deviceDetailCardPadding),
                        )
                    }
                }
        }
    }
}

/**
 * The filled preview is the only one wrapped with ProvidedDateUtilPreview, since it is the only
 * one that renders an event time.
 */
@Preview
@Composable
private fun DeviceTimelineCard_Preview() {
    SenseMaterialThemePreviewDefaults(ProvidedDateUtilPreview) {
        DeviceDetailTimelineCard(
            state = PREVIEW_TIMELINE_STATE,
            onTimelineClick = {},
        )
    }
}

/**
 * Loaded with an empty list, this preview exercises the empty-message branch with no card action.
 */
@Preview
@Composable
private fun DeviceTimelineCard_PreviewEmptyState() {
    SenseMaterialThemePreviewDefaults {
        DeviceDetailTimelineCard(
            state = TimelineCardState(items = persistentListOf(), isLoading = false),
            onTimelineClick = {},
        )
    }
}

/**
 * Loading with an empty list, this preview exercises the centered loading-bubbles branch.
 */
@Preview
@Composable
private fun DeviceTimelineCard_PreviewLoadingState() {
    SenseMaterialThemePreviewDefaults {
        DeviceDetailTimelineCard(
            state = TimelineCardState(items = persistentListOf(), isLoading = true),
            onTimelineClick = {},
        )
    }
}

/**
 * A one-item sample with a null icon and destination. Its eventTime is ZonedDateTime.now(), so the
 * displayed time differs on each preview render.
 */
private val PREVIEW_TIMELINE_STATE = TimelineCardState(
    isLoading = false,
    items = persistentListOf(
        TimelineItem.Event.Device(
            iconRes = null,
            body = "Microwave was on for 3m",
            eventTime = ZonedDateTime.now(),
            destination = null,
            type = TimelineItem.Type.DeviceWasOn,
        ),
    ),
)
