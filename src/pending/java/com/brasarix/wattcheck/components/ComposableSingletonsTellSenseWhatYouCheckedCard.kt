package com.brasarix.wattcheck.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

/**
 * Holds the singleton composable lambdas used by the TellSenseWhatYouCheckedCard file.
 */
internal object `ComposableSingletons$TellSenseWhatYouCheckedCardKt` {
    /**
     * Created once with the object, so every read returns the same lambda instance.
     */
    internal var `lambda-1`: @ComposableTarget(applier = "androidx.compose.ui.UiComposable") 
@Composable
 ColumnScope.() -> Unit = TellSenseWhatYouCheckedCardLambda1()

    /**
     * Shows the card with its default arguments.
     */
    internal var `lambda-2`: @ComposableTarget(applier = "androidx.compose.ui.UiComposable") 
@Composable
 () -> Unit = @Composable
    {
      TellSenseWhatYouCheckedCard()
    }
}
