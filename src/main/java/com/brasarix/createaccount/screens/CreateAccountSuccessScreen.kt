package com.brasarix.createaccount.screens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.templates.LongLoadingScreen

/**
 * Shown once the account exists, while the app moves on to the main screen: the loading screen
 * with its finished headline. Back presses are swallowed.
 */
@Composable
fun CreateAccountSuccessScreen() {
    BackHandler {}
    LongLoadingScreen(
        stringResource(R.string.account_created),
        {},
        false,
    )
}
