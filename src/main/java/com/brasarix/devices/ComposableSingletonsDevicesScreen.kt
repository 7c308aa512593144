/*
 * Keeps the devices screen's composable lambdas as fields of one object, so each lambda is built
 * once and then reused. Four take a LazyItemScope receiver and serve as lazy-list item content:
 * the title, a top spacer, the empty-state view and a bottom spacer. The other four are
 * whole-screen samples. Each calls DevicesScreen with a fixed DevicesState, a device list and two
 * no-op callbacks.
 */
package com.brasarix.devices

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.models.DeviceItem
import com.brasarix.models.DeviceStage

/**
 * Shared composable lambdas of the devices screen and of its sample states.
 */
internal object ComposableSingletonsDevicesScreenKt {
  internal val titleItem: @Composable LazyItemScope.() -> Unit = {
    DevicesTitle()
  }

  /**
   * A Spacer has no content of its own, so the 32.dp top padding is its whole height, which opens
   * a 32dp gap.
   */
  internal val headerSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier.padding(top = 32.dp)
    )
  }

  internal val emptyDevicesItem: @Composable LazyItemScope.() -> Unit = {
    EmptyDevicesScreen()
  }

  /**
   * Like headerSpacerItem, the Spacer's size comes only from its padding, here 20dp at the bottom.
   */
  internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier.padding(bottom = 20.dp)
    )
  }

  /**
   * The two devices differ only in id, icon and label, and share every flag, the 653.0 value and
   * the Realtime stage. The empty callbacks make any tap in this sample do nothing.
   */
  internal val twoDevicesPreview: @Composable () -> Unit = {
    val devices = listOf(
      DeviceItem(
        "device-0",
        RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_alwayson_color),
        "Always On", false, null, false,
        false, true, false, true,
        false,
        false,
        null,
        false,
        false,
        653.0,
        DeviceStage.Realtime,
      ),
      DeviceItem(
        "device-1",
        RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_home_color),
        "Other", false, null, false,
        false, true, false, true,
        false,
        false,
        null,
        false,
        false,
        653.0,
        DeviceStage.Realtime,
      ))

    DevicesScreen(
      DevicesState(true, true, true, true, null, false, false, devices),
      {},
      {}
    )
  }

  /**
   * Passes the same first seven DevicesState arguments as twoDevicesPreview, but with emptyList()
   * in place of the two devices.
   */
  internal val noDevicesPreview: @Composable () -> Unit = {
    DevicesScreen(
      DevicesState(true, true, true, true, null, false, false, emptyList()),
      {},
      {}
    )
  }

  /**
   * Differs from noDevicesPreview only in showSurveyCTA (the third DevicesState argument) being
   * false, still with no devices.
   */
  internal val noDevicesNoSurveyPreview: @Composable () -> Unit = {
    DevicesScreen(
      DevicesState(true, true, false, true, null, false, false, emptyList()),
      {},
      {}
    )
  }

  /**
   * Differs from noDevicesNoSurveyPreview only in isLoading (the seventh DevicesState argument)
   * being true, so the pair isolates that one flag.
   */
  internal val noDevicesLoadingPreview: @Composable () -> Unit = {
    DevicesScreen(
      DevicesState(true, true, false, true, null, false, true, emptyList()),
      {},
      {}
    )
  }
}
