/*
 * Holds a composable lambda that draws a primary-only "Button" ButtonBar, whose click handler is a
 * no-op object. A same-named function draws a SenseScaffoldButtonBar with a "Primary" action. It
 * takes its nav drawer icon and its scaffold content from shared singleton lambdas.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.ExperimentalMaterial3Api
import com.brasarix.theme.components.SenseScaffoldButtonBar

internal val ButtonBarLambda14: @Composable () -> Unit = {
    ButtonBar(primaryActionText = "Button", onPrimaryActionClick = ButtonOnlySampleBarClick)
}

/**
 * Both experimental markers pass their opt-in requirements on to every caller of this function.
 */
@Composable
@ExperimentalMaterial3Api
@ExperimentalFoundationApi
internal fun ButtonBarLambda14() {
    // The scaffold content and the drawer icon are separate singleton lambdas, so either can be
    // swapped without touching the other.
    SenseScaffoldButtonBar(
        onPrimaryAction = ScaffoldButtonBarSamplePrimaryClick,
        primaryActionText = "Primary",
        navDrawerIcon = ComposableSingletonsButtonBar.lambda12,
        scaffoldContent = ComposableSingletonsButtonBar.lambda13
    )
}
