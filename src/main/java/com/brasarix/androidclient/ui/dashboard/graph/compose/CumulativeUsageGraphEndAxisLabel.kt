/*
 * Shows a caller-supplied label in white text within a Row, bottom-aligned; its body is identical
 * to CumulativeUsageGraphAxisLabel, so styling edits must be made in both.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brasarix.theme.color.white

@Composable
internal fun RowScope.CumulativeUsageGraphEndAxisLabel(
    axisLabel: String
) {
    Text(
        text = axisLabel,
        modifier = Modifier
            .align(Alignment.Bottom),
        color = white
    )
}
