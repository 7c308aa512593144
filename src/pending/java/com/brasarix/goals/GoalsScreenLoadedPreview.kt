/*
 * Previews GoalsScreen with a state whose isLoading is false and whose other fields keep their
 * defaults. Each callback is wired to an object made for this preview.
 */
package com.brasarix.goals

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun GoalsScreenLoadedPreview() {
    GoalsScreen(
        state = GoalsViewModel.GoalsState(isLoading = false),
        onBackPressed = GoalsScreenLoadedPreviewBack,
        updateHomeGoal = GoalsScreenLoadedPreviewUpdateHomeGoal,
        onSenseNotificationsClicked = GoalsScreenLoadedPreviewNotificationsClick,
        onRemoveGoalSuccessful = GoalsScreenLoadedPreviewGoalRemoved
    )
}
