/*
 * Shows a battery settings page. The fragment collects the view model's state and one-shot events,
 * and passes the state plus callbacks into a stateless screen composable. The screen has a nav bar
 * with a close button, a row that switches the battery bubble on or off, and a read-only text
 * field for each detail item. Taps go back to the view model through the callbacks. A preview
 * draws the screen with sample data.
 */
package com.brasarix.androidclient.ui.devices.edit.battery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.strings.R
import com.brasarix.strings.util.RawStringRes
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField
import com.brasarix.theme.legacy.controls.SenseToggle

@AndroidEntryPoint
class BatterySettingsFragment : Hilt_BatterySettingsFragment() {

    /**
     * The view model is scoped to this fragment, so it and its state outlive configuration changes
     * such as rotation.
     */
    private val viewModel by viewModels<BatterySettingsViewModel>()

    @Composable
    override fun BuildContent() {
        // The state is collected only while the lifecycle is at least STARTED, so the UI gets no
        // updates while it is in the background.
        val state by viewModel.state.collectAsStateWithLifecycle()
        viewModel.events.CollectAndClear {
            when (it) {
                // NavigateBack pops this fragment off the navigation back stack, which returns to
                // the previous destination.
                BatterySettingsViewModel.Event.NavigateBack -> findNavController().popBackStack()
            }
        }

        // Passing plain lambdas instead of the view model keeps the screen stateless, which lets
        // the preview build it with no-op callbacks.
        BatterySettingsScreen(
            state = state,
            setShowBatteryBubble = viewModel::setShowBatterBubble,
            navigateBack = viewModel::navigateBack,
        )
    }
}

@Composable
internal fun BatterySettingsScreen(
  state: BatterySettingsViewModel.State,
  setShowBatteryBubble: (Boolean) -> Unit,
  navigateBack: () -> Unit,
) {
  // The scaffold's padding goes on first so the content starts below the nav bar. The inner 20dp
  // vertical padding comes after verticalScroll, so it scrolls with the content.
  SenseScaffold(
    topBar = {
      SenseNavBar(title = stringResource(id = R.string.battery_settings)) {
        SenseNavBarNavButton(stringResource(R.string.close), onClick = navigateBack)
      }
    },
    content = { paddingValues ->
      Column(
        modifier = Modifier
          .padding(paddingValues)
          .fillMaxSize()
          .background(SenseTheme.colors.backgroundColor)
          .verticalScroll(rememberScrollState())
          .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // Tapping the row passes the negation of the current value (true becomes false), so the
        // whole row works like the toggle.
        SettingsListItem(
          label = stringResource(R.string.show_battery_bubble),
          trailing = {
            SenseToggle(
              checked = state.showBatteryBubble,
              onCheckedChange = setShowBatteryBubble,
            )
          },
          onClick = { setShowBatteryBubble(state.showBatteryBubble.not()) }
        )

        // The spacer keeps the toggle row apart from the read-only details below it.
        Spacer(modifier = Modifier.height(20.dp))

        // Read-only fields for each battery detail
        state.detailList.forEach { item ->
          SenseTextField(
            modifier = Modifier
              .fillMaxWidth()
              .background(SenseTheme.colors.containerBackground)
              .padding(horizontal = 15.dp, vertical = 10.dp),
            value = item.value,
            onValueChange = {},
            singleLine = true,
            enabled = false,
            label = item.label.getString(LocalContext.current),
          )
        }
      }
    }
  )
}

/**
 * The labels are wrapped in RawStringRes to match DetailItem's label type, which the screen
 * resolves with getString(context).
 */
@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun BatterySettingsScreen_Preview() {
  SenseThemePreviewDefaults {
    Surface {
      BatterySettingsScreen(
        state = BatterySettingsViewModel.State(
          detailList = listOf(
            BatterySettingsViewModel.DetailItem(RawStringRes("SW Version"), "1.11.11"),
            BatterySettingsViewModel.DetailItem(RawStringRes("Connection"), "WiFi + Ethernet"),
          ),
          showBatteryBubble = true
        ),
        setShowBatteryBubble = {},
        navigateBack = {},
      )
    }
  }
}
