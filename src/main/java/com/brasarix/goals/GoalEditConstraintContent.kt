/*
 * Lays out the goal editor's fill-in sentence, its stats block and an optional Delete button
 * inside a ConstraintLayoutScope that the caller supplies. GoalEditConstraints wraps its receiver
 * scope and callbacks in a new GoalEditConstraintContent and calls Content right away. Content
 * resets the scope, creates one reference per element and stacks the elements in one centered
 * column, mostly by linking each top to the bottom of the element above. The state is only read,
 * and clicks and amount edits go straight to the callbacks. The isEdit flag decides both whether
 * Delete appears and what the closing spacer hangs from.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brasarix.goals.models.GoalUnit
import com.brasarix.strings.R
import com.brasarix.theme.composables.SenseMadLibButton
import com.brasarix.theme.composables.SenseMadLibNumberField
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.TertiarySenseButton

/**
 * GoalEditConstraints builds a new instance on every composition. Across recompositions, only the
 * contentTracker it is handed is kept, because the caller remembers it.
 */
internal class GoalEditConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: GoalEditViewModel.GoalEditState,
    private val measurementClicked: () -> Unit,
    private val timeframeClicked: () -> Unit,
    private val deleteClicked: () -> Unit,
    private val amountUpdated: (Int) -> Unit,
    private val unitClicked: () -> Unit,
    @Suppress("UNUSED_PARAMETER")
    private val changed: Int
) {
    @Composable
    fun Content() {
        contentTracker.value = Unit
        // Clears the constraints and helpers that earlier compositions registered in the shared
        // scope, so only the references and the chain created below apply. Without this, each
        // recomposition would add to what is already there.
        scope.reset()
        with(scope) {
            // Nine references, one for each element below. deleteRef is created even when the
            // Delete button is not composed, so the destructuring always has the same shape.
            val (iWantRef, measurementRef, atRef, timeframeRef, overUnderRef, unitRowRef, statsRef, deleteRef, spacerRef) = createRefs()

            Text(
                text = stringResource(R.string.i_want_my),
                style = SenseTheme.typography.paragraph.madlibs,
                modifier = Modifier.constrainAs(iWantRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )

            val buttonIcon = state.measurement.iconRes
            val measurementName = stringResource(state.measurement.displayRes)
            SenseMadLibButton(
                measurementName,
                Modifier
                    .constrainAs(measurementRef) {
                        top.linkTo(iWantRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .testTag("measurement"),
                buttonIcon,
                measurementClicked
            )
            // A packed chain places "at" and the time frame button side by side as one group,
            // centered between the chain's ends. This is why neither of them declares its own
            // start or end link.
            createHorizontalChain(atRef, timeframeRef, chainStyle = ChainStyle.Packed)
            Text(
                text = stringResource(R.string.at),
                style = SenseTheme.typography.paragraph.madlibs,
                modifier = Modifier
                    .padding(end = 15.dp)
                    .constrainAs(atRef) {
                        // "at" takes its top and bottom from the time frame button, so it is
                        // centered on the button's height. Only the button is anchored below the
                        // measurement.
                        top.linkTo(timeframeRef.top)
                        bottom.linkTo(timeframeRef.bottom)
                    }
            )
            val timeFrameName = stringResource(state.timeFrame.displayRes)
            SenseMadLibButton(
                timeFrameName,
                Modifier
                    .constrainAs(timeframeRef) {
                        // This button sets the vertical position for the whole "at" row. The next
                        // text hangs from this button's bottom.
                        top.linkTo(measurementRef.bottom)
                    },
                onClick = timeframeClicked
            )
            Text(
                text = stringResource(state.measurement.overUnderRes),
                style = SenseTheme.typography.paragraph.madlibs,
                modifier = Modifier.constrainAs(overUnderRef) {
                    top.linkTo(timeframeRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
            Row(
                modifier = Modifier
                    .constrainAs(unitRowRef) {
                        top.linkTo(overUnderRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SenseMadLibNumberField(value = state.amount, onValueChanged = amountUpdated)
                Spacer(Modifier.width(15.dp))

                // kWh uses a fixed string, and every other unit picks a plural form from the
                // amount. In English, an amount of 1 selects the "one" form and 5 selects the
                // "other" form.
                val amountUnit = when (state.goalUnit) {
                    GoalUnit.KWH -> {
                        stringResource(state.goalUnit.displayRes)
                    }
                    else -> {
                        val displayRes = state.goalUnit.displayRes
                        val amount = state.amount
                        pluralStringResource(displayRes, amount)
                    }
                }
                SenseMadLibButton(amountUnit, onClick = unitClicked)
            }
            // When state.stats changes, the old and new stats content fade into each other instead
            // of switching instantly. The lambda renders whichever value it is given, not
            // state.stats directly.
            Crossfade(
                targetState = state.stats,
                modifier = Modifier
                    .constrainAs(statsRef) {
                        top.linkTo(unitRowRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .testTag("statsBlock"),
                label = "statsBlock"
            ) { targetState ->
                GoalEditStatsSection(state)(targetState)
            }
            // Delete appears only when an existing goal is being edited. When it is absent,
            // deleteRef stays unplaced, so nothing else may link to it in that case.
            if(state.isEdit) {
                val deleteGoalButtonName = stringResource(R.string.delete)
                TertiarySenseButton(
                    onClick = deleteClicked,
                    modifier = Modifier.constrainAs(deleteRef) {
                        top.linkTo(statsRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    size = SenseButtonSize.Small,
                    content = deleteGoalButtonName
                )
            }
            // Adds a 15 dp gap below the last visible element. It checks the same isEdit flag as
            // Delete, so it never links to an unplaced reference.
            Spacer(
                Modifier
                    .height(15.dp)
                    .constrainAs(spacerRef) {
                        // Sits below the delete button when it is shown, otherwise below the stats
                        if (state.isEdit) {
                            top.linkTo(deleteRef.bottom)
                        } else {
                            top.linkTo(statsRef.bottom)
                        }
                    }
            )
        }
    }
}

/**
 * The goal editor sentence inside the screen's ConstraintLayout: "I want my <measurement> at
 * <time frame> <over/under> <amount> <unit>", the stats block and, when editing, Delete.
 */
@Composable
internal fun ConstraintLayoutScope.GoalEditConstraints(
    state: GoalEditViewModel.GoalEditState,
    measurementClicked: () -> Unit,
    timeframeClicked: () -> Unit,
    unitClicked: () -> Unit,
    amountUpdated: (Int) -> Unit,
    deleteClicked: () -> Unit,
) {
    // This state object is remembered for this call site, so it outlives the
    // GoalEditConstraintContent instance that is rebuilt on every recomposition.
    val contentTracker = remember { mutableStateOf(Unit) }
    // Passes a no-op lambda for onHelpersChanged and 0 for changed. Content is called on the new
    // instance immediately, so its layout goes into this scope during the current composition.
    GoalEditConstraintContent(
        contentTracker,
        this,
        {},
        state,
        measurementClicked,
        timeframeClicked,
        deleteClicked,
        amountUpdated,
        unitClicked,
        0
    ).Content()
}
