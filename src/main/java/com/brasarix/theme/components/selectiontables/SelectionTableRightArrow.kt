/*
 * Draws a trailing chevron tinted with the theme's primary separator color; the RowScope receiver
 * allows calls only inside a Row.
 */
package com.brasarix.theme.components.selectiontables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brasarix.drawables.R
import com.brasarix.theme.SenseMaterialTheme

@Composable
fun RowScope.SelectionTableRightArrow() {
    // A null content description marks the arrow as decorative for accessibility services.
    Icon(
        painter = painterResource(R.drawable.ic_chevron_right),
        contentDescription = null,
        tint = SenseMaterialTheme.semanticColors.separator.primarySeparator,
    )
}
