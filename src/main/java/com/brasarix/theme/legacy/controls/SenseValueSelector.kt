/*
 * Draws a tappable field: a label above a row holding an optional icon, the value and a forward
 * chevron, with a faded divider underneath. The whole column behaves as one button. Its semantics
 * announce the label and value together, and taps go to onClick without a ripple.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.theme.color.gray50
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.compose.getPainter
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple

@Composable
fun SenseValueSelector(
    label: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: String? = null,
) {
    // Joins label and value with a space so a screen reader hears both as one phrase. For example,
    // label "Unit" and value "kg" give "Unit kg".
    val selectorDescription = "$label $value"
    // mergeDescendants is false, so the child Texts keep their own semantics nodes. The button
    // role and the joined description are set on the column itself.
    Column(modifier = modifier
        .semantics(mergeDescendants = false) {
            contentDescription = selectorDescription
            role = Role.Button
        }
        .clickableWithoutRipple { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            style = SenseTheme.typography.field.label,
        )
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier) {
            // The image is drawn only when the string is non-null and not blank. An empty or
            // whitespace-only value leaves no image and no gap.
            icon?.let {
                if (icon.isNotBlank()) {
                // Padding comes after size, so the 8dp end gap sits inside the 35dp box. That
                // leaves the image 27dp wide.
                Image(it.getPainter(), contentDescription = null,
                    modifier = Modifier
                    .size(35.dp)
                    .padding(end = 8.dp))
                }
            }
            // weight(1f) gives the value all the remaining width, which pushes the chevron to the
            // row's end.
            Text(text = value,
                style = SenseTheme.typography.field.input,
                modifier = Modifier.weight(1.0f))
            // The chevron has a null description because the column's semantics already describe
            // the control.
            Icon(painterResource(id = R.drawable.icons_navigation_chevron_forward),
                contentDescription = null)
        }
        // gray50 at 70% opacity, placed 4dp below the row.
        Divider(modifier = Modifier.padding(top = 4.dp), color = gray50.copy(alpha = 0.7f))
    }
}

@Composable
@Preview("A label")
private fun DeviceTypeField_Preview() = SenseThemePreviewDefaults {

}
