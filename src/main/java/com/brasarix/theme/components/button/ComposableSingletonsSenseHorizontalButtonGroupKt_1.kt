package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Primary and secondary groups, each in large and medium size.
internal val horizontalButtonGroupStylesPreview: @Composable () -> Unit = {
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    ComposableSingletonsSenseHorizontalButtonGroupKt_1_1,
    ComposableSingletonsSenseHorizontalButtonGroupKt_1_2,
    Modifier,
    SenseHorizontalButtonSize.Large,
    SenseHorizontalButtonStyle.Primary,
  )
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    ComposableSingletonsSenseHorizontalButtonGroupKt_1_3,
    ComposableSingletonsSenseHorizontalButtonGroupKt_1_4,
    Modifier,
    SenseHorizontalButtonSize.Medium,
    SenseHorizontalButtonStyle.Primary,
  )
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    ComposableSingletonsSenseHorizontalButtonGroupKt_1_5,
    ComposableSingletonsSenseHorizontalButtonGroupKt_1_6,
    Modifier,
    SenseHorizontalButtonSize.Large,
    SenseHorizontalButtonStyle.Secondary,
  )
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    ComposableSingletonsSenseHorizontalButtonGroupKt_1_7,
    ComposableSingletonsSenseHorizontalButtonGroupKt_1_8,
    Modifier,
    SenseHorizontalButtonSize.Medium,
    SenseHorizontalButtonStyle.Secondary,
  )
}
