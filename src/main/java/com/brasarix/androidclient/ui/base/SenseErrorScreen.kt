/*
 * Renders a SenseErrorState through the theme's ErrorScreen template, resolving each string
 * resource id to text during composition.
 */
package com.brasarix.androidclient.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.theme.templates.ErrorScreen

@Composable
fun SenseErrorScreen(
    errorState: SenseErrorState
) {
    ErrorScreen(
        errorHeadline = stringResource(errorState.header),
        errorDescription = stringResource(errorState.description),
        errorAction = errorState.action?.let {
            stringResource(id = it)
        },
        errorPrimaryActionText = stringResource(errorState.primaryButton),
        onErrorPrimaryActionClicked = errorState.onPrimaryButtonClick,
        errorAlternateActionText = errorState.secondaryButton?.let {
            stringResource(id = it)
        },
        onErrorAlternateActionClicked = errorState.onSecondaryButtonClick
    )
}
