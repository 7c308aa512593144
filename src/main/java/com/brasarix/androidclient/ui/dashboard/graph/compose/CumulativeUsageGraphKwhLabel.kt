/*
 * Shows the fixed R.string.kwh text in the theme's primary text colour inside a Row.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme

@Composable
internal fun RowScope.CumulativeUsageGraphKwhLabel() {
    // Baseline alignment lines this text up with other baseline-aligned Row children, even at
    // different font sizes.
    Text(
        text = stringResource(id = R.string.kwh),
        modifier = Modifier
            .alignByBaseline(),
        color = SenseTheme.colors.textPrimaryColor
    )
}
