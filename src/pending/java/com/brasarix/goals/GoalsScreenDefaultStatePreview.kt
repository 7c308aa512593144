/*
 * A Compose preview that draws its background and shows GoalsScreen, passing preview callbacks for
 * back, updating the home goal, opening notifications and a successful goal removal.
 */
package com.brasarix.goals

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun GoalsScreenDefaultStatePreview() {
    GoalsScreen(
        onBackPressed = GoalsScreenDefaultStatePreviewBack,
        updateHomeGoal = GoalsScreenDefaultStatePreviewUpdateHomeGoal,
        onSenseNotificationsClicked = GoalsScreenDefaultStatePreviewNotificationsClick,
        onRemoveGoalSuccessful = GoalsScreenDefaultStatePreviewGoalRemoved
    )
}
