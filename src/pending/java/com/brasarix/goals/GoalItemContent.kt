/*
 * Composes one goal row inside a constraint layout: the description with its predicate, the period
 * beneath it, the quantity beside it and a toggle at the right edge. Each pass marks the tracker,
 * claims the composition source if it is unset, clears the scope and constrains the four children.
 * It then schedules GoalItemSideEffect to snapshot the resulting constraints into the caller's
 * states or channel.
 */
package com.brasarix.goals

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.brasarix.goals.models.Goal
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseToggle
import kotlinx.coroutines.channels.Channel

internal class GoalItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val goal: Goal,
    private val onGoalToggled: (goal: Goal, isActive: Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already recorded on an earlier pass
        // stays.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes this pass's refs and constraints replace the previous
        // composition's rather than add to them.
        scope.reset()
        val (type, time, quantity, toggle) = scope.createRefs()
        with(scope) {
            // The description text takes the constraints named for time, so it sits at the top and
            // above the period text.
            Text(
                text = stringResource(
                    R.string.type_predicate,
                    goal.description,
                    goal.predicate
                ),
                style = SenseTheme.typography.paragraph.primary,
                modifier = Modifier.constrainAs(
                    ref = type,
                    constrainBlock = remember(time) { GoalItemTimeConstraints(time) }
                )
            )
            Text(
                text = goal.period,
                style = SenseTheme.typography.paragraph.tertiary,
                modifier = Modifier.constrainAs(
                    ref = time,
                    constrainBlock = remember(type) { GoalItemTypeConstraints(type) },
                )
            )
            Text(
                text = goal.displayQuantity,
                style = SenseTheme.typography.number.medium,
                modifier = Modifier.constrainAs(
                    ref = quantity,
                    constrainBlock = remember(type) { GoalItemQuantityConstraints(type) }
                )
            )
            // The handler is remembered per callback and goal, so a new goal yields a new handler;
            // the toggle constraints are a shared object and need no remember.
            SenseToggle(
                checked = goal.isActive,
                onCheckedChange = remember(onGoalToggled, goal) { GoalItemToggleHandler(onGoalToggled, goal) },
                modifier = Modifier
                    .constrainAs(
                        ref = toggle,
                        constrainBlock = GoalItemToggleConstraints,
                    ),
            )
        }
        // Runs after each successful composition, once this pass's constraints are recorded in the
        // scope.
        SideEffect(GoalItemSideEffect(scope, start, end, channel))
    }
}
