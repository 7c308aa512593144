package com.brasarix.androidclient.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.theme.templates.ErrorScreen

@Composable
fun SenseErrorScreen(
    errorState: SenseErrorState
) {
    // The action and secondary button texts are null when their resource id is null, so the
    // template receives no text for them.
    ErrorScreen(
        header = stringResource(errorState.header),
        description = stringResource(errorState.description),
        action = errorState.action?.let {
            stringResource(id = it)
        },
        primaryButton = stringResource(errorState.primaryButton),
        onPrimaryButtonClick = errorState.onPrimaryButtonClick,
        secondaryButton = errorState.secondaryButton?.let {
            stringResource(id = it)
        },
        onSecondaryButtonClick = errorState.onSecondaryButtonClick
    )
}
