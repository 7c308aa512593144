package com.brasarix.timeline.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.drawables.viewmodel.resourceId
import com.brasarix.theme.SenseMaterialTheme
import java.time.ZonedDateTime

/** Feature lines shown before a device card is expanded. */
private const val COLLAPSED_FEATURE_LINES = 2

/**
 * Device event card: the time outside the card, the device icon, the event text and its feature
 * lines (for example each time the device was on). With more than two lines the card shows the
 * first two and a tap expands it; a card with an action opens that instead and shows a chevron.
 *
 * @param useTimelineCardFgColor if true, the timeline line joins this card to the card above
 * @param togglePopupContainerVisibility called when the card is expanded or collapsed
 */
@Composable
fun TimelineCardDevice(
    eventTime: ZonedDateTime,
    modifier: Modifier = Modifier,
    timeDisplayType: TimelineTimeDisplayType,
    deviceNameIconRes: DrawableResource?,
    deviceName: String,
    deviceFeatures: List<String> = emptyList(),
    action: (() -> Unit)? = null,
    useTimelineCardFgColor: Boolean = false,
    togglePopupContainerVisibility: (() -> Unit)? = null,
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    val canExpand = deviceFeatures.size > COLLAPSED_FEATURE_LINES

    TimelineCardBase(
        modifier = modifier,
        backgroundColor = SenseMaterialTheme.semanticColors.timeline.cardEventBackground,
        outerTimeContent = {
            OuterTimeContent(
                dateTime = eventTime,
                displayType = timeDisplayType,
                showLineToCardAbove = useTimelineCardFgColor,
            )
        },
        icon = {
            Image(
                painter = painterResource(deviceNameIconRes?.resourceId() ?: R.drawable.device_icons_home_color),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
        },
        actionIconResId = if (action != null) R.drawable.icons_navigation_chevron_forward else null,
        onActionIconClick = action,
        contentOnClick = when {
            action != null -> action
            canExpand -> {
                {
                    expanded = !expanded
                    togglePopupContainerVisibility?.invoke()
                    Unit
                }
            }
            else -> null
        },
        contentVerticalPadding = TimelinePadding.contentVerticalDevice,
    ) {
        Text(
            text = deviceName,
            modifier = Modifier.padding(end = TimelinePadding.contentHorizontal),
            style = SenseMaterialTheme.typography.body.bodySm,
        )
        val shownFeatures = if (expanded || !canExpand) deviceFeatures else deviceFeatures.take(COLLAPSED_FEATURE_LINES)
        shownFeatures.forEach { feature ->
            Text(
                text = feature,
                style = SenseMaterialTheme.typography.body.bodyXSm,
                color = SenseMaterialTheme.semanticColors.text.secondaryText,
            )
        }
    }
}
