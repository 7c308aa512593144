/*
 * Holds composable lambdas for the SenseDashboardMiniCards previews. Three are written inline and
 * the rest wrap other named lambdas through composableLambdaInstance. Each is a @JvmField var in
 * an object, so it is a single static field that Java can read and reassign. lambda_3 draws a card
 * with lambda_2's image as content, and lambda_4 draws the header variant.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambda instances used by the SenseDashboardMiniCard composables.
 */
object SenseDashboardMiniCardComposables {
  /**
   * Every wrapped entry gets its own fixed integer key and passes false as the tracked flag. The
   * cast, which is unchecked, types the result as taking a RowScope receiver, the Composer and an
   * Int.
   */
  @JvmField
  var lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      189702584, false, SenseDashboardMiniCardLambda1) as Function3<RowScope, Composer, Int, Unit>

  /**
   * lambda_3 reads this field only when it runs, so reassigning it changes what later renders of
   * lambda_3 show.
   */
  @JvmField
  var lambda_2: @Composable RowScope.() -> Unit = {
    Image(painter = painterResource(com.brasarix.drawables.R.drawable.device_icons_grid_color),
        contentDescription = "test", modifier = Modifier.size(
        80.dp))
  }


  @JvmField
  var lambda_3: @Composable () -> Unit = {
    SenseDashboardMiniCards(header = false, title = "Title", subtitle = "Subtitle", value =
    "value", valueUnit = "unit", valueSubtitle = "value subtitle",
        contentRendered = lambda_2
    )
  }


  /**
   * Same text as lambda_3, but with header = true and no contentRendered argument.
   */
  @JvmField
  var lambda_4: @Composable () -> Unit = {
    SenseDashboardMiniCards(header = true, title = "Title", subtitle = "Subtitle",
        value = "value", valueUnit = "unit",
        valueSubtitle = "value subtitle")
  }

  /**
   * Wraps MiniCardPreviewActionCell.
   */
  @JvmField
  var lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1745893390, false, MiniCardPreviewActionCell) as Function3<RowScope, Composer, Int, Unit>

  /**
   * lambda_6 and lambda_14 take no receiver scope, only the Composer and an Int.
   */
  @JvmField
  var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1557964260, false, MiniCardPreviewClickableCell) as Function2<Composer, Int, Unit>

  @JvmField
  var lambda_7: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      1320311418, false, MiniCardPreviewLightbulbIcon) as Function3<RowScope, Composer, Int, Unit>

  /**
   * lambda_8, lambda_10, lambda_11 and lambda_13 need a LazyGridItemScope receiver to be called.
   */
  @JvmField
  var lambda_8: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
      -845898800, false, MiniCardPreviewNoUnitCell) as Function3<LazyGridItemScope, Composer, Int, Unit>

  @JvmField
  var lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -718075343, false, MiniCardPreviewGrid) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  var lambda_10: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
      613043719, false, SenseDashboardMiniCardLambda2) as Function3<LazyGridItemScope, Composer, Int, Unit>


  @JvmField
  var lambda_11: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
      -1622001080, false, SenseDashboardMiniCardLambda3) as Function3<LazyGridItemScope, Composer, Int, Unit>

  @JvmField
  var lambda_12: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
      -893197645, false, SenseDashboardMiniCardLambda4) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  var lambda_13: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
      437921417, false, MiniCardPreviewBodyText) as Function3<LazyGridItemScope, Composer, Int, Unit>

  @JvmField
  var lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -839359038, false, MiniCardPreviewActionCard) as Function2<Composer, Int, Unit>
}
