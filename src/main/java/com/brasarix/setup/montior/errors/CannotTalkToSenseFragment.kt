/*
 * Shows the setup error screen for when the app cannot talk to the monitor, and sends the user on
 * from there. The fragment puts a stateless composable into its ComposeView and passes it three
 * callbacks. Cancel finishes the flow through the back action. Try again either scans again or
 * reconnects over Bluetooth, and help opens a support dialog. The only state the screen reads is
 * the Wiser mode setting, which picks the brand strings.
 */
package com.brasarix.setup.montior.errors

import android.os.Bundle
import android.view.View
import com.brasarix.analytics.SetupErrorCannotTalkToSense
import com.brasarix.setup.monitor.databinding.FragmentCannotTalkToSenseBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.step2scanbluetooth.ScanBluetoothFragment
import com.brasarix.setup.montior.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.settings.WISER_MODE
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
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
import com.brasarix.branding.BrandedStringsConsumer
import com.brasarix.drawables.R.drawable
import com.brasarix.strings.R.string
import com.brasarix.theme.legacy.compose.InfoTemplate
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class CannotTalkToSenseFragment :
    Hilt_CannotTalkToSenseFragment<FragmentCannotTalkToSenseBinding>(FragmentCannotTalkToSenseBinding::inflate) {
    /**
     * Hilt sets this when the fragment is injected, before onViewCreated reads it. Because it is
     * lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var theme: Theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole screen is Compose content inside the binding's ComposeView. The help callback
        // shows HelpSupportDialogFragment for error E5 and tags it with the
        // SetupErrorCannotTalkToSense analytics value.
        binding.composeView.setContent {
            SenseTheme(theme) {
                // The comparison with true turns a null setting into false, so a missing value
                // gets the non-Wiser brand strings.
                CannotTalkToSenseScreen(
                    senseSettings.fetchBlocking(WISER_MODE) == true,
                    onCancelClick = { onBackItemClick(SenseNavBar.ActionBack.Finish) },
                    onPrimaryButtonClick = {
                        // Without a known monitor serial the monitor has to be scanned for again
                        if (viewModel.monitorSerial.isNullOrEmpty()) {
                            // A null serial and an empty serial both lead here. If
                            // fragmentTransition is null, no screen change happens.
                            fragmentTransition?.replace(ScanBluetoothFragment())
                        } else {
                            // With a serial such as a non-empty string, scanning is skipped.
                            // SetupFlow.startBLE runs first, and only then does the connecting
                            // screen replace this one.
                            SetupFlow.startBLE(viewModel)
                            fragmentTransition?.replace(ConnectingToMonitorFragment())
                        }
                    },
                    onSecondaryButtonClick = {
                        HelpSupportDialogFragment.newInstance(
                            HelpSupportDialogFragment.SetupError.E5,
                            SetupErrorCannotTalkToSense
                        ).show(childFragmentManager, null)
                    })
            }
        }
    }
}

/**
 * All actions are passed in as callbacks, so this composable holds no state of its own and can be
 * previewed without a fragment.
 */
@Composable
fun CannotTalkToSenseScreen(
  isWiserMode: Boolean,
  onCancelClick: () -> Unit,
  onPrimaryButtonClick: () -> Unit,
  onSecondaryButtonClick: () -> Unit
) {
  SenseScaffold(topBar = {
    SenseNavBar {
      SenseNavBarNavButton(stringResource(string.cancel), onCancelClick)
    }
  }) {
    // padding(it) applies the scaffold's insets so the content starts below the nav bar. Vertical
    // scrolling keeps the buttons reachable when the text is taller than the screen.
    Column(
      Modifier
        .padding(it)
        .fillMaxSize()
        .background(SenseTheme.colors.screenBackground)
        .verticalScroll(rememberScrollState()), Arrangement.Top, Alignment.Start
    ) {
      // The title is formatted with the brand name. The body is formatted with the half-monitor
      // brand string and then the brand name, in that order, so the placeholders in
      // cant_find_hardware_msg must match that order.
      InfoTemplate(
        title = stringResource(string.cant_talk_to_monitor, stringResource(BrandedStringsConsumer.brandNameResource(isWiserMode))),
        image = drawable.device_icons_sense_gray,
        imageContentDescription = stringResource(string.accessibility_inactive_sense_monitor),
        body = stringResource(
          string.cant_find_hardware_msg,
          stringResource(BrandedStringsConsumer.brandMonitorHalfResource(isWiserMode)),
          stringResource(BrandedStringsConsumer.brandNameResource(isWiserMode))
        ),
        primaryButtonContent = stringResource(string.try_again),
        secondaryButtonContent = stringResource(string.help_support),
        onPrimaryButtonClick = onPrimaryButtonClick,
        onSecondaryButtonClick = onSecondaryButtonClick
      )
    }
  }
}

/**
 * Renders the non-Wiser branding with callbacks that do nothing.
 */
@Composable
private fun CannotTalkToSenseScreen_Preview() {
  SenseThemePreviewDefaults {
    CannotTalkToSenseScreen(
      isWiserMode = false,
      onCancelClick = {},
      onPrimaryButtonClick = {},
      onSecondaryButtonClick = {}
    )
  }
}

/**
 * Renders the Wiser branding, so both sets of brand strings can be checked next to each other.
 */
@Composable
private fun CannotTalkToSenseScreen_WiserPreview() {
  SenseThemePreviewDefaults {
    CannotTalkToSenseScreen(
      isWiserMode = true,
      onCancelClick = {},
      onPrimaryButtonClick = {},
      onSecondaryButtonClick = {}
    )
  }
}
