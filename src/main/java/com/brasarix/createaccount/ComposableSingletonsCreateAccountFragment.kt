package com.brasarix.createaccount

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.brasarix.strings.R
import com.brasarix.theme.templates.LongLoadingScreen

/** Loading screen shown once the account has been created; back presses are swallowed. */
val `lambda-1`: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) = { _ ->
    BackHandler {}
    LongLoadingScreen(
        stringResource(R.string.account_created),
        {},
        false,
    )
}
