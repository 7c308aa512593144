package com.brasarix.goals

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun GoalsFragmentPreview5() {
    // No state is passed, so GoalsScreen renders with its default state.
    GoalsScreen(
        onBackPressed = GoalsFragmentPreview5Callback1,
        updateHomeGoal = GoalsFragmentPreview5Callback2,
        onSenseNotificationsClicked = GoalsFragmentPreview5Callback3,
        onRemoveGoalSuccessful = GoalsFragmentPreview5Callback4
    )
}
