package com.brasarix.createaccount

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.brasarix.strings.R
import com.brasarix.theme.templates.LongLoadingScreen

/**
 * Content for the create account graph's "Success" route: the loading screen shown once the
 * account has been created; back presses are swallowed. The graph itself shows
 * CreateAccountSuccessScreen, which draws the same.
 */
val createAccountSuccessContent: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) = { _ ->
    BackHandler {}
    LongLoadingScreen(
        stringResource(R.string.account_created),
        {},
        false,
    )
}
