package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.modifiers.clearFocusOnClick

/**
 * SenseListItem automatically applies the correct text styles to its parameters as well as correct padding and margins.
 * It is different to a `Row` because the label and subLabel are always center aligned in a column and the width of the label column is not fixed.
 * The label section expands to occupy as much space as possible but can be reduced if the info or trailing content needs that space.
 *
 * @param modifier: Modifier to be applied to the layout
 * @param icon If provided, content to be rendered just left to the [label], typically an icon
 * @param label The label to display.
 * @param subLabel If provided, additional text related to this item, typically rendered slightly smaller than the [label].
 * @param subLabel2 If provided, additional text related to this item, typically rendered slightly smaller than the [label].
 * @param info If provided, content to be shown just right to the label column. Typically a button, icon or switch.
 * @param trailing If provided, content to be shown at the very end. Typically an icon.
 * @param onClick Will be called when user clicks on the item, optional. [onClick] can be null, then the item will be not clickable.
 * @param verticalAlignment Will be used to align all children elements vertically in the row
 */

@Composable
fun SenseListItem(
        modifier: Modifier = Modifier,
        icon: (@Composable () -> Unit)? = null,
        label: (@Composable () -> Unit)? = null,
        subLabel: (@Composable () -> Unit)? = null,
        subLabel2: (@Composable () -> Unit)? = null,
        info: (@Composable () -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
) {
    // The click handler is enabled only when onClick is non-null, so the safe call never sees null
    // when it runs. The row is at least 45dp tall even with a single short label.
    Row(
            modifier
                    .heightIn(min = 45.dp)
                    .clearFocusOnClick(onClick != null)
                    .clickable(enabled = onClick != null, onClick = { onClick?.invoke() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = verticalAlignment
    ) {

        // Without an icon there is no leading spacer; the column's 15dp start padding provides the
        // edge inset instead.
        if (icon != null) {
            Spacer(Modifier.width(15.dp))
            icon()
        }

        // weight(1f) gives the label column whatever width is left once the icon, info and
        // trailing content are measured, so long labels shrink instead of pushing those out. Start
        // padding is 10 after an icon (which already has 15 before it), else 15 from the edge.
        Column(
                modifier = Modifier
                        .weight(1f)
                        .padding(
                                start = if (icon != null) 10.dp else 15.dp,
                                top = 12.dp,
                                end = if (trailing != null) 10.dp else 15.dp,
                                bottom = 12.dp
                        ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
        ) {
            if (label != null) {
                ProvideTextStyle(SenseTheme.typography.paragraph.primary) { label() }
            }

            // The 2dp gap is added only with a sub label, so a lone label gets no stray space
            // below it.
            if (subLabel != null) {
                Spacer(modifier = Modifier.height(2.dp))
                ProvideTextStyle(SenseTheme.typography.paragraph.tertiary) { subLabel() }
            }

            if (subLabel2 != null) {
                Spacer(modifier = Modifier.height(2.dp))
                ProvideTextStyle(SenseTheme.typography.paragraph.tertiary) { subLabel2() }
            }

        }

        // The column's end padding still applies here, so with no trailing content the gap before
        // info is 15 + 10 = 25dp.
        if (info != null) {
            Spacer(modifier = Modifier.width(10.dp))
            ProvideTextStyle(SenseTheme.typography.paragraph.primary.copy(fontWeight = FontWeight.Bold)) { info() }
            Spacer(modifier = Modifier.width(15.dp))
        }

        // Trailing content sits 10dp after the column, or 15dp after info, and always 15dp from
        // the end edge.
        if (trailing != null) {
            trailing()
            Spacer(modifier = Modifier.width(15.dp))
        }

    }
}

@Preview(widthDp = 300, showBackground = true, heightDp = 150)
@Composable
private fun SenseListItem_Preview() {
    SenseThemePreviewDefaults {
        SenseListItem(
            icon = {
              Icon(Icons.Outlined.Person, "")
            },
            label = { Text("Sam"); },
            subLabel = { Text("Team Coach✌️ visit us in Sampletown") }
        )
    }
}
