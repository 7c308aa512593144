/*
 * Exposes one set of display properties over both setup error forms, so UI code can read any
 * SetupError without checking its kind. SetupErrorStrings carries ready text, while
 * SetupErrorStringRes holds resource ids that the @Composable getters resolve with stringResource,
 * so those getters work only inside composition.
 */
package com.brasarix.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.analytics.ErrorStyle
import com.brasarix.analytics.toErrorType

sealed class SetupError {
    val headlineVal @Composable get() = when (this) {
        is SetupErrorStrings -> title
        is SetupErrorStringRes -> stringResource(headline)
    }

    val descriptionVal @Composable get() = when (this) {
        is SetupErrorStrings -> errorReason
        is SetupErrorStringRes -> stringResource(description)
    }

    val actionVal @Composable get() = when (this) {
        is SetupErrorStrings -> action
        is SetupErrorStringRes -> stringResource(action)
    }

    val errorTypeVal
        get() = when (this) {
            is SetupErrorStrings -> errorType?.toErrorType()
            is SetupErrorStringRes -> errorType
        }

    val helpUrlVal
        @Composable get() = when (this) {
            is SetupErrorStrings -> helpUrl
            is SetupErrorStringRes -> helpUrl?.let { stringResource(it) } ?: ""
        }

    /**
     * Both branches default a missing style to FULL_SCREEN, so this is never null.
     */
    val errorStyleVal
        get() = when (this) {
            is SetupErrorStrings -> errorStyle ?: ErrorStyle.FULL_SCREEN
            is SetupErrorStringRes -> errorStyle ?: ErrorStyle.FULL_SCREEN
        }

    /**
     * Resource-based errors carry no primary button text and always give an empty string.
     */
    val primaryButtonTextVal
        get() = when (this) {
            is SetupErrorStrings -> primaryButtonText ?: ""
            is SetupErrorStringRes -> ""
        }
}
