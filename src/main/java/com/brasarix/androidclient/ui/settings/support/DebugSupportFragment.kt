/*
 * Shows a support settings screen with one switch for overriding the phone's maximum MTU size. The
 * fragment gets its view model through Hilt, reads the view model's state with lifecycle
 * awareness, and passes that value and the view model's callbacks into the stateless
 * DebugSupportScreen. A tap on the switch goes to the view model, which stores the setting and
 * emits new state, and that new state recomposes the switch. A back tap also goes through the view
 * model, which queues a NavigateBack event that the fragment handles by popping the back stack.
 */
package com.brasarix.androidclient.ui.settings.support

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseListItem
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseToggle

@AndroidEntryPoint
class DebugSupportFragment : Hilt_DebugSupportFragment() {

    private val viewModel: DebugSupportViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // Navigation is driven by queued view model events rather than by calling the nav
        // controller from the click handler. NavigateBack is the only event case.
        viewModel.events.CollectAndClear { event ->
            when (event) {
                DebugSupportViewModel.Event.NavigateBack -> {
                    findNavController().popBackStack()
                }
            }
        }

        // Reading .value here subscribes this composable to the state, so each new State emitted
        // after a toggle recomposes the screen with the stored flag.
        DebugSupportScreen(
            overrideMtuSize = viewModel.state.collectAsStateWithLifecycle().value.overrideMtuSize,
            overrideMtuSizeChange = viewModel::toggleOverrideMtuSize,
            onBackClick = viewModel::onBackClick
        )
    }
}

/**
 * Uses fixed values and no-op callbacks, so the preview renders without a view model.
 */
@Preview
@Composable
private fun DebugSupportScreen_Preview() {
    SenseThemePreviewDefaults {
        DebugSupportScreen(overrideMtuSize = false, overrideMtuSizeChange = {}, onBackClick = {})
    }
}

/**
 * Holds no state of its own. The switch shows whatever overrideMtuSize the caller passes in.
 */
@Composable
fun DebugSupportScreen(
    overrideMtuSize: Boolean,
    overrideMtuSizeChange: (Boolean) -> Unit,
    onBackClick: () -> Unit
) {
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(id = R.string.support),
                navigation = { SenseNavBarBackIconButton(onClick = onBackClick) }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingsSpacer()
            OptionsSection(overrideMtuSize, overrideMtuSizeChange)
        }
    }

}

@Composable
private fun OptionsSection(
    overrideMtuSize: Boolean,
    overrideMtuSizeChange: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SenseTheme.colors.containerBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.options),
                style = SenseTheme.typography.header.h2
            )
        }

        // Both the row and the switch call the same callback. For example, with overrideMtuSize
        // false, a row tap calls overrideMtuSizeChange(true), and the switch passes its new
        // checked value, also true. The shown value changes only when the caller passes back
        // updated state.
        SenseListItem(label = { Text(text = "Override Phone Max MTU Size") }, onClick = { overrideMtuSizeChange(!overrideMtuSize) }, trailing = { SenseToggle(checked = overrideMtuSize, onCheckedChange = overrideMtuSizeChange) })
    }
}
