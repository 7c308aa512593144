package com.brasarix.theme.components.button

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.brasarix.theme.components.SenseScaffoldButtonBar

@Composable
@ExperimentalMaterial3Api
@ExperimentalFoundationApi
internal fun ButtonBarLambda14() {
    // Only the primary action is given. The drawer icon and scaffold content come from shared
    // lambdas.
    SenseScaffoldButtonBar(
        onPrimaryAction = ButtonBarLambda14Primary,
        primaryActionText = "Primary",
        navDrawerIcon = ComposableSingletonsButtonBar.lambda12,
        scaffoldContent = ComposableSingletonsButtonBar.lambda13
    )
}
