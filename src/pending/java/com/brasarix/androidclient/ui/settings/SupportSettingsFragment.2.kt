package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Holds no state of its own. Each row and the back icon only invoke the callback passed in by the
 * caller.
 */
@Composable
internal fun SupportSettingsScreen(
    navigateBack: () -> Unit,
    navigateToHelpCenter: () -> Unit,
    navigateToContactSupport: () -> Unit,
    navigateToLearn: () -> Unit,
    navigateToWalkThrough: () -> Unit,
) {
    // paddingValues from the scaffold is applied before fillMaxSize and verticalScroll, so the
    // scrolling area starts below the nav bar instead of sliding under it.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                titleText = stringResource(R.string.support),
                navigationIcon = { SenseNavBarBackIconButton(onClick = navigateBack) }
            )
        }
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Spacers separate groups and dividers separate rows within a group: help center with
            // contact support, then the learn library with the walkthrough.
            SettingsSpacer()
            /**
             * Help Center
             */
            SettingsListItem(
                headline = stringResource(R.string.help_center),
                onClick = navigateToHelpCenter
            )

            SenseDivider()

            /**
             * Contact Support
             */
            SettingsListItem(
                headline = stringResource(R.string.contact_support),
                onClick = navigateToContactSupport
            )

            // Starts the second group, so a spacer is used here rather than a divider.
            SettingsSpacer()

            /**
             * Learn Library
             */
            SettingsListItem(
                headline = stringResource(R.string.learn_library),
                onClick = navigateToLearn
            )
            SenseDivider()
            /**
             * WalkThrough
             */
            SettingsListItem(
                headline = stringResource(R.string.walkthrough),
                onClick = navigateToWalkThrough
            )
        }
    }
}

@Composable
private fun HelpSettingsScreen_Preview() {
    SenseThemePreviewDefaults {
        // The no-op lambdas fill the five callbacks in declaration order, starting with
        // navigateBack.
        SupportSettingsScreen({}, {}, {}, {},{})
    }
}
