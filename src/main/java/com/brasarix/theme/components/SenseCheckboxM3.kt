package com.brasarix.theme.components

import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.Easing
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.SenseColorsPreviewParameterProviderM3
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.color.SenseColorsM3
import com.brasarix.theme.color.gray40
import com.brasarix.theme.color.white
import com.brasarix.theme.legacy.controls.modifiers.clearFocusOnClick

/**
 * A checkbox component.
 *
 * This component represents a two-state checkbox. Tri-state checkboxes are currently not
 * supported. A checkbox can be enabled or disabled. When disabled, the checkbox
 * doesn't respond to user interactions.
 *
 * @param checked whether the checkbox is checked or not
 * @param onCheckedChange callback that will be invoked when the checkbox is clicked.
 * Can be `null` if the entire row containing a checkbox is clickable. In that
 * case you can describe the row as a whole toggling the checkbox.
 * @param modifier optional [Modifier] for this checkbox
 * @param enabled whether the checkbox is enabled or not
 * @param selectedColor color when the box is enabled and checked
 * @param unselectedColor color when box is enabled but unchecked
 * @param disableSelectedColor color when box is disabled and checked
 * @param disabledUnselectedColor color when box is disabled and unchecked
 * @param animationDuration [Int] duration of the checkbox selected animation in milliseconds
 * @param animationDelay [Int] delay of the checkbox selected animation in milliseconds
 * @param animationEasing [Easing] easing of the checkbox selected animation
 */
@Composable
fun SenseCheckboxM3(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedColor: Color = SenseMaterialTheme.colors.primary,
    unselectedColor: Color = when {
        // The unchecked outline defaults to white on a dark theme and gray40 otherwise.
        SenseMaterialTheme.colors.isDark -> white
        else -> gray40
    },
    disableSelectedColor: Color = selectedColor,
    disabledUnselectedColor: Color = unselectedColor,
    animationDuration: Int = 200,
    animationDelay: Int = 0,
    animationEasing: Easing = Ease
) {
    // requiredSize pins the box at 22.dp even when the parent's constraints differ. Because clip
    // comes before toggleable, the press ripple stays inside the 5.dp rounded corners.
    Box(
        modifier
            .requiredSize(CheckboxSize)
            .clip(RoundedCornerShape(5.dp))
            .clearFocusOnClick(enabled)
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = {
                    if (onCheckedChange != null) {
                        // With a null callback a tap does nothing here. The checkbox only changes
                        // when the caller passes a new checked value.
                        onCheckedChange.invoke(it)
                    }
                }
            ),
        contentAlignment = Alignment.Center
    ) {

        // One transition keyed on both checked and enabled drives the alpha and the colour
        // together, so the check mark's fade and its tint change always start and end in step.
        val transition = updateTransition(getSelectableState(checked, enabled), label = "checked")
        val checkMarkAlpha by transition.animateFloat(
            transitionSpec = { tween(animationDuration, animationDelay, animationEasing) },
            label = "checkMarkAlpha"
        ) {
            // Alpha depends only on checked, so enabling or disabling never fades the check mark
            // in or out.
            when (it) {
                SelectableState.EnabledAndUnselected,
                SelectableState.DisabledAndUnselected -> 0f
                SelectableState.EnabledAndSelected,
                SelectableState.DisabledAndSelected -> 1f
            }
        }

        val animatedColor by transition.animateColor(
            transitionSpec = {
                tween(
                    durationMillis = animationDuration,
                    delayMillis = animationDelay,
                    easing = animationEasing
                )
            },
            label = "color"
        ) {
            // Colour depends on both flags. With the default disabled colours, a disabled box
            // looks the same as an enabled one.
            when (it) {
                SelectableState.EnabledAndUnselected -> unselectedColor
                SelectableState.EnabledAndSelected -> selectedColor
                SelectableState.DisabledAndUnselected -> disabledUnselectedColor
                SelectableState.DisabledAndSelected -> disableSelectedColor
            }
        }

        // The outline is forced to the full box size. The check mark below keeps its own size and
        // is centred by contentAlignment.
        Icon(
            painter = painterResource(R.drawable.input_control_checkbox_unselected),
            contentDescription = stringResource(StringsR.string.content_description_checkbox),
            modifier = Modifier.requiredSize(CheckboxSize),
            tint = animatedColor
        )

        // This is drawn after the outline, so it sits on top. At alpha 0 it stays laid out but is
        // invisible.
        Icon(
            painter = painterResource(R.drawable.input_control_checkbox_check),
            contentDescription = stringResource(StringsR.string.content_description_checkbox_checkmark),
            modifier = Modifier.alpha(checkMarkAlpha),
            tint = animatedColor
        )
    }
}

/**
 * The preview shows one checked and one unchecked box for each colour set. Each box's state is
 * held here, so tapping toggles it.
 */
@Preview
@Composable
private fun SenseCheckboxM3_Preview(
    @PreviewParameter(SenseColorsPreviewParameterProviderM3::class) colors: SenseColorsM3,
) {
    var firstIsChecked by remember { mutableStateOf(true) }
    var secondIsChecked by remember { mutableStateOf(false) }

    SenseMaterialTheme(colors = colors) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            SenseCheckboxM3(
                checked = firstIsChecked,
                onCheckedChange = { firstIsChecked = it }
            )

            SenseCheckboxM3(
                checked = secondIsChecked,
                onCheckedChange = { secondIsChecked = it }
            )
        }
    }
}

/**
 * This is shared by the box and the outline icon, so changing it resizes both.
 */
private val CheckboxSize = 22.dp
