package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Primary and secondary groups, each in large and medium size.
internal val horizontalButtonGroupStylesPreview: @Composable () -> Unit = {
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    LargePrimaryGroupLeftClick,
    LargePrimaryGroupRightClick,
    Modifier,
    SenseHorizontalButtonSize.Large,
    SenseHorizontalButtonStyle.Primary,
  )
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    MediumPrimaryGroupLeftClick,
    MediumPrimaryGroupRightClick,
    Modifier,
    SenseHorizontalButtonSize.Medium,
    SenseHorizontalButtonStyle.Primary,
  )
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    LargeSecondaryGroupLeftClick,
    LargeSecondaryGroupRightClick,
    Modifier,
    SenseHorizontalButtonSize.Large,
    SenseHorizontalButtonStyle.Secondary,
  )
  SenseHorizontalButtonGroup(
    "Left",
    "Right",
    MediumSecondaryGroupLeftClick,
    MediumSecondaryGroupRightClick,
    Modifier,
    SenseHorizontalButtonSize.Medium,
    SenseHorizontalButtonStyle.Secondary,
  )
}
