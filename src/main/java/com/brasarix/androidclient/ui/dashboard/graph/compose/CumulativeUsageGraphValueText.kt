/*
 * Shows a value string inside a Row, baseline-aligned so it shares a baseline with other
 * baseline-aligned Row children.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun RowScope.CumulativeUsageGraphValueText(
    valueText: String
) {
    Text(
        text = valueText,
        modifier = Modifier
            .alignByBaseline(),
    )
}
