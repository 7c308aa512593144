/*
 * Holds a message screen sample built from two lambdas. lambda_1 draws an explanatory body
 * paragraph, and lambda_2 renders MessageScreen with lambda_1 in its body slot.
 */
package com.brasarix.theme.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.getSecondary

// Shared composable lambda instances for the message screen template, each keyed for the composer.
object `ComposableSingletons$MessageScreenKt` {
    /**
     * The text style is the theme's body typography with getSecondary applied to it.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = composableLambdaInstance(1209491017, false, @Composable { _: ColumnScope ->
        Text(
            "Optionally, we can add some minor additional text to help explain what\u2019s happening to the user.",
            style = SenseMaterialTheme.typography.body.body.getSecondary()
        )
    }) as @Composable ColumnScope.() -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-463839638, false, @Composable {
        // Passes an empty primaryCtaText, a no-op primaryCta and an empty footer, so only the
        // headline and body carry content.
        MessageScreen(
            headline = "Headline is a short directive sentence.",
            primaryCtaText = "",
            primaryCta = {},
            body = lambda_1,
            footer = ""
        )
    }) as @Composable () -> Unit
}
