/*
 * Builds a setup-failure screen from a SetupError by adjusting some of its texts and handing
 * everything to the shared ErrorScreen template. An empty primary button text falls back to a
 * continue string. Two meter error types then replace the button label, and an invalid-auth error
 * replaces the headline. Description, action, callbacks, colours and menu items pass through
 * unchanged.
 */
package com.brasarix.createaccount.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.brasarix.analytics.ErrorType
import com.brasarix.models.offlineError
import com.brasarix.models.SetupError
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseMenuItem
import com.brasarix.theme.templates.ErrorScreen

@Composable
fun SetupErrorScreen(
    error: SetupError,
    onErrorPrimaryActionClicked: () -> Unit,
    onErrorAlternateActionClicked: (() -> Unit)? = null,
    errorAlternateActionText: String? = null,
    backgroundColor: Color = SenseMaterialTheme.semanticColors.background.defaultBackground,
    menuItems: List<SenseMenuItem> = emptyList(),
    headlineColor: Color = SenseMaterialTheme.semanticColors.text.primaryText,
    bodyColor: Color = SenseMaterialTheme.semanticColors.text.secondaryText,
) {
    // Declared var because the SENSE_AUTH_INVALID branch below may replace it.
    var headlineVal = error.headlineVal
    val descriptionVal = error.descriptionVal
    val actionVal = error.actionVal
    var primaryButtonTextVal = error.primaryButtonTextVal
    val errorTypeVal = error.errorTypeVal

    // Checks only for empty text, so a blank but non-empty string is kept as the label.
    if (primaryButtonTextVal.isEmpty()) primaryButtonTextVal = stringResource(R.string.continue_str)

    when(errorTypeVal){
        ErrorType.METER_ACCOUNT_LOCK, ErrorType.METER_SERIAL_UNKNOWN -> {
            // Runs after the fallback, so this label replaces any text from the error, empty or
            // not.
            primaryButtonTextVal = stringResource(R.string.get_help)
        }
        ErrorType.SENSE_AUTH_INVALID -> {
            // Only the headline changes here; the button keeps the text resolved above.
            headlineVal = stringResource(R.string.restart_setup)
        }
        else -> {}
    }

    ErrorScreen(
        errorHeadline = headlineVal,
        errorDescription = descriptionVal,
        errorAction = actionVal,
        onErrorPrimaryActionClicked = onErrorPrimaryActionClicked,
        errorPrimaryActionText = primaryButtonTextVal,
        onErrorAlternateActionClicked = onErrorAlternateActionClicked,
        errorAlternateActionText = errorAlternateActionText,
        backgroundColor = backgroundColor,
        menuItems = menuItems,
        headlineColor = headlineColor,
        bodyColor = bodyColor,
    )
}

@Preview
@Composable
private fun SetupErrorScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Only the required arguments are passed, so the preview shows the default colours, no
        // menu items and no alternate action.
        SetupErrorScreen(
            error = offlineError,
            onErrorPrimaryActionClicked = {
            }
        )
    }
}
