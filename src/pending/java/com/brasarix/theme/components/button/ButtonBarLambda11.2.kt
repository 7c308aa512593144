package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable

@Composable
internal fun ButtonBarLambda11() {
    // Content comes from a shared lambda rather than being built inline.
    SenseButtonM3PreviewColumn(
        ComposableSingletonsButtonBar.lambda10
    )
}
