/*
 * Provides the SenseTheme (Material 2) text inputs. SenseTextField forwards every argument
 * unchanged to SenseTextFieldContent. SensePasswordInput wraps SenseTextField with its own
 * show/hide state, and senseTextFieldColors maps theme colours onto Material's TextFieldColors and
 * serves as the default colours. The text itself is never stored here: value comes from the caller
 * and edits go back out through onValueChange. The password input's only state is whether the text
 * is visible, kept in a saveable flag that it shares with its trailing icon content.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.brasarix.theme.legacy.compose.SenseTheme

/**
 * Single text field of the SenseTheme (Material 2) screens: label above, optional placeholder and
 * icons, an underline, and (when editable and no trailingIcon is given) a clear button while
 * focused.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SenseTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: @Composable () -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    showIndicatorLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = senseTextFieldColors(),
) {
    // This is a pure pass-through with named arguments, so the parameter order of
    // SenseTextFieldContent does not matter. Defaults such as the remembered
    // MutableInteractionSource and the theme colours are resolved at this call site before
    // forwarding.
    SenseTextFieldContent(
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        isError = isError,
        value = value,
        onValueChange = onValueChange,
        readOnly = readOnly,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        showIndicatorLine = showIndicatorLine,
        label = label,
        trailingIcon = trailingIcon,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
    )
}

/**
 * SenseTextField for passwords: the text is masked until the SHOW/HIDE action beside it is tapped,
 * and the keyboard is a password keyboard.
 */
@Composable
fun SensePasswordInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: @Composable () -> Unit = {},
    isError: Boolean = false,
    singleLine: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // rememberSaveable keeps the shown/hidden choice across recomposition and saved-state
    // restoration such as a configuration change. The flag starts at false (hidden) when the input
    // first enters composition.
    val passwordShown = rememberSaveable { mutableStateOf(false) }
    // SensePasswordIconContent receives the MutableState itself rather than its value, so it can
    // both read and write the flag. Its result is wrapped in a lambda that just invokes it, which
    // gives trailingIcon the shape it expects. The keyboard is forced to the password type, while
    // imeAction comes from the caller.
    SenseTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        trailingIcon = SensePasswordIconContent(passwordShown).let { icon -> { icon() } },
        isError = isError,
        visualTransformation = if (passwordShown.value) {
            // Reading passwordShown.value here ties this call to the flag, so any change
            // recomposes it: true shows the plain text, and false (the start state) masks it.
            VisualTransformation.None
        } else {
            // Masking changes only what is displayed; value and onValueChange still carry the
            // real, unmasked text.
            PasswordVisualTransformation()
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
    )
}

/** Transparent field, theme-coloured text, cursor and underline; the label in secondary text. */
@Composable
fun senseTextFieldColors(): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = SenseTheme.colors.textPrimaryColor,
    disabledTextColor = SenseTheme.colors.disabledText,
    backgroundColor = Color.Transparent,
    cursorColor = SenseTheme.colors.inputFocus,
    errorCursorColor = SenseTheme.colors.error,
    focusedIndicatorColor = SenseTheme.colors.inputFocus,
    unfocusedIndicatorColor = SenseTheme.colors.primarySeparator,
    disabledIndicatorColor = SenseTheme.colors.primarySeparator,
    errorIndicatorColor = SenseTheme.colors.error,
    leadingIconColor = SenseTheme.colors.secondaryTextColor,
    trailingIconColor = SenseTheme.colors.secondaryTextColor,
    focusedLabelColor = SenseTheme.colors.secondaryTextColor,
    unfocusedLabelColor = SenseTheme.colors.secondaryTextColor,
    disabledLabelColor = SenseTheme.colors.disabledText,
    errorLabelColor = SenseTheme.colors.error,
    placeholderColor = SenseTheme.colors.secondaryTextColor,
)
