/*
 * Renders a digit-only code entry field as a row of separate character boxes. A BasicTextField
 * keeps only the digits from each edit and refuses any edit that would exceed maxLength. Its
 * decoration does not show the text itself and draws one box per allowed character. InnerOTP
 * measures the real text field at zero size, so the field still takes focus and keyboard input
 * while only the boxes are visible. The caller owns the value and must pass back what
 * onValueChange reports, or the boxes will not change.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.transparent

/**
 * Tag attached to the text field's modifier so tests can find the input.
 */
const val SenseOTPInputTestTag: String = "SenseOTPInput"

@Composable
public fun SenseOTPInput(
    value: String,
    onValueChange: (String) -> Unit,
    maxLength: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = SenseMaterialTheme.typography.numeric.n2,
) {
    BasicTextField(
        value = value,
        onValueChange = { current ->
            val digits: String = current.filter(Char::isDigit)
            if (digits.length <= maxLength) onValueChange(digits)
        },
        modifier = modifier.testTag(tag = SenseOTPInputTestTag),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        textStyle = textStyle,
        singleLine = true,
        decorationBox = { innerTextField: @Composable () -> Unit ->
            InnerOTP(value, textStyle, innerTextField, maxLength)
        },
    )
}

/**
 * Draws one fixed 48 by 56 dp rounded cell with a 2 dp border. A null char leaves the cell empty.
 */
@Composable
private fun OTPCharBox(
    isHighlighted: Boolean,
    char: Char?,
    textStyle: TextStyle,
) {
    Box(
        modifier = Modifier
            .background(
                color = transparent,
                shape = RoundedCornerShape(10.dp),
            )
            .width(48.dp)
            .height(56.dp)
            .border(
                width = 2.dp,
                color = if (isHighlighted) {
                    // The stronger separator colour marks the cell where the next digit will go.
                    SenseMaterialTheme.semanticColors.separator.extraBoldSeparator
                } else {
                    SenseMaterialTheme.semanticColors.separator.primarySeparator
                },
                shape = RoundedCornerShape(10.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The Text is composed only when a character exists for this position.
        char?.apply {
            Text(
                text = this.toString(),
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    }
}

@Composable
private fun InnerOTP(
    value: String,
    textStyle: TextStyle,
    innerTextField: @Composable () -> Unit,
    maxLength: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
) {
    // Throws IllegalStateException for a maxLength below 1, before any layout work.
    check(maxLength >= 1) { "InnerOTP maxLength must be at least 1" }
    SubcomposeLayout { constraints ->
        // The real text field is measured at zero size so only the character boxes are visible.
        val noConstraints = Constraints(maxWidth = 0, maxHeight = 0)
        // The field is composed before the row and placed first, so it stays in the layout and
        // keeps handling input despite having no visible size.
        val zeroPlaceables = subcompose("zero") {
            innerTextField()
        }.map { it.measure(noConstraints) }
        val placeables = subcompose("row") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Example: with value "12" and maxLength 4, the cells show '1', '2', blank and
                // blank, and cell 2 is highlighted. Once value.length equals maxLength, no cell is
                // highlighted.
                for (i in 0 until maxLength) {
                    OTPCharBox(
                        isHighlighted = value.length == i,
                        char = value.getOrNull(i),
                        textStyle = textStyle,
                    )
                }
            }
        }.map { it.measure(constraints) }
        // The layout takes its size only from the row. The zero-size field adds nothing, and an
        // empty list falls back to 0.
        val maxWidth = placeables.maxOfOrNull { it.width } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        layout(
            width = maxWidth,
            height = maxHeight,
        ) {
            zeroPlaceables.forEach { it.placeRelative(0, 0) }
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

@Preview
@Composable
private fun SenseOTPInput_Preview() {
    SenseMaterialThemePreviewDefaults {
        // The preview holds the entered text in local state so typing updates the boxes.
        var value by remember { mutableStateOf("") }
        SenseOTPInput(
            value = value,
            onValueChange = { value = it },
            maxLength = 5,
        )
    }
}
