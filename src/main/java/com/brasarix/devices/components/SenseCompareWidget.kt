/*
 * Draws a usage comparison: a wattage reading, a "You" label and a pointer stacked above three
 * side-by-side bars, with the pointer placed inside the bar for the user's cohort.
 * SenseCompareWidget resolves the cohort from state.cohort, measures each piece in its own
 * SubcomposeLayout slot, and then positions the pieces by hand in pixels. CompareWidgetBar draws
 * each bar, coloring only the user's cohort and rounding only the outer ends. LegendLabel puts the
 * legend text under each bar. A preview renders the widget for each cohort value supplied by
 * CompareCohortPreviewProvider.
 */
package com.brasarix.devices.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brasarix.drawables.R
import com.brasarix.models.CompareWidgetState
import com.brasarix.models.UsageComparison
import com.brasarix.models.cohortMarkerToCohortValue
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.theme.color.compareGreen
import com.brasarix.theme.color.compareRed
import com.brasarix.theme.color.compareYellow
import com.brasarix.theme.color.gray40_30
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

import kotlin.math.roundToInt

/**
 * Compare widget representing how the user's power usage compares within the cohort.
 *
 * Example:
 * <pre>
 * ╭──────────────────────────────╮
 * │            300 W             │
 * │             You              │
 * │              ▼               │
 * │ █████████  ▓▓▓▓▓▓▓▓▓  ▒▒▒▒▒▒ │
 * │   < 920   920 - 1,430W > 1,430│
 * ╰──────────────────────────────╯
 * </pre>
 */
