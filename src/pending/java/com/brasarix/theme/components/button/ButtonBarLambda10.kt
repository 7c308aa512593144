package com.brasarix.theme.components.button

import androidx.compose.runtime.Composable
import com.brasarix.theme.components.SenseScaffold

/**
 * Navigation and body slots are filled by lambda_16 and lambda_17.
 */
internal val ButtonBarLambda10: @Composable () -> Unit = {
    SenseScaffold(navigationView = ComposableSingletonsButtonBarKt.lambda_16, content = ComposableSingletonsButtonBarKt.lambda_17)
}
