/*
 * Lays out four sample mini cards in a two-column lazy grid that fills its parent, with 10 dp gaps
 * between rows and between columns. Each cell lambda already has the LazyGridItemScope receiver
 * that item expects, so it is passed straight in.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * With GridCells.Fixed(2), items fill left to right: keys 1 and 2 form the first row, 3 and 4 the
 * second. Keys must stay unique within the grid.
 */
internal val MiniCardPreviewGrid: @Composable () -> Unit = {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        content = {
            item(
                key = 1,
                content = MiniCardPreviewValueCell
            )
            item(
                key = 2,
                content = MiniCardPreviewActionCell
            )
            item(
                key = 3,
                content = MiniCardPreviewClickableCell
            )
            item(
                key = 4,
                content = MiniCardPreviewNoUnitCell
            )
        }
    )
}