@Composable
fun SenseCompareWidget(
  state: CompareWidgetState,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier,
  ) {
    // Keyed on state.cohort, so the Cohort value is recomputed only when the raw marker changes.
    // The bar colors, the pointer drawable and the pointer position all branch on this one value.
    val cohortFromMarker by remember(
      state.cohort,
    ) {
      derivedStateOf {
        state.cohort.cohortMarkerToCohortValue()
      }
    }

    val barHeight = 24.dp
    val barCornerRadius = barHeight / 2
    // The pixel sizes are read here, in composition, because LocalDensity.current cannot be read
    // inside the measure lambda, and the layout arithmetic works in whole pixels.
    val barCornerRadiusPx = with(LocalDensity.current) { barCornerRadius.roundToPx() }
    val spacerBetweenBars = 5.dp
    val spacerBetweenBarsPx = with(LocalDensity.current) { spacerBetweenBars.roundToPx() }

    // Each child is subcomposed and measured before layout so that placement can use its real
    // width. Every slot must emit a node, since only index 0 of each slot is measured.
    SubcomposeLayout { constraints ->
      val powerMeterReadingPlaceable = subcompose(
        slotId = WidgetPlaceable.WattLabel,
      ) {
        // When there is no reading, an empty Box is emitted so the slot still has a child at index
        // 0.
        state.watts?.let { watts ->
          Text(
            text = LocalSenseStrings.current.wFormat(
              LocalContext.current,
              watts,
              false,
            ),
            style = SenseTheme.typography.number.large,
          )
        } ?: Box(modifier = Modifier)
      }[0].measure(constraints)

      val youTextPlaceable = subcompose(
        slotId = WidgetPlaceable.YouLabel,
      ) {
        Text(
          text = stringResource(com.brasarix.strings.R.string.you),
          style = SenseTheme.typography.number.large,
        )
      }[0].measure(constraints)

      val pointerPlaceable = subcompose(
        slotId = WidgetPlaceable.Pointer,
      ) {
        // This when is exhaustive, so a new Cohort value will not compile until a pointer drawable
        // is chosen for it.
        val pointerAsset = when (cohortFromMarker) {
          UsageComparison.Cohort.Green -> R.drawable.shape_pointer_green
          UsageComparison.Cohort.Yellow -> R.drawable.shape_pointer_yellow
          UsageComparison.Cohort.Red -> R.drawable.shape_pointer_red
        }
        Image(
          painter = painterResource(pointerAsset),
          contentDescription = null,
          modifier = Modifier.size(
            width = 11.dp,
            height = 8.dp,
          ),
        )
      }[0].measure(constraints)

      // Each bar gets a third of the width left after the two spacers.
      val adjustedConstraints = constraints.copy(
        maxWidth = (constraints.maxWidth - (2 * spacerBetweenBarsPx)) / 3,
      )
      // Bars are measured with the narrowed width and fill it. For example, a maxWidth of 330px
      // with 10px spacers gives (330 − 20) / 3 = 103px per bar, so the row never exceeds maxWidth.
      val legend1Placeable = subcompose(
        slotId = WidgetPlaceable.Bar1,
      ) {
        CompareWidgetBar(
          cohort = UsageComparison.Cohort.Green,
          isUserInCohort = cohortFromMarker == UsageComparison.Cohort.Green,
          label = state.legend1Text,
          height = barHeight,
          roundedCornerRadius = barCornerRadius,
        )
      }[0].measure(adjustedConstraints)
      val legend2Placeable = subcompose(
        slotId = WidgetPlaceable.Bar2,
      ) {
        CompareWidgetBar(
          cohort = UsageComparison.Cohort.Yellow,
          isUserInCohort = cohortFromMarker == UsageComparison.Cohort.Yellow,
          label = state.legend2Text,
          height = barHeight,
          roundedCornerRadius = barCornerRadius,
        )
      }[0].measure(adjustedConstraints)
      val legend3Placeable = subcompose(
        slotId = WidgetPlaceable.Bar3,
      ) {
        CompareWidgetBar(
          cohort = UsageComparison.Cohort.Red,
          isUserInCohort = cohortFromMarker == UsageComparison.Cohort.Red,
          label = state.legend3Text,
          height = barHeight,
          roundedCornerRadius = barCornerRadius,
        )
      }[0].measure(adjustedConstraints)

      // Set the size of the layout, try to occupy the full available width
      val layoutWidth = constraints.maxWidth

      // Layout height is sum of all placeables height's, shifting children to eliminate gaps
      val layoutHeight =
        powerMeterReadingPlaceable.measuredHeight +
          youTextPlaceable.measuredHeight +
          pointerPlaceable.measuredHeight +
          arrayOf(
            legend1Placeable.measuredHeight,
            legend2Placeable.measuredHeight,
            legend3Placeable.measuredHeight,
          ).max() - 1

      // Bar 1 sits at x = 0, bar 2 after bar 1 plus one spacer, and bar 3 after bars 1 and 2 plus
      // two spacers. With 103px bars and 10px spacers, that gives 0, 113 and 226.
      val legend2Offset = legend1Placeable.width + spacerBetweenBarsPx
      val legend3Offset = legend1Placeable.width + legend2Placeable.width + (2 * spacerBetweenBarsPx)

      layout(
        width = layoutWidth,
        height = layoutHeight,
      ) {
        // These values bound the pointer's left edge within the user's bar. Subtracting the
        // pointer width keeps the pointer's right edge inside the bar.
        var legendStartOffset = 0
        var legendEndOffset = 0

        when (cohortFromMarker) {
          UsageComparison.Cohort.Green -> {
            // Green starts one corner radius in, so the pointer never sits over the rounded start
            // cap. Red likewise stops one corner radius short of its end.
            legendStartOffset = barCornerRadiusPx
            legendEndOffset = legend1Placeable.width - pointerPlaceable.width
          }

          UsageComparison.Cohort.Yellow -> {
            legendStartOffset = legend2Offset
            legendEndOffset = legend2Placeable.width + legend2Offset - pointerPlaceable.width
          }

          UsageComparison.Cohort.Red -> {
            legendStartOffset = legend3Offset
            legendEndOffset = legend3Placeable.width + legend3Offset - barCornerRadiusPx - pointerPlaceable.width
          }
        }

        val range = legendEndOffset - legendStartOffset
        val pointerRange = 9f // the marker position within a bar runs from 0 to 9

        // (cohort − 1) % 10 gives the step within the bar, from 0 to 9, for positive markers. For
        // example, cohort 15 gives step 4, and a 90px range then puts the pointer 90 / 9 × 4 =
        // 40px past the start.
        val offset = (range / pointerRange * ((state.cohort - 1) % 10)).roundToInt()

        val pointerOffset = legendStartOffset + offset
        val pointerCenterOffset = pointerOffset + pointerPlaceable.width / 2
        // Both labels are centered on the pointer's center, then clamped so they stay inside the
        // layout near the edges. coerceIn throws if a label is wider than maxWidth, because the
        // upper bound would then fall below zero.
        val powerMeterReadingOffset = (pointerCenterOffset - powerMeterReadingPlaceable.width / 2)
          .coerceIn(
            minimumValue = 0,
            maximumValue = constraints.maxWidth - powerMeterReadingPlaceable.width,
          )
        val youTextOffset = (pointerCenterOffset - youTextPlaceable.width / 2)
          .coerceIn(
            minimumValue = 0,
            maximumValue = constraints.maxWidth - youTextPlaceable.width,
          )

        var yOffset = 0

        powerMeterReadingPlaceable.placeRelative(powerMeterReadingOffset, yOffset)
        yOffset += powerMeterReadingPlaceable.measuredHeight
        youTextPlaceable.placeRelative(youTextOffset, yOffset)
        yOffset += youTextPlaceable.measuredHeight
        pointerPlaceable.placeRelative(pointerOffset, yOffset)
        // Advancing one pixel less than the pointer height makes the bars overlap the pointer's
        // bottom row. This matches the − 1 in layoutHeight.
        yOffset += pointerPlaceable.measuredHeight - 1

        // placeRelative mirrors these x positions in right-to-left layouts.
        legend1Placeable.placeRelative(0, yOffset)
        legend2Placeable.placeRelative(legend2Offset, yOffset)
        legend3Placeable.placeRelative(legend3Offset, yOffset)
      }
    }
  }
}

