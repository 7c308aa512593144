/*
 * Two overloads of a Material 3 alert dialog. The slot-based one forwards every slot to
 * AlertDialog and takes the container, title and text colours from the theme's semantic colours.
 * The string-based one builds a single text-button confirm slot plus a text title and body, then
 * delegates to the first.
 */
package com.brasarix.theme.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.button.SenseTextButtonM3

/**
 * Material 3's alert dialog in the app's colours. A tap outside or back calls onDismissRequest.
 */
@Composable
fun SenseAlertDialogM3(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) {
    // Dismiss button, title and text stay null when not given, and AlertDialog then leaves those
    // slots out.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        title = title,
        text = text,
        containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
        titleContentColor = SenseMaterialTheme.semanticColors.text.primaryText,
        textContentColor = SenseMaterialTheme.semanticColors.text.secondaryText,
    )
}

/**
 * A dialog with a title, a body and one text button.
 */
@Composable
fun SenseAlertDialogM3(
    title: String,
    body: String,
    buttonText: String,
    onButtonClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // No dismissButton is passed, so the dialog shows one button. onDismiss runs only on outside
    // taps and back.
    SenseAlertDialogM3(
        onDismissRequest = onDismiss,
        confirmButton = {
            SenseTextButtonM3(onClick = onButtonClicked) {
                Text(text = buttonText)
            }
        },
        title = { Text(text = title) },
        text = { Text(text = body) },
    )
}
