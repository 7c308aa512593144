/*
 * Holds one prebuilt composable lambda in a singleton object; it draws SupportSettingsScreen with
 * every callback set to do nothing.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable singleton lambda backing the SupportSettingsScreen preview.
object `ComposableSingletons$SupportSettingsFragmentKt` {

    /**
     * All five handlers are empty lambdas, so back, ticket, logs, contact and share actions have
     * no effect.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal var lambda_1: (Composer, Int) -> Unit = (
        composableLambdaInstance(
            key = 1409317916,
            tracked = false,
        ) @Composable { ->
            SupportSettingsScreen(
                onBackPressed = {},
                onSubmitTicketClicked = {},
                onLogsClicked = {},
                onContactUsClicked = {},
                onShareLogsClicked = {},
            )
        }
        ) as (Composer, Int) -> Unit
}