/**
 * Shows a bar's legend text centered beneath it, in the small power-meter number style.
 */
@Composable
private fun LegendLabel(
  label: String,
  modifier: Modifier = Modifier,
) {
  Text(
    text = label,
    modifier = modifier,
    textAlign = TextAlign.Center,
    style = SenseTheme.typography.number.powerMeterSm,
  )
}

@Composable
private fun CompareWidgetBar(
  cohort: UsageComparison.Cohort,
  isUserInCohort: Boolean,
  label: String?,
  height: Dp,
  roundedCornerRadius: Dp,
) {
  Column(
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Only the outer ends are rounded: Green on its start side and Red on its end side, while
    // Yellow stays square. Side by side, the three bars read as one pill split by the spacers.
    val barModifier = Modifier
      .height(height)
      .fillMaxWidth()
      .then(
        when (cohort) {
          UsageComparison.Cohort.Green -> {
            Modifier.clip(
              shape = RoundedCornerShape(
                topStart = roundedCornerRadius,
                bottomStart = roundedCornerRadius,
              ),
            )
          }

          UsageComparison.Cohort.Yellow -> {
            Modifier
          }

          UsageComparison.Cohort.Red -> {
            Modifier.clip(
              shape = RoundedCornerShape(
                topEnd = roundedCornerRadius,
                bottomEnd = roundedCornerRadius,
              ),
            )
          }
        },
      )
    // Only the bar holding the user gets its cohort color; the other two are drawn in gray40_30.
    val barColor = if (isUserInCohort) {
      when (cohort) {
        UsageComparison.Cohort.Green -> compareGreen
        UsageComparison.Cohort.Yellow -> compareYellow
        UsageComparison.Cohort.Red -> compareRed
      }
    } else {
      gray40_30
    }
    Box(
      modifier = barModifier.background(color = barColor),
    )
    // A null label leaves the column as just the bar, so its measured height is the bar height
    // alone.
    if (label != null) {
      LegendLabel(
        label = label,
        modifier = Modifier.padding(top = 6.dp),
      )
    }
  }
}

/**
 * Renders one preview per cohort value from CompareCohortPreviewProvider, using a fixed 300 W
 * reading and fixed legend texts.
 */
@Preview
@Composable
private fun SenseCompareWidget_Preview(
  @PreviewParameter(CompareCohortPreviewProvider::class) cohort: Int,
) {
  SenseThemePreviewDefaults {
    Box(
      modifier = Modifier.background(SenseTheme.colors.backgroundColor),
    ) {
      SenseCompareWidget(
        state = CompareWidgetState(
          watts = 300.0,
          cohort = cohort,
          legend1Text = "< 920",
          legend2Text = "920 - 1,430W",
          legend3Text = "> 1,430",
        ),
      )
    }
  }
}
