/*
 * Builds themed text inputs on top of BasicTextField. SenseTextFieldM3 draws the field inside
 * TextFieldDefaults.DecorationBox, taking its colours from senseTextFieldColors and its text
 * styles from SenseMaterialTheme typography. One interactionSource is shared by the field and the
 * decoration box, so the label style, text colour, indicator and focus callbacks all follow the
 * same focus state. SensePhoneNumberInput fixes a phone keyboard, a display-only phone number
 * transformation and a localized label, then delegates to SenseTextFieldM3. The suppression lets
 * the code call colors.textColor and colors.cursorColor below, which the library does not expose
 * publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.brasarix.compose.utils.conditional
import com.brasarix.strings.R
import com.brasarix.theme.MaterialThemeDefaultTypography
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.util.PhoneNumberVisualTransformation

/**
 * Test tags for UI tests. SensePhoneNumberInput appends PhoneNumberInputTestTag to its modifier,
 * and SenseTextFieldM3 then appends TextInputTestTag to that same modifier chain on the
 * BasicTextField.
 */
const val PhoneNumberInputTestTag = "PhoneNumberInput"
const val TextInputTestTag = "TextInput"

/**
 * Text Input Field
 * @param value value to show in the input field
 * @param onValueChange lambda to change value
 * @param modifier modifier to style and scale input
 * @param labelText text describing input
 * @param helperText text helping with input i.e. error messages
 * @param onKeyboardDone called when the keyboard Done action is triggered
 * @param trailingIcon icon e.g. close for clearing input
 * @param trailingIconDescription description of trailing icon
 * @param enabled enable input?
 * @param isError show error?
 * @param visualTransformation how input is shown in field
 * @param keyboardOptions options for keyboard
 * @param keyboardActions what to do on keyboard actions
 * @param readOnly prevent input being changed
 * @param singleLine restrict input to a single line (default true)
 * @param useDefaultSizes use default Sizes for [TextFieldDefaults]
 * @param iconStyle colour of icons
 * @param showTrailingIcon is trailing icon shown
 * @param interactionSource interaction sources (for colour/styling) [InteractionSource]
 * @param maxLines max lines for input field
 * @param minLines min lines for input field
 * @param shape for input field
 */
