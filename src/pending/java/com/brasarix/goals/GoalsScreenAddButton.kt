/*
 * Renders the add-goal button as a lazy list item whose click calls the supplied callback; the
 * item scope is received but not used.
 */
package com.brasarix.goals

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.PrimarySenseButton

internal class GoalsScreenAddButton(private val addNewGoal: () -> Unit) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The 55 dp top padding spaces the button below whatever precedes it, and the test tag
        // lets UI tests find it by that name.
        PrimarySenseButton(
            title = stringResource(R.string.add_new_goal),
            onClick = addNewGoal,
            modifier = Modifier
                .padding(top = 55.dp)
                .testTag("addNewGoal"),
        )
    }
}
