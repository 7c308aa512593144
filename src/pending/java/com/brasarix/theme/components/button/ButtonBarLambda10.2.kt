package com.brasarix.theme.components.button

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Calls run in order, so the two nav bar column previews render in this order.
 */
@Composable
@ExperimentalMaterial3Api
internal fun ButtonBarLambda10() {
    PreviewNavBarColumn(
        ComposableSingletonsButtonBar.lambda8
    )
    PreviewNavBarColumn(
        ComposableSingletonsButtonBar.lambda9
    )
}
