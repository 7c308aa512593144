/*
 * A stepper control: a minus button, a centered formatted number and a plus button in one row. The
 * caller owns the value: each tap reports value minus or plus one through onValueChange, and the
 * number only changes when the caller passes the new value back in, as the preview does with
 * remembered state. Optional bounds disable the button at a limit and choose a separate formatter
 * for the minimum and maximum values. A filled circle is drawn behind each icon only when
 * backgroundColor is specified, which by default happens in dark theme.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.white

/**
 * formatMinValue defaults to formatValue, while formatMaxValue defaults to the overflow_formatted
 * string resource, filled with the plain number.
 */
@Composable
fun SenseStepper(
    value: Int,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    size: StepperSize = StepperSize.Large,
    minValue: Int? = null,
    maxValue: Int? = null,
    formatValue: @Composable (Int) -> String = { it.toString() },
    formatMinValue: @Composable (Int) -> String = formatValue,
    formatMaxValue: @Composable (Int) -> String = {
        stringResource(com.brasarix.strings.R.string.overflow_formatted, it.toString())
    },
    enabledColor: Color = SenseMaterialTheme.semanticColors.survey.stepperEnabledBackground,
    disabledColor: Color = SenseMaterialTheme.semanticColors.survey.stepperDisabledBackground,
    backgroundColor: Color = if (SenseMaterialTheme.colors.isDark) white else Color.Unspecified,
) {
    // A null bound means no limit in that direction. The comparisons are strict, so with minValue
    // 1 and value 1, canDecrement is false. A value already below minValue also disables minus,
    // but plus stays enabled.
    val canDecrement = minValue == null || value > minValue
    val canIncrement = maxValue == null || value < maxValue

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(size.iconSize)) {
            if (backgroundColor != Color.Unspecified) {
                // The radius subtracts 1dp before halving, so the circle's diameter is 1dp smaller
                // than the box, leaving half a dp free on each side. For example, a 24dp box gives
                // an 11.5dp radius.
                Canvas(modifier = Modifier.size(size.iconSize)) {
                    drawCircle(
                        color = backgroundColor,
                        radius = (this.size.minDimension - 1.dp.toPx()) / 2f,
                    )
                }
            }
            // clip comes before clickable, so the touch ripple stays circular. The callback does
            // not clamp value - 1, so the lower bound is kept only by disabling the click through
            // canDecrement.
            Icon(
                painter = painterResource(com.brasarix.drawables.R.drawable.icons_navigation_remove),
                contentDescription = stringResource(com.brasarix.strings.R.string.content_description_minus),
                modifier = Modifier
                    .size(size.iconSize)
                    .clip(CircleShape)
                    .clickable(
                        enabled = canDecrement,
                        role = Role.Button,
                        onClick = { onValueChange(value - 1) },
                    ),
                tint = if (canDecrement) enabledColor else disabledColor,
            )
        }

        // The minValue branch is checked first, so when minValue equals maxValue the min formatter
        // wins. With bounds 1 and 10, a value of 10 uses formatMaxValue and a value of 5 uses
        // formatValue.
        val formattedValue = when {
            minValue != null && value == minValue -> formatMinValue(value)
            maxValue != null && value == maxValue -> formatMaxValue(value)
            else -> formatValue(value)
        }

        // The fixed width keeps the plus button from shifting as the number of digits changes.
        Text(
            text = formattedValue,
            modifier = Modifier.width(size.numberWidth),
            textAlign = TextAlign.Center,
            style = size.numberTextStyle(),
        )

        // This mirrors the minus button, with the same circle drawing and an unclamped value + 1
        // guarded by canIncrement.
        Box(modifier = Modifier.size(size.iconSize)) {
            if (backgroundColor != Color.Unspecified) {
                Canvas(modifier = Modifier.size(size.iconSize)) {
                    drawCircle(
                        color = backgroundColor,
                        radius = (this.size.minDimension - 1.dp.toPx()) / 2f,
                    )
                }
            }
            Icon(
                painter = painterResource(com.brasarix.drawables.R.drawable.icons_navigation_add),
                contentDescription = stringResource(com.brasarix.strings.R.string.content_description_plus),
                modifier = Modifier
                    .size(size.iconSize)
                    .clip(CircleShape)
                    .clickable(
                        enabled = canIncrement,
                        role = Role.Button,
                        onClick = { onValueChange(value + 1) },
                    ),
                tint = if (canIncrement) enabledColor else disabledColor,
            )
        }
    }
}

@Preview
@Composable
private fun SenseStepper_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Basic stepper with min and max
        var prizes by remember { mutableStateOf(1) }
        // Starting at the minimum of 1, the minus button is disabled on first display.
        SenseStepper(
            value = prizes,
            onValueChange = { prizes = it },
            minValue = 1,
            maxValue = 10,
        )

        // Stepper without max limit
        var categories by remember { mutableStateOf(0) }
        // With no bounds, both buttons always stay enabled, formatValue is always used, and the
        // value can go below zero.
        SenseStepper(
            value = categories,
            onValueChange = { categories = it },
        )
    }
}
