/*
 * Draws three Primary buttons in Large, Medium and Small size, each with a long label and an empty
 * click handler, so each size can be seen with more text than a one-word label.
 */
package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import kotlin.Unit

internal object LongLabelButtonsSample {
    @Composable
    fun invoke() {
        SenseButtonM3(
            text = "Perform an action that takes very lots of word-type communications to explain",
            size = SenseButtonSize.Large,
            style = SenseButtonStyle.Primary
        ) {
        }
        SenseButtonM3(
            text = "Perform an action that takes very lots of word-type communications to explain",
            size = SenseButtonSize.Medium,
            style = SenseButtonStyle.Primary
        ) {
        }
        // Small gets a shorter label than the Large and Medium buttons.
        SenseButtonM3(
            text = "Perform an action small longer",
            size = SenseButtonSize.Small,
            style = SenseButtonStyle.Primary
        ) {
        }
    }
}
