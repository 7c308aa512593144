/*
 * Renders a full-width, uppercased section label for the timeline. TimelineHeader gets its text
 * from rememberTimelineHeaderDate, which reads the Android context and the DateUtil from the
 * composition locals. It then picks the news string for the sticky header, today or yesterday by
 * day count, or else a date formatted by DateUtil.timelineHeader. The choice is cached per item
 * through remember and derivedStateOf.
 */
package com.brasarix.timeline.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.brasarix.date.DateUtil
import com.brasarix.date.DateUtilPreview
import com.brasarix.date.LocalDateUtil
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.legacy.compose.FontScalePreviewParameterProvider
import com.brasarix.theme.legacy.compose.ProvideFontScalePreviewParameterWithDensity
import com.brasarix.timeline.model.TimelineItem

@Composable
fun TimelineHeader(item: TimelineItem.Header) {
    // Uppercasing is applied after the label is chosen, so both string resources and formatted
    // dates end up in capitals.
    val headerText = rememberTimelineHeaderDate(item).uppercase()
    Text(
        text = headerText,
        modifier = Modifier
            .fillMaxWidth()
            .background(SenseMaterialTheme.semanticColors.background.defaultBackground)
            .padding(vertical = TimelinePadding.sectionHeaderVertical),
        style = SenseMaterialTheme.typography.header.overline,
        color = SenseMaterialTheme.semanticColors.text.secondaryText,
    )
}

/**
 * Header label for the item: "news" for the sticky header, "today"/"yesterday"
 * for recent days, otherwise the formatted date.
 */
@Composable
private fun rememberTimelineHeaderDate(item: TimelineItem) = run {
    val context = LocalContext.current
    val dateUtil = LocalDateUtil.current

    // Only item is a key, so the context and dateUtil captured on the first run stay in use for
    // that item.
    remember(item) {
        derivedStateOf {
            if (item == TimelineItem.Header.StickyHeader) {
                context.getString(R.string.news)
            } else {
                // Any item that is neither a DayHeader nor an Event gives null here and falls
                // through to the date branch.
                val daysAgo = when (item) {
                    is TimelineItem.Header.DayHeader -> dateUtil.numDaysBeforeToday(item.date)
                    is TimelineItem.Event -> dateUtil.numDaysBeforeToday(item.eventTime)
                    else -> null
                }
                // The literals are Long to match numDaysBeforeToday; a DayHeader dated one day
                // back gives 1L and the yesterday string, while 2L or null go to the formatter.
                when (daysAgo) {
                    0L -> context.getString(R.string.today)
                    1L -> context.getString(R.string.yesterday)
                    else -> {
                        val day = when (item) {
                            is TimelineItem.Header.DayHeader -> item.date
                            is TimelineItem.Event -> item.eventTime.toLocalDate()
                            else -> null
                        }
                        // orEmpty turns a null from the formatter into an empty label, so Text
                        // always receives a string.
                        DateUtil.timelineHeader(context, day).orEmpty()
                    }
                }
            }
        }
    }.value
}

//region Preview
@Preview(widthDp = 720, heightDp = 360)
@Composable
private fun TimelineHeader_Preview(
    @PreviewParameter(FontScalePreviewParameterProvider::class) fontScale: Float,
) {
    ProvideFontScalePreviewParameterWithDensity(fontScale) {
        // Supplies DateUtilPreview in place of the app's date utility for this preview.
        CompositionLocalProvider(LocalDateUtil provides DateUtilPreview) {
            TimelineHeader(item = TimelineItem.Header.StickyHeader)
        }
    }
}
//endregion
