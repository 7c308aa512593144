package com.brasarix.goals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.compose.senseOrangeLightColors
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold

@Composable
fun GoalEditScreen(
    state: GoalEditViewModel.GoalEditState,
    measurementClicked: () -> Unit,
    timeframeClicked: () -> Unit,
    unitClicked: () -> Unit,
    amountUpdated: (Int) -> Unit,
    saveClicked: () -> Unit,
    cancelClicked: () -> Unit,
    deleteClicked: () -> Unit,
) {
    SenseScaffold(
        navBar = {
            SenseNavBar(
                actions = {
                    GoalEditCancelAction(cancelClicked)
                },
                secondaryActions = {
                    GoalEditSaveAction(saveClicked)
                }
            )
        }
    ) {
        // The content may be taller than the screen, so the layout scrolls vertically.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            GoalEditConstraints(
                state,
                measurementClicked,
                timeframeClicked,
                unitClicked,
                amountUpdated,
                deleteClicked
            )
        }
    }
}

@Composable
internal fun StatRow(
    stat: GoalEditViewModel.GoalStat
) {
    Row(
        modifier = Modifier
            .testTag("statsRow"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the description all width left over by the value and unit, pushing them
        // to the end; one ellipsized line keeps a long description from wrapping or crowding out
        // the number.
        Text(
            modifier = Modifier.weight(1f),
            text = stat.description,
            style = SenseTheme.typography.header.h3,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The unit goes either before or after the value.
        if (stat.isUnitPrefix) {
            UnitLabel(stat.unit)
        }
        // The value and unit use different number styles, so both align by baseline; the
        // description instead stays vertically centred.
        Text(
            modifier = Modifier
                .padding(start = 2.dp, end = 3.dp)
                .alignByBaseline(),
            text = stat.value,
            style = SenseTheme.typography.number.large,
        )
        // Mirrors the prefix check, so the unit is drawn exactly once.
        if (!stat.isUnitPrefix) {
            UnitLabel(stat.unit)
        }
    }
}

/**
 * Declared on RowScope so that alignByBaseline is available inside the row.
 */
@Composable
private fun RowScope.UnitLabel(unit: String) {
    Text(
        modifier = Modifier.alignByBaseline(),
        text = unit,
        style = SenseTheme.typography.number.unit,
    )
}

@PlayPreview
@Composable
private fun StatRowPreview() {
    SenseTheme(
        colors = senseOrangeLightColors
    ) {
    }
}

@PlayPreview
@Composable
private fun GoalEditScreen_Preview() = SenseThemePreviewDefaults {
}

/**
 * Lists this screen in the Showkase browser under the "Goal Screens" group.
 */
@ShowkaseComposable(
    group = "Goal Screens",
    name = "pre-goal"
)
@Composable
fun Showkase_GoalEditScreen() =
    SenseThemePreviewDefaults {
    }
