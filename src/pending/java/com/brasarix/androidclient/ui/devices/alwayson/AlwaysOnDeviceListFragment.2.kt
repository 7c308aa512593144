package com.brasarix.androidclient.ui.devices.alwayson

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.devices.details.AlwaysOnDeviceListLazy
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * This screen holds no state. It draws the given state and passes clicks and back presses up to
 * the caller.
 */
@Composable
@Suppress("LongMethod")
fun AlwaysOnDeviceListScreen(
    state: AlwaysOnDeviceListViewModel.State,
    onDeviceClick: (alwaysOnDeviceId: String) -> Unit,
    navigateBack: () -> Unit
) {
    SenseScaffold(
        backgroundColor = SenseMaterialTheme.semanticColors.background.groupedContainerBackground,
        navBar = {
            SenseNavBar(
                titleText = stringResource(id = R.string.always_on_devices),
                navigationIcon = {
                    SenseNavBarBackIconButton(
                        contentDescription = stringResource(id = R.string.back),
                        onClick = navigateBack
                    )
                },
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only Loading and DeviceList draw anything here. Any other state leaves the
                // column empty under the nav bar.
                if (state == AlwaysOnDeviceListViewModel.State.Loading) {
                    // fillMaxSize inside the padded column centers the bubbles in the area below
                    // the nav bar, not the whole screen.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        SenseLoadingBubbles(size = 15.dp)
                    }
                } else if (state is AlwaysOnDeviceListViewModel.State.DeviceList) {
                    // The third callback is passed as an empty lambda, so that event is ignored on
                    // this screen, while row clicks go to onDeviceClick.
                    AlwaysOnDeviceListLazy(state.stats, onDeviceClick, {})
                }
            }
        }
    )
}

/**
 * The preview shows only the Loading state. It is suppressed as unused because only the preview
 * tooling calls it.
 */
@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun AlwaysOnDeviceListScreen_Preview() {
    SenseThemePreviewDefaults {
        AlwaysOnDeviceListScreen(
            state = AlwaysOnDeviceListViewModel.State.Loading,
            onDeviceClick = {},
            navigateBack = {}
        )
    }
}
