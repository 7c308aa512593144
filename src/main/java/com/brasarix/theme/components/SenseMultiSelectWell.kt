/*
 * Wraps SenseSelectableWell with a SenseCheckboxM3 as its selected indicator. Both receive the
 * same selected flag, accent color and animation duration, delay and easing, so the checkbox and
 * the well animate in step. No state is held here: the caller owns `selected` and must feed back
 * the value reported by onCardSelected. The callback goes to both the checkbox and the well, so
 * either path reports through one handler.
 */
package com.brasarix.theme.components

import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.secondary

/**
 * selectedBorderColor doubles as the checkbox's selected color, tying both accents together;
 * expandedContent is handed through unchanged with its Boolean transition.
 */
@Composable
fun SenseMultiSelectWell(
  heading: String,
  selected: Boolean,
  modifier: Modifier = Modifier,
  description: String? = null,
  headingStyle: TextStyle = SenseMaterialTheme.typography.header.h4,
  descriptionStyle: TextStyle = SenseMaterialTheme.typography.body.bodySm.secondary,
  unselectedContentColor: Color = SenseMaterialTheme.semanticColors.survey.unselectedWellBackground,
  selectedContentColor: Color = SenseMaterialTheme.semanticColors.survey.selectedWellBackground,
  selectedBorderColor: Color = senseOrange,
  animationDuration: Int = 200,
  animationDelay: Int = 0,
  animationEasing: Easing = Ease,
  onCardSelected: (Boolean) -> Unit = {},
  expandedContent: @Composable (Transition<Boolean>) -> Unit = {},
) {
  // Well content
  SenseSelectableWell(
    heading = heading,
    selected = selected,
    modifier = modifier,
    description = description,
    selectedIndicator = {
      SenseCheckboxM3(
        checked = selected,
        onCheckedChange = onCardSelected,
        selectedColor = selectedBorderColor,
        animationDuration = animationDuration,
        animationDelay = animationDelay,
        animationEasing = animationEasing,
      )
    },
    expandedContent = expandedContent,
    headingStyle = headingStyle,
    descriptionStyle = descriptionStyle,
    unselectedContentColor = unselectedContentColor,
    selectedContentColor = selectedContentColor,
    selectedBorderColor = selectedBorderColor,
    animationDuration = animationDuration,
    animationDelay = animationDelay,
    animationEasing = animationEasing,
    onCardSelected = onCardSelected,
  )
}

@Preview
@Composable
private fun SenseSenseMultiSelectWellSelectWell_Preview() {
  SenseMaterialThemePreviewDefaults {
  }
}
