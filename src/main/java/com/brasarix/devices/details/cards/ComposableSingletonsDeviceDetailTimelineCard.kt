/*
 * Holds fixed composable lambdas that render DeviceDetailTimelineCard in three states: two device
 * events, no events, and loading with no events. Each state gets a no-op callback. The preview
 * fields wrap a card field in SenseThemePreviewDefaults, so each preview depends on its matching
 * card var. All fields are mutable JVM fields, so any reassignment is seen the next time a wrapper
 * runs.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.timeline.model.TimelineItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsDeviceDetailTimelineCardKt {
    /**
     * The event list is built inside the lambda, so LocalDate.now() is read on every composition
     * and the sample always spans today and yesterday. For example, if today is the 10th, the
     * first event is at 13:10 UTC on the 10th and the second at 15:10 UTC on the 9th. The list is
     * therefore ordered newest first. Both events reuse the washer icon resource.
     */
    @JvmField var twoEventsCard: @Composable (() -> Unit) = { ->
        val events = listOf(
            TimelineItem.Event.Device(
                RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_washer_color),
                "Dryer turned off",
                ZonedDateTime.of(
                    LocalDateTime.of(LocalDate.now(), LocalTime.of(13, 10)),
                    ZoneId.of("UTC"),
                ),
                "",
                null,
            ),
            TimelineItem.Event.Device(
                RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_washer_color),
                "Dryer turned on",
                ZonedDateTime.of(
                    LocalDateTime.of(LocalDate.now().minusDays(1), LocalTime.of(15, 10)),
                    ZoneId.of("UTC"),
                ),
                "",
                null,
            ),
        )

        DeviceDetailTimelineCard(
            TimelineCardState(
                false,
                events,
            ),
            {},
        )
    }

    /**
     * The card is not loading and has an empty list, so this shows the card's empty state and
     * never its loading state.
     */
    @JvmField var noEventsCard: @Composable (() -> Unit) = { ->
        DeviceDetailTimelineCard(
            TimelineCardState(
                false,
                emptyList(),
            ),
            {},
        )
    }

    /**
     * Reads the noEventsCard field when run, not when built, so reassigning that var changes what
     * renders here.
     */
    @JvmField var noEventsPreview: @Composable (() -> Unit) = { ->
        SenseThemePreviewDefaults(content = noEventsCard)
    }

    /**
     * Differs from noEventsCard only in isLoading (the first TimelineCardState argument) being true.
     */
    @JvmField var loadingNoEventsCard: @Composable (() -> Unit) = { ->
        DeviceDetailTimelineCard(
            TimelineCardState(
                true,
                emptyList(),
            ),
            {},
        )
    }

    /**
     * This reads loadingNoEventsCard when it runs, as noEventsPreview does with its own field.
     */
    @JvmField var loadingNoEventsPreview: @Composable (() -> Unit) = { ->
        SenseThemePreviewDefaults(content = loadingNoEventsCard)
    }
}
