/*
 * Shows the R.string.trending_to template in the theme's usageGraph colour.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme

@Composable
internal fun CumulativeUsageGraphTrendingTo(
    trendingValue: String
) {
    // trendingValue fills the resource's format argument as given; any number formatting must
    // happen before this call.
    Text(
        text = stringResource(id = R.string.trending_to, trendingValue),
        color = SenseTheme.colors.usageGraph,
    )
}
