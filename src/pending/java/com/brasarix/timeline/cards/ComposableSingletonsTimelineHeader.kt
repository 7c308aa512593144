/*
 * Holds two composable lambdas as object fields, so each is built once and every caller reuses the
 * same (Composer, Int) -> Unit instance.
 */
package com.brasarix.timeline.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas used by the timeline header.
internal object `ComposableSingletons$TimelineHeaderKt` {
    /**
     * Wraps the INSTANCE of the first lambda class with a fixed key and tracking off, then casts
     * the result to the plain function type.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -392125175,
        false,
        `ComposableSingletons$TimelineHeaderKt$1`.INSTANCE
    ) as (Composer, Int) -> Unit

    /**
     * Built the same way as lambda_1, but with its own key and class.
     */
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        510870211,
        false,
        `ComposableSingletons$TimelineHeaderKt$2`.INSTANCE
    ) as (Composer, Int) -> Unit
}
