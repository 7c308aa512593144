/*
 * Renders GoalSectionHeader on its own with one drawable and one string resource, so the header
 * shows in the IDE preview on a background.
 */
package com.brasarix.goals

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun GoalSectionHeaderPreview() {
    GoalSectionHeader(
        iconResId = com.brasarix.drawables.R.drawable.device_icons_socket_color,
        title = com.brasarix.strings.R.string.usage
    )
}
