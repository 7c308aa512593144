package com.brasarix.setup.montior.errors

import androidx.compose.foundation.background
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
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.branding.BrandedStringsConsumer
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.InfoTemplate
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * This screen holds no state. Every action is passed to the caller through the callbacks.
 */
@Composable
fun CannotFindSenseScreen(
    isWiserMode: Boolean,
    onCancelClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    SenseScaffold(
        topBar = {
            SenseNavBar {
                SenseNavBarNavButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancelClick
                )
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(SenseTheme.colors.screenBackground)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The message takes two format arguments in order, the monitor-half name and then the
            // brand name. Keep them in the order the string's placeholders expect. Both brand
            // lookups follow isWiserMode, so the header and the message always show the same
            // brand.
            InfoTemplate(
                header = stringResource(
                    R.string.cant_find_hardware,
                    stringResource(BrandedStringsConsumer.brandNameResource(isWiserMode))
                ),
                imageRes = com.brasarix.drawables.R.drawable.device_icons_sense_gray,
                imageContentDescription = stringResource(R.string.accessibility_inactive_sense_monitor),
                message = stringResource(
                    R.string.cant_find_hardware_msg,
                    stringResource(BrandedStringsConsumer.brandMonitorHalfResource(isWiserMode)),
                    stringResource(BrandedStringsConsumer.brandNameResource(isWiserMode))
                ),
                primaryButtonText = stringResource(R.string.try_again),
                secondaryButtonText = stringResource(R.string.help_support),
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }
    }
}

@Preview
@Composable
private fun CannotFindSenseScreen_Preview() {
    SenseThemePreviewDefaults {
        CannotFindSenseScreen(
            isWiserMode = false,
            onCancelClick = {},
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
    }
}

/**
 * This preview shows the branded strings used when isWiserMode is true.
 */
@Preview
@Composable
private fun CannotFindSenseScreen_WiserPreview() {
    SenseThemePreviewDefaults {
        CannotFindSenseScreen(
            isWiserMode = true,
            onCancelClick = {},
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
    }
}
