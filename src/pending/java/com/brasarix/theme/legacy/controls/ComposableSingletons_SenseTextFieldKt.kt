/*
 * Holds composable lambdas as object-level singletons, each built once when the object is first
 * accessed and then shared by every composition that reads it.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances for SenseTextField.
@Suppress("ktlint", "UNCHECKED_CAST")
object ComposableSingletons_SenseTextFieldKt {
    /**
     * Each entry wraps its block under a fixed integer key with tracking turned off.
     */
    internal val lambda1: @Composable () -> Unit =
        composableLambdaInstance(1784808321, false, ComposableSingletons_SenseTextFieldKt_1) as @Composable () -> Unit
    internal val lambda2: @Composable () -> Unit =
        composableLambdaInstance(-2039044739, false, ComposableSingletons_SenseTextFieldKt_2) as @Composable () -> Unit
    internal val lambda3: @Composable () -> Unit =
        composableLambdaInstance(-1761594901, false, ComposableSingletons_SenseTextFieldKt_3) as @Composable () -> Unit
    /**
     * Wraps the password input preview content, and the cast gives it the plain composable
     * function type.
     */
    internal val lambda4: @Composable () -> Unit =
        composableLambdaInstance(1989167873, false, SensePasswordInputPreviewContent) as @Composable () -> Unit
}