@Composable
fun SenseTextFieldM3(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    labelText: String = "",
    helperText: String? = null,
    onKeyboardDone: () -> Unit = {},
    trailingIcon: ImageVector? = null,
    trailingIconDescription: String? = null,
    onTrailingIconClicked: () -> Unit = {},
    enabled: Boolean = true,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions =
        remember(onKeyboardDone) { KeyboardActions(onDone = { onKeyboardDone() }) },
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    useDefaultSizes: Boolean = true,
    iconStyle: TextInputIconStyle = TextInputIconStyle.SecondaryStyle,
    showTrailingIcon: Boolean = enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape = TextFieldDefaults.shape,
    onFocus: () -> Unit = {},
    onFocusLost: () -> Unit = {},
) {
    // Color.Unspecified lets Text fall back to the content colour that the decoration box supplies
    // from colors, so the supporting text turns danger-coloured when isError is true.
    val helperTextStyle = SenseMaterialTheme.typography.body.bodyXSm.copy(color = Color.Unspecified)
    // Kept across recompositions and never reset to false. So onFocus runs on every composition
    // while the field is focused, and onFocusLost runs on every composition while it is unfocused,
    // provided it has been focused at least once before.
    var previouslyFocused by remember { mutableStateOf(false) }
    val focused by interactionSource.collectIsFocusedAsState()

    if (focused) {
        previouslyFocused = true
        onFocus()
    } else if (previouslyFocused) {
        onFocusLost()
    }

    // The label uses the larger body style only while it sits inside an empty, unfocused field,
    // and the small style once it floats above the text. Example: value "" and unfocused gives
    // body, typing "a" switches to bodyXSm, and focusing an empty field also gives bodyXSm.
    val labelTextStyle =
        if (value.isEmpty() && !focused) {
            SenseMaterialTheme.typography.body.body.copy(color = Color.Unspecified)
        } else {
            SenseMaterialTheme.typography.body.bodyXSm.copy(color = Color.Unspecified)
        }

    MaterialThemeDefaultTypography {
        // The column itself gets a plain Modifier. The caller's modifier is applied to the
        // BasicTextField below, so the caller's size and padding act on the field and not on the
        // wrapper.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // BasicTextField does not read TextFieldColors itself. The text colour is therefore
            // resolved here from enabled, isError and focused and baked into textStyle. For
            // example, a disabled field gets disabledText and an error field keeps primaryText.
            val colors = senseTextFieldColors(iconStyle = iconStyle)
            val textColor = colors.textColor(enabled, isError, focused)
            val textStyle = SenseMaterialTheme.typography.body.body.copy(color = textColor)
            // BasicTextField takes its selection highlight and handle colours from this
            // composition local, so they are provided from the same colour set.
            CompositionLocalProvider(
                LocalTextSelectionColors provides colors.textSelectionColors
            ) {
                // The decoration box receives the same value, enabled, singleLine,
                // visualTransformation and interactionSource as the field, so that its label
                // placement and state colours match what the field shows. A slot is omitted when
                // its input is missing: the label when labelText is empty, the trailing icon when
                // it is null or showTrailingIcon is false, and the supporting text when helperText
                // is null or blank. The cursor switches to the error cursor colour when isError is
                // true.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier =
                        modifier
                            .testTag(TextInputTestTag)
                            .conditional(useDefaultSizes, ifTrue = {
                                defaultMinSize(
                                    minWidth = TextFieldDefaults.MinWidth,
                                    minHeight = TextFieldDefaults.MinHeight,
                                )
                            }),
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(colors.cursorColor(isError)),
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = value,
                            innerTextField = innerTextField,
                            enabled = enabled,
                            singleLine = singleLine,
                            visualTransformation = visualTransformation,
                            interactionSource = interactionSource,
                            isError = isError,
                            label =
                                if (labelText.isNotEmpty()) {
                                    {
                                        // The label is kept to one line and ellipsized, so a long
                                        // label never changes the field's height.
                                        Text(
                                            text = labelText,
                                            overflow = TextOverflow.Ellipsis,
                                            softWrap = false,
                                            maxLines = 1,
                                            style = labelTextStyle,
                                        )
                                    }
                                } else null,
                            trailingIcon =
                                if (trailingIcon != null && showTrailingIcon) {
                                    {
                                        // The button follows enabled. Because showTrailingIcon
                                        // defaults to enabled, a disabled field hides the icon
                                        // unless the caller passes showTrailingIcon = true, in
                                        // which case the icon shows but cannot be clicked.
                                        IconButton(
                                            onClick = onTrailingIconClicked,
                                            enabled = enabled,
                                        ) {
                                            // clearAndSetSemantics replaces the icon's own
                                            // semantics. When trailingIconDescription is null, the
                                            // icon is therefore left with no description at all.
                                            Icon(
                                                modifier = Modifier
                                                    .size(24.dp)
                                                    .clearAndSetSemantics {
                                                        trailingIconDescription?.let {
                                                            contentDescription = it
                                                        }
                                                    },
                                                imageVector = trailingIcon,
                                                contentDescription = trailingIconDescription,
                                            )
                                        }
                                    }
                                } else null,
                            supportingText =
                                if (helperText != null && helperText.isNotBlank()) {
                                    { Text(text = helperText, style = helperTextStyle) }
                                } else null,
                            shape = shape,
                            colors = colors,
                        )
                    },
                )
            }
        }
    }
}

/**
 * Maps the theme's semantic colours onto every TextFieldColors state. iconStyle affects only the
 * focused, unfocused and error trailing icon colours, despite the local variable being named
 * leadingIconColors. Leading icons always use secondaryInputIcon, and a disabled trailing icon
 * always uses disabledInputIcon.
 */
