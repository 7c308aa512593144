package com.brasarix.theme.components.button

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brasarix.theme.SenseMaterialTheme

// Groups where one label is long enough to wrap.
internal val horizontalButtonGroupLongLabelsPreview: @Composable () -> Unit = {
  Text("Large", style = SenseMaterialTheme.typography.body.body)
  SenseHorizontalButtonGroup(
    "Left Longer Label that will wrap to multiple lines",
    "Right",
    LongLeftLabelGroupLeftClick,
    LongLeftLabelGroupRightClick,
    Modifier,
    SenseHorizontalButtonSize.Large,
    SenseHorizontalButtonStyle.Primary,
  )
  Text("Medium", style = SenseMaterialTheme.typography.body.body)
  SenseHorizontalButtonGroup(
    "Left",
    "Right Longer Label that will wrap to multiple lines",
    LongRightLabelGroupLeftClick,
    LongRightLabelGroupRightClick,
    Modifier,
    SenseHorizontalButtonSize.Medium,
    SenseHorizontalButtonStyle.Primary,
  )
}
