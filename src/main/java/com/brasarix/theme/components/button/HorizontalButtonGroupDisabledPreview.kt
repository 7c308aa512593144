package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Secondary groups with both buttons disabled (the two enabled flags after the style set to false).
internal val horizontalButtonGroupDisabledPreview: @Composable () -> Unit = {
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    DisabledLargeGroupLeftClick,
    DisabledLargeGroupRightClick,
    Modifier,
    SenseHorizontalButtonSize.Large,
    SenseHorizontalButtonStyle.Secondary,
    false,
    false,
  )
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    DisabledMediumGroupLeftClick,
    DisabledMediumGroupRightClick,
    Modifier,
    SenseHorizontalButtonSize.Medium,
    SenseHorizontalButtonStyle.Secondary,
    false,
    false,
  )
}
