package com.brasarix.timeline.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.theme.SenseMaterialTheme
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Dates derive from LocalDate.now(), so these samples shift with the current day; the zone is
 * pinned to UTC so their instants don't depend on the device zone.
 */
@Composable
internal fun TimelineCardDeviceSamples() {
    Column(
        modifier = Modifier
            .background(SenseMaterialTheme.semanticColors.background.defaultBackground)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The only sample that passes titleLines, and the only one with the two-line limit off.
        TimelineCardDevice(
            time = ZonedDateTime.of(LocalDateTime.of(LocalDate.now(), LocalTime.of(13, 10)), ZoneId.of("UTC")),
            timeDisplayType = TimelineTimeDisplayType.DateTime,
            deviceIcon = RawDrawableRes(R.drawable.device_icons_microwave_color),
            isShownTwoLinesMax = false,
            title = "Microwave was on 3 times, now off.",
            titleLines = listOf(
                "on at 3:01 pm for 3m, now off",
                "on at 9:54 am for 5s, now off",
                "on at 8:02 am for 1m, now off"
            ),
            action = {},
        )

        // Dated yesterday; a title short enough to fit within the two-line limit.
        TimelineCardDevice(
            time = ZonedDateTime.of(LocalDateTime.of(LocalDate.now().minusDays(1), LocalTime.of(15, 10)), ZoneId.of("UTC")),
            timeDisplayType = TimelineTimeDisplayType.DateTime,
            deviceIcon = RawDrawableRes(R.drawable.device_icons_microwave_color),
            isShownTwoLinesMax = true,
            title = "One line",
            titleLines = emptyList(),
            action = {},
        )

        // Embedded newlines give three lines against a two-line limit, showing overflow.
        TimelineCardDevice(
            time = ZonedDateTime.of(LocalDateTime.of(LocalDate.now().minusDays(2), LocalTime.of(13, 10)), ZoneId.of("UTC")),
            timeDisplayType = TimelineTimeDisplayType.DateTime,
            deviceIcon = RawDrawableRes(R.drawable.icon_breaker_event_alert),
            isShownTwoLinesMax = true,
            title = "Three\nlines\nof text",
            titleLines = emptyList(),
            action = {},
        )


        // The only Time-display sample; this long title wraps on its own rather than through
        // newlines.
        TimelineCardDevice(
            time = ZonedDateTime.of(LocalDateTime.of(LocalDate.now(), LocalTime.of(15, 10)), ZoneId.of("UTC")),
            timeDisplayType = TimelineTimeDisplayType.Time,
            deviceIcon = RawDrawableRes(R.drawable.device_icons_stove_color),
            isShownTwoLinesMax = true,
            title = "Sense found a new device and named it ‘Heat 5’. It just turned on!",
            titleLines = emptyList(),
            action = {},
        )
    }
}