@Composable
fun senseTextFieldColors(iconStyle: TextInputIconStyle): TextFieldColors =
    SenseMaterialTheme.semanticColors.let { colors ->
        val leadingIconColors =
            when (iconStyle) {
                // The two branches cover both TextInputIconStyle values used here, so each style
                // picks its own input icon colour.
                TextInputIconStyle.PrimaryStyle -> colors.input.primaryInputIcon
                TextInputIconStyle.SecondaryStyle -> colors.input.secondaryInputIcon
            }
        // In the error state only the cursor, the indicator and the supporting text change to
        // danger. The text, container, label, placeholder, prefix and suffix keep their normal
        // colours.
        TextFieldDefaults.colors(
            // Input Colours
            focusedTextColor = colors.text.primaryText,
            unfocusedTextColor = colors.text.primaryText,
            disabledTextColor = colors.text.disabledText,
            errorTextColor = colors.text.primaryText,

            // Container Colours
            focusedContainerColor = colors.input.inputBackground,
            unfocusedContainerColor = colors.input.inputBackground,
            disabledContainerColor = colors.input.disabledInputBackground,
            errorContainerColor = colors.input.inputBackground,

            // Cursor Colours
            cursorColor = colors.input.focusColor,
            errorCursorColor = colors.status.danger,

            // Indicator (outline) Colours
            focusedIndicatorColor = colors.input.focusColor,
            unfocusedIndicatorColor = colors.separator.extraBoldSeparator,
            errorIndicatorColor = colors.status.danger,
            disabledIndicatorColor = colors.separator.primarySeparator,
            focusedSupportingTextColor = colors.text.secondaryText,
            unfocusedSupportingTextColor = colors.text.secondaryText,
            disabledSupportingTextColor = colors.text.secondaryText,
            errorSupportingTextColor = colors.status.danger,
            focusedLabelColor = colors.text.secondaryText,
            unfocusedLabelColor = colors.text.secondaryText,
            disabledLabelColor = colors.text.secondaryText,
            errorLabelColor = colors.text.secondaryText,

            // Placeholder Colours
            focusedPlaceholderColor = colors.text.primaryText,
            unfocusedPlaceholderColor = colors.text.primaryText,
            disabledPlaceholderColor = colors.text.disabledText,
            errorPlaceholderColor = colors.text.primaryText,
            focusedPrefixColor = colors.text.primaryText,
            unfocusedPrefixColor = colors.text.primaryText,
            disabledPrefixColor = colors.text.disabledText,
            errorPrefixColor = colors.text.primaryText,
            focusedSuffixColor = colors.text.primaryText,
            unfocusedSuffixColor = colors.text.primaryText,
            disabledSuffixColor = colors.text.disabledText,
            errorSuffixColor = colors.text.primaryText,
            // ICons
            focusedLeadingIconColor = colors.input.secondaryInputIcon,
            unfocusedLeadingIconColor = colors.input.secondaryInputIcon,
            disabledLeadingIconColor = colors.input.secondaryInputIcon,
            errorLeadingIconColor = colors.input.secondaryInputIcon,
            focusedTrailingIconColor = leadingIconColors,
            unfocusedTrailingIconColor = leadingIconColors,
            disabledTrailingIconColor = colors.input.disabledInputIcon,
            errorTrailingIconColor = leadingIconColors
        )
    }

/**
 * Fixed configuration: always enabled, never in error, no helper text and no trailing icon. Only
 * value, onValueChange, modifier and onKeyboardDone can be set by the caller.
 */
@Composable
fun SensePhoneNumberInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onKeyboardDone: () -> Unit,
) {
    // The transformation changes only how the digits are displayed. onValueChange still receives
    // the untransformed text that the user typed.
    val visualTransformation: VisualTransformation = PhoneNumberVisualTransformation()

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Done,
    )

    // Keyed on onKeyboardDone, so a new KeyboardActions is built only when the callback instance
    // changes. Because keyboardActions is passed explicitly, SenseTextFieldM3's own onKeyboardDone
    // default is not used here.
    val keyboardActions = remember(onKeyboardDone) {
        KeyboardActions(onDone = { onKeyboardDone() })
    }

    SenseTextFieldM3(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTag(PhoneNumberInputTestTag),
        labelText = stringResource(R.string.phone_number),
        enabled = true,
        isError = false,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * Renders the phone input in light and dark themes with a ten-digit value, so the display
 * formatting from PhoneNumberVisualTransformation is visible.
 */
@PreviewLightDark
@Composable
private fun SensePhoneNumberInput_Preview() {
    SenseMaterialThemePreviewDefaults {
        SensePhoneNumberInput(
            value = "0123456789",
            onValueChange = { },
            onKeyboardDone = { },
        )
    }
}

/**
 * Shows an empty, unfocused field. The label is therefore drawn in the larger body style, and the
 * non-blank helper text appears as supporting text.
 */
@Preview(name = "Text Inputs", showBackground = true)
@Composable
fun SenseTextInput_Preview() {
    SenseMaterialThemePreviewDefaults {
        SenseTextFieldM3(
            value = "",
            onValueChange = { },
            labelText = "Lorem Ipsum",
            helperText = "Helper/Supporting text",
        )
    }
}

/**
 * Reuses SenseTextInput_Preview so the same text input is also rendered in both light and dark
 * themes.
 */
@PreviewLightDark
@Composable
private fun Inputs_Preview() {
    SenseTextInput_Preview()
}
