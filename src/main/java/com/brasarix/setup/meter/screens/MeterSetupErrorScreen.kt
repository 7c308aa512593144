/*
 * Shows a meter-setup error through the shared ErrorScreen template, turning a possibly null
 * SetupError into display text and wiring up the button clicks. When an error type is present, it
 * reports a view event and, on a primary click, an action event before running the caller's
 * callback. The analytics dispatcher comes from a composition local and may be null. The two
 * previews render it with and without menu items.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.brasarix.analytics.ErrorViewedEvent
import com.brasarix.analytics.compose.ProvideSenseAnalyticsDispatcher
import com.brasarix.analytics.compose.LocalSenseAnalytics
import com.brasarix.models.SetupError
import com.brasarix.models.offlineError
import com.brasarix.models.SetupErrorButtons
import com.brasarix.models.defaultSetupErrorButtons
import com.brasarix.setup.meter.analytics.ErrorActionSelected
import com.brasarix.theme.components.SenseMenuItem
import com.brasarix.theme.templates.ErrorScreen

@Composable
fun MeterSetupErrorScreen(
    error: SetupError?,
    errorButtons: SetupErrorButtons = defaultSetupErrorButtons,
    onPrimaryActionClicked: () -> Unit,
    onAlternateActionClicked: (() -> Unit)? = null,
    menuItems: List<SenseMenuItem> = listOf(),
) {
    // A null error gives empty headline, description and action text instead of skipping the
    // screen.
    val headline = error?.headlineVal ?: ""
    val description = error?.descriptionVal ?: ""
    val action = error?.actionVal ?: ""
    val errorType = error?.errorTypeVal
    val dispatcher = LocalSenseAnalytics.current

    // Keyed on errorType, so the view event fires on first composition and again only when the
    // type changes, not on every recomposition.
    LaunchedEffect(key1 = errorType) {
        if (errorType != null) {
            dispatcher?.triggerEvent(ErrorViewedEvent(errorType))
        }
    }

    // The alternate button label is resolved only when both an alternate callback and a secondary
    // string resource exist; otherwise it is null.
    ErrorScreen(
        errorHeadline = headline,
        errorDescription = description,
        errorAction = action,
        onErrorPrimaryActionClicked = {
            if (errorType != null) {
                // The action event is sent before the caller's callback runs.
                dispatcher?.triggerEvent(ErrorActionSelected(errorType))
            }
            onPrimaryActionClicked()
        },
        errorPrimaryActionText = stringResource(errorButtons.primary),
        onErrorAlternateActionClicked = onAlternateActionClicked,
        errorAlternateActionText = if (onAlternateActionClicked != null && errorButtons.secondary != null) stringResource(
            errorButtons.secondary!!
        ) else null,
        menuItems = menuItems,
    )
}

@Composable
private fun SenseErrorSetupScreen_Preview() {
    ProvideSenseAnalyticsDispatcher(
        null,
        content = {
            MeterSetupErrorScreen(
                error = offlineError,
                onPrimaryActionClicked = {},
                onAlternateActionClicked = {},
                menuItems = listOf(
                    SenseMenuItem(name = "Error Screen> preview screen item", onClick = {}),
                    SenseMenuItem(name = "Error Screen> preview screen item", onClick = {}),
                )
            )
        }
    )
}

/**
 * Same as the preview above, but uses the default empty menu list.
 */
@Composable
private fun SenseErrorSetupScreen_NoMenuItems_Preview() {
    ProvideSenseAnalyticsDispatcher(
        null,
        content = {
            MeterSetupErrorScreen(
                error = offlineError,
                onPrimaryActionClicked = {},
                onAlternateActionClicked = {},
            )
        }
    )
}
