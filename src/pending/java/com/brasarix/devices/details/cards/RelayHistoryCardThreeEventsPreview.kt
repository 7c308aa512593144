/*
 * Previews the relay history card with loading finished, three relay events and a no-op history
 * navigation callback.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.timeline.model.TimelineItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The event times are built from the current date each time this is composed, so the list always
 * spans today and yesterday. It runs newest first: Relay on at 14:01 today, Relay off at 13:10
 * today, then Relay off at 15:10 yesterday, all in UTC. Every event uses the colored relay icon,
 * has empty details and passes a null click handler.
 */
@JvmField
internal val relayHistoryCardThreeEventsPreview: @Composable () -> Unit = {
    RelayHistoryCard(
        state =
            TimelineCardState(
                isLoading = false,
                timelineItems =
                    listOf(
                        TimelineItem.Event.Device(
                            iconDrawable = RawDrawableRes(R.drawable.device_icons_relays_color),
                            eventType = "Relay on",
                            dateTime = ZonedDateTime.of(LocalDateTime.of(LocalDate.now(), LocalTime.of(14, 1)), ZoneId.of("UTC")),
                            eventDetails = "",
                            onClick = null,
                        ),
                        TimelineItem.Event.Device(
                            iconDrawable = RawDrawableRes(R.drawable.device_icons_relays_color),
                            eventType = "Relay off",
                            dateTime = ZonedDateTime.of(LocalDateTime.of(LocalDate.now(), LocalTime.of(13, 10)), ZoneId.of("UTC")),
                            eventDetails = "",
                            onClick = null,
                        ),
                        TimelineItem.Event.Device(
                            iconDrawable = RawDrawableRes(R.drawable.device_icons_relays_color),
                            eventType = "Relay off",
                            dateTime = ZonedDateTime.of(LocalDateTime.of(LocalDate.now().minusDays(1), LocalTime.of(15, 10)), ZoneId.of("UTC")),
                            eventDetails = "",
                            onClick = null,
                        ),
                    ),
            ),
        onNavigateToHistory = {},
    )
}
