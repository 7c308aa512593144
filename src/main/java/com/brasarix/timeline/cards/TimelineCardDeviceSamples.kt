/*
 * Lays out four device timeline cards in a top-aligned column, each with a different mix of title
 * length, icon, feature list and time display mode. Event times are built from LocalDate.now() at
 * fixed clock times in UTC, so the dates shift with the current day: two cards fall today, one
 * yesterday and one two days back. Every card gets an empty action lambda, so tapping one does
 * nothing here.
 */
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
 * Takes no parameters and holds no state; being internal, it can only be called from within this
 * module.
 */
@Composable
internal fun TimelineCardDeviceSamples() {
    // The theme's default background and 20 dp padding on every side make the cards draw on the
    // themed surface rather than on a transparent one.
    Column(
        modifier = Modifier
            .background(SenseMaterialTheme.semanticColors.background.defaultBackground)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The only sample with feature lines; there are three, so the card starts collapsed to two.
        TimelineCardDevice(
            eventTime = ZonedDateTime.of(LocalDateTime.of(LocalDate.now(), LocalTime.of(13, 10)), ZoneId.of("UTC")),
            timeDisplayType = TimelineTimeDisplayType.DateTime,
            deviceNameIconRes = RawDrawableRes(R.drawable.device_icons_microwave_color),
            deviceName = "Microwave was on 3 times, now off.",
            deviceFeatures = listOf(
                "on at 3:01 pm for 3m, now off",
                "on at 9:54 am for 5s, now off",
                "on at 8:02 am for 1m, now off"
            ),
            action = {},
        )

        // Dated yesterday; a one-line title.
        TimelineCardDevice(
            eventTime = ZonedDateTime.of(LocalDateTime.of(LocalDate.now().minusDays(1), LocalTime.of(15, 10)), ZoneId.of("UTC")),
            timeDisplayType = TimelineTimeDisplayType.DateTime,
            deviceNameIconRes = RawDrawableRes(R.drawable.device_icons_microwave_color),
            deviceName = "One line",
            deviceFeatures = emptyList(),
            action = {},
        )

        // Embedded newlines give a three-line title.
        TimelineCardDevice(
            eventTime = ZonedDateTime.of(LocalDateTime.of(LocalDate.now().minusDays(2), LocalTime.of(13, 10)), ZoneId.of("UTC")),
            timeDisplayType = TimelineTimeDisplayType.DateTime,
            deviceNameIconRes = RawDrawableRes(R.drawable.icon_breaker_event_alert),
            deviceName = "Three\nlines\nof text",
            deviceFeatures = emptyList(),
            action = {},
        )


        // Unlike the other three, this card uses the Time display type, which shows how a card
        // dated today looks in that mode. Its long title has no embedded newlines, so any extra
        // lines come from wrapping alone.
        TimelineCardDevice(
            eventTime = ZonedDateTime.of(LocalDateTime.of(LocalDate.now(), LocalTime.of(15, 10)), ZoneId.of("UTC")),
            timeDisplayType = TimelineTimeDisplayType.Time,
            deviceNameIconRes = RawDrawableRes(R.drawable.device_icons_stove_color),
            deviceName = "Sense found a new device and named it ‘Heat 5’. It just turned on!",
            deviceFeatures = emptyList(),
            action = {},
        )
    }
}
