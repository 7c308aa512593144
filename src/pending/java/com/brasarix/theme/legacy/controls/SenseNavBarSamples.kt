/*
 * Stacks six SenseNavBar variants in a column, each pairing a title choice with different
 * navigation and action slot content.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object SenseNavBarSamples {
    @Composable
    operator fun invoke() {
        // The default Modifier, top arrangement and start alignment place the bars in declaration
        // order from the top start edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This first bar passes no title, so SenseNavBar's own default title applies.
            SenseNavBar(
                navigationButton = { SenseNavBarRow1Leading() },
                actionButton = { SenseNavBarLongSaveButton() },
            )
            // A short title between the Cancel button and another trailing button.
            SenseNavBar(
                title = "Nav Bar",
                navigationButton = { SenseNavBarNavCancelButton() },
                actionButton = { SenseNavBarRow2Trailing() },
            )
            // Rows three to five share the same long title and differ only in their slot content.
            SenseNavBar(
                title = "Nav Bar supersuperLong Title",
                navigationButton = { SenseNavBarRow3Leading() },
                actionButton = { SenseNavBarRow3Trailing() },
            )
            SenseNavBar(
                title = "Nav Bar supersuperLong Title",
                navigationButton = { SenseNavBarRow4Leading() },
                actionButton = { SenseNavBarRow4Trailing() },
            )
            SenseNavBar(
                title = "Nav Bar supersuperLong Title",
                navigationButton = { SenseNavBarRow5Leading() },
                actionButton = { SenseNavBarDoneButton() },
            )
            // The last bar passes no action button, only the back button and the title.
            SenseNavBar(
                title = "Nav Bar supersuperLong Title",
                navigationButton = { SenseNavBarBackButton() },
            )
        }
    }
}
