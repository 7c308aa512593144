package com.brasarix.goals

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun GoalsFragmentPreview7() {
    // Only isLoading is set to false, so the screen shows its loaded view with the default goal
    // lists.
    GoalsScreen(
        state = GoalsViewModel.GoalsState(isLoading = false),
        onBackPressed = GoalsFragmentPreview7Callback1,
        updateHomeGoal = GoalsFragmentPreview7Callback2,
        onSenseNotificationsClicked = GoalsFragmentPreview7Callback3,
        onRemoveGoalSuccessful = GoalsFragmentPreview7Callback4
    )
}
