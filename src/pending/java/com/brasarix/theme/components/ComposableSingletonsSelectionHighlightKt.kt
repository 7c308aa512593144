/*
 * Builds a preview of two SelectionHighlight items side by side, each showing the same color
 * lightbulb icon, on the grouped background with 20 dp padding and spacing. The Row keeps two
 * remembered booleans. Each item's press lambda flips its own flag and clears the other's, so at
 * most one item is selected at any time.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.theme.SenseMaterialTheme

internal object ComposableSingletonsSelectionHighlightKt {
  /**
   * Tint is Color.Unspecified so the drawable keeps its own colors; lambda_2 is the same icon for
   * the second item.
   */
  internal val lambda_1: @Composable () -> Unit =
    @Composable {
      Icon(
          painter =
              painterResource(
                  id =
                      R.drawable.device_icons_lightbulb_color
                  ,
              ),
          contentDescription = null,
          tint = Color.Unspecified,
      )
    }

  internal val lambda_2: @Composable () -> Unit =
    @Composable {
      Icon(
          painter =
              painterResource(
                  id =
                      R.drawable.device_icons_lightbulb_color
                  ,
              ),
          contentDescription = null,
          tint = Color.Unspecified,
      )
    }

  internal val lambda_3: @Composable () -> Unit =
    @Composable {
      Row(
          modifier =
              Modifier
                  .background(SenseMaterialTheme.semanticColors.background.groupedBackground)
                  .padding(20.dp)
          ,
          horizontalArrangement = Arrangement.spacedBy(20.dp),
          verticalAlignment = Alignment.Top,
      ) {
        // Remembered so the flags survive recomposition; sel1 starts true, so the preview opens
        // with the first item highlighted.
        var sel1 by remember { mutableStateOf(true) }
        var sel2 by remember { mutableStateOf(false) }
        // Selecting one highlight deselects the other
        SelectionHighlight(
            isSelected = sel1,
            press = remember {
              {
                // Toggling instead of setting true lets a second press on the selected item clear
                // it, e.g. sel1 goes true to false while sel2 stays false.
                sel1 = !sel1
                sel2 = false
              }
            }
            ,
            content = lambda_1,
        )
        SelectionHighlight(
            isSelected = sel2,
            press = remember {
              {
                // Mirrors the first press: pressing item two while item one is selected sets sel2
                // true and sel1 false, moving the highlight.
                sel2 = !sel2
                sel1 = false
              }
            }
            ,
            content = lambda_2,
        )
      }
    }
}
