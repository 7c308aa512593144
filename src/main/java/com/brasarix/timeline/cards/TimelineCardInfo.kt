package com.brasarix.timeline.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.date.ProvidedDateUtilPreview
import com.brasarix.drawables.R
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import java.time.ZonedDateTime

/**
 * Info card. Use [dismissable] to add an inner content time and dismiss button. An outer time will then not be
 * displayed automatically. Use [action] and [actionButtonLabel] to display a content link or button. Add [progress]
 * to render a progress indicator.
 *
 * @param time the timeline card time
 * @param modifier modifier for the root layout
 * @param displayType time display type for this card
 * @param text optional info text
 * @param dismissable if true, this card will render an inner content time and dismiss button
 * @param onDismiss callback triggered when user taps the dismiss button
 * @param actionButtonLabel optional button label, used if [allowActionAsButton] is true
 * @param action optional action callback, rendered as button or content link
 * @param allowActionAsButton allow action to be displayed as button (instead of content link) if [actionButtonLabel]
 * is not null or blank.
 * @param progress optional progress value (0.0f - 1.0f) to render a progress bar if not null
 * @param showLineToCardAbove if true, the line above the card dot will be rendered
 */
@Composable
fun TimelineCardInfo(
  time: ZonedDateTime,
  modifier: Modifier = Modifier,
  displayType: TimelineTimeDisplayType,
  text: String?,
  dismissable: Boolean,
  onDismiss: (() -> Unit)? = null,
  actionButtonLabel: String? = null,
  action: (() -> Unit)? = null,
  allowActionAsButton: Boolean = false,
  progress: Float? = null,
  showLineToCardAbove: Boolean = false,
) {
  val messageColor = SenseMaterialTheme.semanticColors.timeline.messageBackground

  // The outer and inner time are exclusive. A dismissable card shows its time inside, next to the
  // dismiss button, and never outside.
  val outerTimeContent: (@Composable () -> Unit)? = if (!dismissable) {
    {
      OuterTimeContent(
        dateTime = time,
        displayType = displayType,
        showLineToCardAbove = showLineToCardAbove,
      )
    }
  } else {
    null
  }

  val innerTimeContent: (@Composable () -> Unit)? = if (dismissable) {
    { InnerTimeContent(dateTime = time, displayType = displayType) }
  } else {
    null
  }

  // The icon and description are null together when not dismissable, so no dismiss control is
  // built.
  val dismissIcon: Int? = if (dismissable) R.drawable.icons_navigation_close else null
  val dismissContentDescription: String? = if (dismissable) stringResource(StringsR.string.dismiss) else null
  // Action becomes a button only when it exists, the label is not null or blank, and buttons are
  // allowed; otherwise a non-null action falls back to a content link.
  val showActionAsButton = action != null && !actionButtonLabel.isNullOrBlank() && allowActionAsButton

  // The action goes to the base as a link only when it is not shown as a button, so one action
  // never appears both ways. onDismiss is dropped unless dismissable.
  TimelineCardBase(
    modifier = modifier,
    backgroundColor = messageColor,
    outerTimeContent = outerTimeContent,
    innerTimeContent = innerTimeContent,
    icon = { TimelineDot() },
    actionIconResId = dismissIcon,
    actionIconContentDescription = dismissContentDescription,
    onActionIconClick = if (dismissable) onDismiss else null,
    contentOnClick = if (action != null && !showActionAsButton) action else null,
    contentVerticalPadding = TimelinePadding.contentVerticalInfo,
  ) {
    Column(
      modifier = Modifier.padding(end = TimelinePadding.contentHorizontal),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // A null text renders nothing, but an empty string still adds an empty Text.
      text?.let {
        Text(
          text = text,
          style = SenseMaterialTheme.typography.body.bodySm,
        )
      }
      if (showActionAsButton) {
        // The label is non-blank here because of the showActionAsButton check. orEmpty only
        // satisfies the nullable type.
        SenseButtonM3(
          label = actionButtonLabel.orEmpty(),
          size = SenseButtonSize.Large,
          style = SenseButtonStyle.Primary,
          onClick = { action?.invoke() },
          modifier = Modifier.padding(top = 24.dp),
        )
      }
      // The progress value is documented as 0.0f to 1.0f. A null value omits the bar and its 24.dp
      // top spacing.
      progress?.let {
        LinearProgressIndicator(
          progress = progress,
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
          color = SenseMaterialTheme.semanticColors.chart.primaryChartMark,
          trackColor = SenseMaterialTheme.semanticColors.chart.primaryChartAxis,
          strokeCap = StrokeCap.Round,
        )
      }
    }
  }
}

@Preview
@Composable
private fun TimelineCardInfo_Preview() {
  SenseMaterialThemePreviewDefaults(
    ProvidedDateUtilPreview,
  ) {
    // This card has a label but allowActionAsButton is false, so its action renders as a link.
    TimelineCardInfo(
      time = ZonedDateTime.now(),
      displayType = TimelineTimeDisplayType.Time,
      text = "E.g. 'Your bedroom is a little warm. Open a window.' Add a CTA to finish.",
      dismissable = false,
      onDismiss = { },
      actionButtonLabel = "Ok, got it",
      action = { },
      allowActionAsButton = false,
      progress = 0.45f,
    )
    TimelineLine()
    // This card is dismissable, so its time is drawn inside the card.
    TimelineCardInfo(
      time = ZonedDateTime.now(),
      displayType = TimelineTimeDisplayType.DateTime,
      text = "E.g. 'Your bedroom is a little warm. Open a window.' Add a CTA to finish.",
      dismissable = true,
      onDismiss = { },
      allowActionAsButton = true,
      actionButtonLabel = "Action as button",
      action = { },
    )
    TimelineCardInfo(
      time = ZonedDateTime.now(),
      displayType = TimelineTimeDisplayType.Time,
      text = "E.g. 'Your bedroom is a little warm. Open a window.' Add a CTA to finish.",
      dismissable = false,
      onDismiss = { },
      actionButtonLabel = "Action as link",
      action = { },
      allowActionAsButton = false,
    )
  }
}
