/*
 * Lays out composable items in a grid with a fixed number of columns, filling each row from left
 * to right. VerticalGrid runs the builder lambda on a GridBuilderImpl to collect the items, then
 * Grid measures them in a SubcomposeLayout. Each item's span sets its width, and an item that
 * overflows the remaining columns starts a new row. Rows stack top to bottom, each as tall as its
 * tallest item. Spacing goes only between columns and between rows, never at the outer edges.
 */
package com.brasarix.theme.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.color.gray30
import com.brasarix.theme.color.white
import kotlin.math.max
import kotlin.math.min

@Composable
fun VerticalGrid(
  modifier: Modifier = Modifier,
  columns: Int,
  horizontalColumnSpacing: Dp = 0.dp,
  verticalRowSpacing: Dp = 0.dp,
  builderAction: GridBuilder.() -> Unit,
) {
  // The builder runs inside remember, so the item list is rebuilt only when a different
  // builderAction instance is passed in; a lambda recreated on every recomposition rebuilds it
  // each time.
  val gridBuilder = remember(builderAction) { GridBuilderImpl().also { it.builderAction() } }
  Grid(
      gridBuilder,
      columns,
      modifier,
      horizontalColumnSpacing = horizontalColumnSpacing,
      verticalRowSpacing = verticalRowSpacing,
  )
}

@Composable
private fun Grid(
    impl: GridBuilderImpl,
    columns: Int,
    modifier: Modifier,
    horizontalColumnSpacing: Dp = 0.dp,
    verticalRowSpacing: Dp = 0.dp
) {
  val horizontalColumnSpacingPx = with(LocalDensity.current) { horizontalColumnSpacing.toPx() }
  val verticalRowSpacingPx = with(LocalDensity.current) { verticalRowSpacing.toPx() }
  // Gaps sit only between columns, so there are columns - 1 of them; with 3 columns and 10px
  // spacing this is 20px.
  val horizontalColumnSpacingPxTotal = horizontalColumnSpacingPx * (columns - 1)

  return SubcomposeLayout(modifier) { constraints ->
    val looseConstraints =
        Constraints(
            maxWidth = constraints.maxWidth,
            maxHeight = constraints.maxHeight,
        )

    // Width left for the cells themselves once the gaps are removed, e.g. 320 - 20 = 300px.
    val totalSize = looseConstraints.maxWidth - horizontalColumnSpacingPxTotal

    val rows = mutableListOf<List<Placeable>>()
    var indexCount = 0
    var maxHeight = 0
    while (indexCount < impl.list.size) {
      val rowResult = mutableListOf<Placeable>()
      var usedSpan = 0
      // Fill the row until the columns are used up; an item that doesn't fit starts the next row.
      while (usedSpan < columns && indexCount < impl.list.size) {
        val item = impl.list[indexCount]

        // The span lambda receives the number of columns still free in this row and the total
        // column count.
        val span = item.span(GridItemSpanScope(columns - usedSpan, columns))
        if (span > columns) {
          error("Cannot create a column of width $span when max columns is $columns")
        }
        usedSpan += span
        // An overflowing item is not counted, because indexCount is not advanced, so it is retried
        // as the first item of the next row.
        if (usedSpan > columns) {
          break
        }

        // A spanning item also absorbs the gaps it covers: with 300px over 3 columns and 10px
        // spacing, span 1 gives 100px and span 2 gives 200 + 10 = 210px.
        val width = totalSize * span / columns + (horizontalColumnSpacingPx * (span - 1))

        // Each item gets its own slot keyed by its index, and only its first measurable is
        // measured, at exactly this width and with no minimum height.
        val result =
            subcompose(indexCount, item.content)
                .firstOrNull()
                ?.measure(
                    looseConstraints.copy(
                        minWidth = width.toInt(),
                        maxWidth = width.toInt(),
                    )
                )
        // Content that emits nothing adds no placeable, but its span still counts toward the row.
        if (result != null) {
          rowResult += result
        }
        indexCount++
      }
      rows.add(rowResult)
      maxHeight += rowResult.maxOfOrNull { it.measuredHeight } ?: 0
    }

    val placementBlock: Placeable.PlacementScope.() -> Unit = {
      var top = 0
      rows.forEachIndexed { index, row ->
        var left = 0
        row.forEach { placeable ->
          placeable.place(left, top)
          // The next item starts after this one's width plus one column gap, truncated to whole
          // pixels.
          left += (placeable.width + horizontalColumnSpacingPx).toInt()
        }
        top +=
            (row.maxOfOrNull { it.measuredHeight } ?: 0).let { measureHeight ->
              if (index + 1 >= rows.size) {
                measureHeight
              } else {
                (measureHeight + verticalRowSpacingPx.toInt())
              }
            }
      }
    }
    // Height is the sum of the row heights plus the gaps between rows, clamped between the
    // incoming minimum and maximum; for example, two 80px rows with a 10px gap give 170px.
    val height =
        min(
            max(maxHeight + (verticalRowSpacingPx * (rows.size - 1)).toInt(), constraints.minHeight),
            constraints.maxHeight,
        )

    // The grid always takes the full incoming maximum width, whatever its rows use.
    layout(constraints.maxWidth, height, placementBlock = placementBlock)
  }
}

/**
 * Shows six single-span items with 10dp spacing, using column counts from
 * GridColumnsPreviewProvider.
 */
@Preview @Composable
private fun VerticalGrid_Preview(
    @PreviewParameter(GridColumnsPreviewProvider::class) columns: Int
) {
  @Composable
  fun ExampleItem(text: String) =
      Box(
          modifier =
              Modifier
                  .height(height = 80.dp)
                  .background(
                      color = white,
                      shape = RoundedCornerShape(20.dp),
                  )
                  .padding(all = 20.dp),
          contentAlignment = Alignment.Center,
      ) {
        Text(text)
      }

  VerticalGrid(
      modifier = Modifier.fillMaxSize().background(gray30),
      columns = columns,
      horizontalColumnSpacing = 10.dp,
      verticalRowSpacing = 10.dp,
      builderAction = {
        repeat(6) { index -> addItem({ 1 }) { ExampleItem("Item ${index + 1}") } }
      },
  )
}

/**
 * Shows three single-span texts filling one three-column row inside a padded, rounded box.
 */
@Preview @Composable
private fun LayoutExample_Preview() =
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = white,
                    shape = RoundedCornerShape(20.dp),
                )
                .padding(all = 20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
      VerticalGrid(
          modifier = Modifier.background(color = white),
          columns = 3,
          horizontalColumnSpacing = 10.dp,
          builderAction = {
            addItem({ 1 }) { Text("First") }
            addItem({ 1 }) { Text("Second") }
            addItem({ 1 }) { Text("Third") }
          },
      )
    }
