package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Secondary groups with the two flags after the style explicitly set to false.
internal val horizontalButtonGroupSecondaryPreview: @Composable () -> Unit = {
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    ComposableSingletonsSenseHorizontalButtonGroupKt_3_1,
    ComposableSingletonsSenseHorizontalButtonGroupKt_3_2,
    Modifier,
    SenseHorizontalButtonSize.Large,
    SenseHorizontalButtonStyle.Secondary,
    false,
    false,
  )
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    ComposableSingletonsSenseHorizontalButtonGroupKt_3_3,
    ComposableSingletonsSenseHorizontalButtonGroupKt_3_4,
    Modifier,
    SenseHorizontalButtonSize.Medium,
    SenseHorizontalButtonStyle.Secondary,
    false,
    false,
  )
}
