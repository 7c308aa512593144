/*
 * Looks up a string resource by id and shows it in upper case, using default text styling.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun CumulativeUsageGraphDurationLabel(
    durationLabelStrRes: Int
) {
    Text(
        text = stringResource(durationLabelStrRes).uppercase()
    )
}
