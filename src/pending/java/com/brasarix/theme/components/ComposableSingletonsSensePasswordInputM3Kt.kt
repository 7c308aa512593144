/*
 * Holds two fixed composable lambdas that show the password input inside a message screen. The
 * first lays out four password fields in a column spaced 20 dp apart. The second hands that column
 * to MessageScreen as its extra content, next to the "Enter Password." title and a "Continue"
 * primary button whose click does nothing.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.theme.templates.MessageScreen

// Composable singletons, for optimization
internal object `ComposableSingletons$SensePasswordInputM3Kt` {
    /**
     * Every onValueChange here ignores its argument and every value is a constant, so typing never
     * changes what a field shows.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The fields run from empty, to filled, to filled with isError set, to filled with
            // enabled set to false.
            SensePasswordInputM3(
                value = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                placeholder = "Password"
            )

            SensePasswordInputM3(
                value = "asdf",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                placeholder = "Password"
            )

            SensePasswordInputM3(
                value = "asdf",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                isError = true,
                placeholder = "Password"
            )

            SensePasswordInputM3(
                value = "asdf",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                placeholder = "Password"
            )
        }
    }

    internal val lambda_2: @Composable () -> Unit = {
        MessageScreen(
            title = "Enter Password.",
            onClickPrimary = {},
            textPrimary = "Continue",
            extraContent = lambda_1
        )
    }
}
