package com.brasarix.theme.components

import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewFontScale
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.secondary

/**
 * A well for use in survey questions for single select question types
 *
 * @param heading Heading text for the well
 * @param selected whether or not the well has been selected
 * @param description Optional secondary text to describe the content
 * @param headingStyle preset [TextStyle] to use for [heading] or override with [TextStyle]
 * @param descriptionStyle preset [TextStyle] to use for [description] or override with [TextStyle]
 * @param unselectedContentColor wells will give content parents their base color, override if you need to customise
 * @param selectedContentColor the color to use when the well is selected, override if you need to customise
 * @param selectedBorderColor the border color to use when the well is selected, override if you need to customise
 * @param animationDuration change the duration for showing / hiding content
 * @param animationDelay change the delay for showing / hiding content
 * @param animationEasing change the motion of the animation
 * @param onCardSelected A listener for when the well is toggled by the user
 * @param expandedContent Composable lambda for when the well is selected
 */
@Composable
fun SenseSingleSelectWell(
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
    // The well is stateless: it never flips selected itself and only reports the requested value,
    // so the caller must pass the new state back in or nothing changes. The radio button ignores
    // the value it is given and reports !selected, so tapping the radio and tapping the well
    // always request the same value. The radio is handed the same duration, delay and easing as
    // the well so that both animate together, and selectedBorderColor doubles as its checked
    // colour so the ring matches the border.
    SenseSelectableWell(
        heading = heading,
        selected = selected,
        modifier = modifier,
        description = description,
        selectedIndicator = {
            SenseRadioButtonM3(
                selected = selected,
                onClick = { onCardSelected(!selected) },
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

@PreviewFontScale
@Composable
private fun SenseSingleSelectWell_Preview() = SenseMaterialThemePreviewDefaults {
}
