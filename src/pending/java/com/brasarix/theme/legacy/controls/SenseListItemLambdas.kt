/*
 * Gathers composable slot lambdas for list item content as fields of one object, so each lambda is
 * created once and the same instance is reused on every read. Six fields build a Text or Icon
 * inline. The other five reuse the top-level values SenseListItemLambda1, SenseListItemLambda8,
 * SenseListItemLambda9, SenseListItemLambda10 and SenseListItemLambda11.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

object SenseListItemLambdas {
    internal val lambda_1: @Composable() () -> Unit = SenseListItemLambda1

    /**
     * A single line of label text; text wider than the space ends in an ellipsis instead of
     * wrapping.
     */
    internal val lambda_2: @Composable() () -> Unit = @Composable {
        Text(
            "List Item LongLabel",
            overflow = TextOverflow.Ellipsis, 
            maxLines = 1
        )
    }

    /**
     * Arrow icon from the default filled icon set.
     */
    internal val lambda_3: @Composable() () -> Unit = @Composable {
        Icon(
            Icons.Default.ArrowForward, 
            contentDescription = ""
        )
    }

    internal val lambda_4: @Composable() () -> Unit = @Composable {
        Icon(
            Icons.Default.Person, 
            contentDescription = "Test"
        )
    }

    /**
     * Same one-line ellipsis rule as lambda_2, with a longer string that is more likely to be cut
     * off.
     */
    internal val lambda_5: @Composable() () -> Unit = @Composable {
        Text(
            "List Item asdfasdf asdfasdfasdf asdfsadf",
            overflow = TextOverflow.Ellipsis, 
            maxLines = 1
        )
    }

    /**
     * Same content as lambda_3, kept as a separate field.
     */
    internal val lambda_6: @Composable() () -> Unit = @Composable {
        Icon(
            Icons.Default.ArrowForward, 
            contentDescription = ""
        )
    }

    /**
     * Same content as lambda_4, kept as a separate field.
     */
    internal val lambda_7: @Composable() () -> Unit = @Composable {
        Icon(
            Icons.Default.Person, 
            contentDescription = "Test"
        )
    }

    internal val lambda_8: @Composable() () -> Unit = SenseListItemLambda8

    internal val lambda_9: @Composable() () -> Unit = SenseListItemLambda9

    internal val lambda_10: @Composable() () -> Unit = SenseListItemLambda10

    internal val lambda_11: @Composable() () -> Unit = SenseListItemLambda11
}
