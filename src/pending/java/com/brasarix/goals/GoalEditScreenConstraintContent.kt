/*
 * Lays out the goal-edit form as a sentence of labels and buttons inside a ConstraintLayout scope:
 * an intro label, the measurement button, an "at" and timeframe pair, the over/under text, the
 * amount-and-unit row, the animated stats block, a delete button while editing, and a closing
 * spacer. Each composition writes contentTracker and may mark compositionSource, then resets the
 * scope and creates fresh references before any child is constrained. After the children are
 * declared, a SideEffect passes the scope, the start and end states and the channel to
 * GoalEditScreenConstraintContentEffect. invoke runs the content lambda with the caller's composer
 * and change flags.
 */
package com.brasarix.goals

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.brasarix.goals.GoalEditViewModel.GoalEditState
import com.brasarix.goals.models.GoalUnit
import com.brasarix.theme.composables.SenseMadLibButton
import com.brasarix.theme.composables.SenseMadLibNumberField
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.TertiarySenseButton
import kotlinx.coroutines.channels.Channel

/**
 * Implements Function2 of Composer and Int so it can stand where a composable content function is
 * expected, carrying the goal state and every click or edit callback the form needs.
 */
internal class GoalEditScreenConstraintContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val changedFlags: Int,
  private val start: MutableState<Any>,
  private val end: MutableState<Any>,
  private val channel: Channel<Any>,
  private val state: GoalEditState,
  private val measurementClicked: () -> Unit,
  private val timeframeClicked: () -> Unit,
  private val deleteClicked: () -> Unit,
  private val amountUpdated: (Int) -> Unit,
  private val unitClicked: () -> Unit
) : Function2<Composer, Int, Unit> {
  // Composable body of the constraint layout; invoked with the caller's composer.
  private val content: @Composable () -> Unit = {
    contentTracker.value = Unit
    if(compositionSource.value == CompositionSource.Unknown) {
      // Only an Unknown source is replaced, so any other value already recorded survives later
      // recompositions.
      compositionSource.value = CompositionSource.Content
    }
    scope.reset()
    with(scope) {
      // References are created after scope.reset, so the constraints are rebuilt each composition.
      // All nine are created even when delete is never constrained because isEdit is false.
      val (label, measurement, at, timeframe, overUnder, amountRow, statsBlock, delete, spacer) = scope.createRefs()
      // The intro label is the anchor for the first row: 15dp from the parent start and 25dp from
      // the top.
      Text(stringResource(com.brasarix.strings.R.string.i_want_my), Modifier.constrainAs(label) {
        start.linkTo(parent.start, 15.dp)
        top.linkTo(parent.top, 25.dp)
        width = Dimension.preferredWrapContent
        height = Dimension.preferredWrapContent
      }, style = SenseTheme.typography.paragraph.madlibs)
      val iconRes = state.measurement.iconRes
      val measurementText = stringResource(state.measurement.displayRes)
      // The measurement button is linked on both sides, after the label with a 4dp gap and before
      // the parent end with 15dp. Its top is 16dp from the parent, not aligned to the label.
      val measurementModifier = Modifier.constrainAs(measurement) {
      start.linkTo(label.end, 4.dp)
      end.linkTo(parent.end, 15.dp)
      top.linkTo(parent.top, 16.dp)
      width = Dimension.preferredWrapContent
      height = Dimension.preferredWrapContent
    }
      SenseMadLibButton(
      text = measurementText,
      modifier = measurementModifier.testTag("measurement"),
      iconId = iconRes,
      onClick = measurementClicked)
      // The packed chain keeps "at" and timeframe side by side as one group. Only timeframe gets a
      // vertical link, and "at" follows it through centerVerticallyTo.
      scope.createHorizontalChain(at, timeframe, chainStyle = ChainStyle.Packed)
      // Padding comes before constrainAs, so the 15dp end padding widens the measured box of "at"
      // and acts as the gap to timeframe inside the chain.
      Text(stringResource(com.brasarix.strings.R.string.at), Modifier.padding(
      end = 15.dp).constrainAs(at) {
          centerVerticallyTo(timeframe)
          width = Dimension.preferredWrapContent
          height = Dimension.preferredWrapContent
      }, style = SenseTheme.typography.paragraph.madlibs)
      SenseMadLibButton(
      text = stringResource(state.timeFrame.displayRes),
      modifier = Modifier.constrainAs(timeframe) {
          // This is the only vertical constraint on the chain, placing the pair 16dp below the
          // measurement button.
          top.linkTo(measurement.bottom, 16.dp)
          width = Dimension.preferredWrapContent
          height = Dimension.preferredWrapContent
      },
      onClick = timeframeClicked)
      // The over/under wording comes from the chosen measurement, so it changes when the
      // measurement changes.
      Text(stringResource(state.measurement.overUnderRes), Modifier.constrainAs(overUnder) {
          start.linkTo(parent.start)
          end.linkTo(parent.end)
          top.linkTo(timeframe.bottom, 16.dp)
          width = Dimension.preferredWrapContent
          height = Dimension.preferredWrapContent
      }, style = SenseTheme.typography.paragraph.madlibs)
      Row(
      Modifier.constrainAs(amountRow) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(overUnder.bottom, 16.dp)
        width = Dimension.preferredWrapContent
        height = Dimension.preferredWrapContent
      },
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically) {
        // The field shows state.amount and reports each edit through amountUpdated; the unit label
        // below reads the same amount.
        SenseMadLibNumberField(state.amount, amountUpdated)
        Spacer(
        Modifier.width(15.dp))
        val goalUnit = state.goalUnit
        // kWh has a single label; every other unit is pluralised by the amount.
        val unitText: String = when(goalUnit) {
          GoalUnit.KWH -> stringResource(state.goalUnit.displayRes)
          else -> pluralStringResource(state.goalUnit.displayRes, state.amount)
        }
        SenseMadLibButton(
        text = unitText,
        onClick = unitClicked)
      }
      val stats = state.stats
      // Crossfade keys on the stats value and animates between the old and new lists. Each list is
      // drawn with the current state, not the state it came from.
      Crossfade(stats, Modifier.constrainAs(statsBlock) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(amountRow.bottom, 24.dp)
        width = Dimension.preferredWrapContent
        height = Dimension.preferredWrapContent
      }.testTag("statsBlock"), label = "statsBlock") { statsList ->
        GoalEditStats(stats = statsList, state = state)
      }
      // The delete button is composed and constrained only in edit mode. Otherwise its reference
      // stays unused and the spacer anchors to statsBlock.
      if(state.isEdit) {
        TertiarySenseButton(
        deleteClicked,
        Modifier.constrainAs(delete) {
          start.linkTo(parent.start)
          end.linkTo(parent.end)
          top.linkTo(statsBlock.bottom, 24.dp)
          width = Dimension.preferredWrapContent
          height = Dimension.preferredWrapContent
        },
        SenseButtonSize.Small,
        text = stringResource(com.brasarix.strings.R.string.delete))
      }
      // The 15dp spacer gives bottom room under whichever element is last.
      Spacer(Modifier.height(15.dp).constrainAs(spacer) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Below the delete button while editing, otherwise below the stats block.
        top.linkTo(if(state.isEdit) delete.bottom else statsBlock.bottom)
        width = Dimension.preferredWrapContent
        height = Dimension.preferredWrapContent
      })
    }
    SideEffect(GoalEditScreenConstraintContentEffect(scope, start, end, channel))
  }

  /**
   * The content lambda is cast to a two-argument function because, at runtime, a composable lambda
   * takes the Composer and change flags as extra parameters. Forwarding them lets it join the
   * caller's composition.
   */
  override fun invoke(composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
  }
}
