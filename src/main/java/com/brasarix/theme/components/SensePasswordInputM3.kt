/*
 * Shows a password field built on SenseTextFieldM3 and adds a show/hide toggle. The caller owns
 * the text through value and onValueChange. This component holds only a remembered visibility
 * flag. The trailing icon flips that flag, and the flag then picks both the visual transformation
 * and the icon.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * showPasswordByDefault sets the flag only on the first composition, because remember has no key,
 * so later changes to that argument do not reset it. The keyboard is always of type Password, and
 * imeAction is passed through.
 */
@Composable
fun SensePasswordInputM3(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    helperText: String? = null,
    showPasswordByDefault: Boolean = false,
    enabled: Boolean = true,
    labelText: String = "",
    isError: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions(),
    imeAction: ImeAction = ImeAction.Default,
    onFocus: () -> Unit = {},
    onFocusLost: () -> Unit = {},
) {
    //region state
    var showPassword: Boolean by remember { mutableStateOf(showPasswordByDefault) }
    //endregion

    SenseTextFieldM3(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        labelText = labelText,
        isError = isError,
        enabled = enabled,
        visualTransformation = if (showPassword) {
            // When the password is visible, the text is drawn as typed, and the icon becomes
            // VisibilityOff to offer hiding it again.
            VisualTransformation.None
        } else {
            // When the password is hidden, each character is masked; only the display changes, so
            // onValueChange still gets the real text.
            PasswordVisualTransformation()
        },
        onTrailingIconClicked = { showPassword = !showPassword },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
        trailingIcon = if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
        helperText = helperText,
        onFocus = onFocus,
        onFocusLost = onFocusLost,
    )
}

@Preview
@Composable
private fun SensePasswordInputM3_Preview() {
    SenseMaterialThemePreviewDefaults {

    }
}
