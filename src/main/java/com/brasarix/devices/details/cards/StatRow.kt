/*
 * Lays out one labelled statistic as a row: a left column holds the label and an optional smaller
 * sublabel, and a caller-supplied value slot follows it. The String overload wraps its text in a
 * semibold Text and hands it to the slot version, so both share one layout.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.secondary

@Composable
fun StatRow(
    label: String,
    modifier: Modifier = Modifier,
    sublabel: String? = null,
    value: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                style =
                    SenseMaterialTheme.typography.body.body.secondary,
            )
            // A null sublabel emits no second Text, so the column holds only the label.
            if (sublabel != null) {
                Text(
                    text = sublabel,
                    style =
                        SenseMaterialTheme.typography.body.bodyXSm.secondary,
                )
            }
        }
        // The value is measured at its natural width and centred vertically against the label
        // column.
        value()
    }
}

@Composable
fun StatRow(
    label: String,
    modifier: Modifier = Modifier,
    sublabel: String? = null,
    value: String,
) {
    StatRow(label, modifier, sublabel) {
        Text(
            text = value,
            style = SenseMaterialTheme.typography.body.bodySemibold,
        )
    }
}
