/*
 * Renders the stats block of the goal edit screen as a composable function object: the title and
 * note come from the GoalEditState given at construction, and the stats list comes per call. It
 * shows an uppercased title, a 15dp gap, one StatRow per stat and an optional note. If the title
 * is null or empty, nothing is drawn, even when stats is non-empty.
 */
package com.brasarix.goals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import java.util.Locale

internal class GoalEditStatsSection(
    private val state: GoalEditViewModel.GoalEditState,
) : @Composable (List<GoalEditViewModel.GoalStat>) -> Unit {

    @Composable
    override fun invoke(stats: List<GoalEditViewModel.GoalStat>) {
        val statTitle = state.statTitle
        if (!statTitle.isNullOrEmpty()) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Locale.ROOT keeps the uppercasing the same on every device, so a Turkish locale
                // still turns "i" into "I".
                Text(
                    text = statTitle.uppercase(Locale.ROOT),
                    style = SenseTheme.typography.header.h5
                )
                Spacer(
                    modifier = Modifier.height(15.dp)
                )
                // Rows keep list order. An empty list leaves just the title and spacer.
                stats.forEach { statRowData ->
                    StatRow(
                        stat = statRowData
                    )
                }
                val statNote = state.statNote
                // The note sits 15dp below the last row, or below the spacer when there are no
                // rows, and is formatted through the note_colon string resource.
                if (!statNote.isNullOrEmpty()) {
                    Text(
                        text = stringResource(R.string.note_colon, statNote),
                        modifier = Modifier.padding(top = 15.dp),
                        style = SenseTheme.typography.paragraph.tertiary
                    )
                }
            }
        }
    }
}
