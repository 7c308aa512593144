/*
 * Draws the list row that starts creating a goal. It is a SenseListItem with a text label and a
 * trailing add icon, placed within a lazy list item scope, and it passes taps straight to the
 * caller's addNewGoal callback.
 */
package com.brasarix.goals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseListItem

/** Add new goal item. */
@Composable
internal fun LazyItemScope.AddNewGoalItem(
    addNewGoal: () -> Unit
) {
    // The top padding comes before the background, so the 36dp gap above the row stays outside the
    // container color. The test tag lets UI tests find the row.
    SenseListItem(
        modifier = Modifier
            .padding(top = 36.dp)
            .background(SenseTheme.colors.containerBackground)
            .testTag("addNewGoal"),
        label = {
            Text(text = stringResource(id = R.string.add_new_goal))
        },
        trailing = {
            Icon(
                painter = painterResource(id = R.drawable.add_icon),
                contentDescription = stringResource(id = R.string.add_new_goal),
                modifier = Modifier.size(24.dp),
            )
        },
        onClick = addNewGoal,
    )
}
