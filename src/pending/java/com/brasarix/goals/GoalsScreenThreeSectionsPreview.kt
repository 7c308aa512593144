/*
 * Previews GoalsScreen with all three goal lists filled, so every list passed to the state is
 * non-empty. The six Goal values share every field except id and enabled. The lists hold one, two
 * and three goals. Only the three lists are passed, so the other GoalsState fields keep their
 * defaults. Each callback is an object made for this preview.
 */
package com.brasarix.goals

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.goals.models.Goal
import com.brasarix.goals.models.GoalUnit
import com.brasarix.goals.models.Measurement
import com.brasarix.goals.models.TimeFrame

@Preview(showBackground = true)
@Composable
private fun GoalsScreenThreeSectionsPreview() {
    // A single home goal, disabled. Its id 42 stays distinct from the device and automation ids
    // below.
    val homeGoals = listOf(
        Goal(
            id = 42,
            enabled = false,
            name = "Test Goal",
            comparison = "under",
            quantity = "900 kwh",
            relativeTimeframe = "at end of the month",
            measurement = Measurement.USAGE,
            timeframe = TimeFrame.POINT_IN_TIME,
            unit = GoalUnit.WATTS,
            target = 900
        )
    )
    // Two device goals with ids 52 and 53, one disabled and one enabled, so both enabled values
    // appear in this list.
    val deviceGoals = listOf(
        Goal(
            id = 52,
            enabled = false,
            name = "Test Goal",
            comparison = "under",
            quantity = "900 kwh",
            relativeTimeframe = "at end of the month",
            measurement = Measurement.USAGE,
            timeframe = TimeFrame.POINT_IN_TIME,
            unit = GoalUnit.WATTS,
            target = 900
        ), Goal(
            id = 53,
            enabled = true,
            name = "Test Goal",
            comparison = "under",
            quantity = "900 kwh",
            relativeTimeframe = "at end of the month",
            measurement = Measurement.USAGE,
            timeframe = TimeFrame.POINT_IN_TIME,
            unit = GoalUnit.WATTS,
            target = 900
        )
    )
    // Three automation goals with ids 62 to 64. Only the first is disabled, so the longest list
    // mixes one false value with two true ones.
    val automationGoals = listOf(
        Goal(
            id = 62,
            enabled = false,
            name = "Test Goal",
            comparison = "under",
            quantity = "900 kwh",
            relativeTimeframe = "at end of the month",
            measurement = Measurement.USAGE,
            timeframe = TimeFrame.POINT_IN_TIME,
            unit = GoalUnit.WATTS,
            target = 900
        ), Goal(
            id = 63,
            enabled = true,
            name = "Test Goal",
            comparison = "under",
            quantity = "900 kwh",
            relativeTimeframe = "at end of the month",
            measurement = Measurement.USAGE,
            timeframe = TimeFrame.POINT_IN_TIME,
            unit = GoalUnit.WATTS,
            target = 900
        ), Goal(
            id = 64,
            enabled = true,
            name = "Test Goal",
            comparison = "under",
            quantity = "900 kwh",
            relativeTimeframe = "at end of the month",
            measurement = Measurement.USAGE,
            timeframe = TimeFrame.POINT_IN_TIME,
            unit = GoalUnit.WATTS,
            target = 900
        )
    )
    // GoalsState is built from the three lists alone. Unlike the loaded preview, isLoading is not
    // set here, so its default value applies.
    GoalsScreen(
        state = GoalsViewModel.GoalsState(
            homeGoals = homeGoals,
            deviceGoals = deviceGoals,
            automationGoals = automationGoals
        ),
        onBackPressed = GoalsScreenThreeSectionsPreviewBack,
        updateHomeGoal = GoalsScreenThreeSectionsPreviewUpdateHomeGoal,
        onSenseNotificationsClicked = GoalsScreenThreeSectionsPreviewNotificationsClick,
        onRemoveGoalSuccessful = GoalsScreenThreeSectionsPreviewGoalRemoved
    )
}
