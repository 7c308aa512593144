/*
 * Holds pieces for the labs cards: a 70 dp labs icon used inside a row and a tertiary-style
 * full-width description used inside a column. It also holds two argument-free previews that
 * render the half and full labs cards.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme

// Shared content and previews of the labs dashboard cards.
internal object DashboardLabsCardComposables {

    /**
     * The RowScope receiver means this can only be invoked within a Row's content; the labs string
     * doubles as the image's accessibility description.
     */
    internal val labsIcon: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(com.brasarix.drawables.R.drawable.icons_other_labs),
            contentDescription = stringResource(com.brasarix.strings.R.string.labs),
            modifier = Modifier.size(70.dp)
        )
    }

    /**
     * The 18 dp bottom padding separates this text from whatever follows it in the column.
     */
    internal val fullWidthDescription: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(com.brasarix.strings.R.string.labs_desc_full_width),
            modifier = Modifier.padding(bottom = 18.dp),
            style = SenseTheme.typography.paragraph.tertiary
        )
    }

    internal val halfCardPreview: @Composable () -> Unit = {
        DashboardHalfLabsCard()
    }

    internal val fullCardPreview: @Composable () -> Unit = {
        DashboardFullLabsCard()
    }
}
