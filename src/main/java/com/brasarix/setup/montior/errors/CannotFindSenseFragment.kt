/*
 * Shows the setup error screen for when the hardware cannot be found, as a Compose view inside a
 * fragment. The fragment reads the Wiser mode setting and hands three callbacks to
 * CannotFindSenseScreen. That composable lays out a scaffold with a cancel button and an
 * InfoTemplate with branded text. Cancel finishes through onBackItemClick. Try again swaps in the
 * Bluetooth connect step or the scan step, depending on whether the view model already holds a
 * monitor serial. Help opens the support dialog for error E2.
 */
package com.brasarix.setup.montior.errors

import android.os.Bundle
import android.view.View
import com.brasarix.analytics.SetupErrorCannotFindSense
import com.brasarix.setup.monitor.databinding.FragmentCannotFindSenseBinding
import com.brasarix.setup.montior.BaseFragmentSetup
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
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.branding.BrandedStringsConsumer
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.InfoTemplate
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class CannotFindSenseFragment :
    Hilt_CannotFindSenseFragment<FragmentCannotFindSenseBinding>(FragmentCannotFindSenseBinding::inflate) {

    /**
     * Hilt fills this in at attach time, so it is set before onViewCreated passes it to
     * SenseTheme; reading it any earlier throws.
     */
    @Inject
    lateinit var theme: Theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole screen is drawn in the binding's ComposeView, so the inflated layout only has
        // to provide that view.
        binding.composeView.setContent {
            SenseTheme(theme) {
                // The setting is read synchronously while composing, and only an exact true
                // selects Wiser branding; false or null both give the default brand.
                CannotFindSenseScreen(isWiserMode = senseSettings.fetchBlocking(WISER_MODE) == true,
                    onCancelClick = {
                        onBackItemClick(SenseNavBar.ActionBack.Finish)
                    },
                    onPrimaryButtonClick = {
                        fragmentTransition?.replace(
                            with(viewModel) {
                                // Because replace is a safe call, a null fragmentTransition skips
                                // this block entirely, so startBLE never runs. A serial such as
                                // "A1" goes straight to connecting, while a null or empty serial
                                // falls back to scanning.
                                if (!monitorSerial.isNullOrEmpty()) {
                                    // go right into BLE connection
                                    SetupFlow.startBLE(viewModel)
                                    // startBLE runs first, before this fragment is built and
                                    // passed to replace.
                                    ConnectingToMonitorFragment()
                                } else {
                                    // With no known serial, the user has to scan for the monitor
                                    // again.
                                    ScanBluetoothFragment()
                                }
                            }
                        )
                    },

                    onSecondaryButtonClick = {
                        HelpSupportDialogFragment.newInstance(
                            HelpSupportDialogFragment.SetupError.E2,
                            SetupErrorCannotFindSense,
                        ).show(childFragmentManager, null)
                    })
            }
        }
    }
}

/**
 * Holds no state of its own: every action goes back through the callbacks, and isWiserMode only
 * chooses which branded strings appear.
 */
@Composable
fun CannotFindSenseScreen(
    isWiserMode: Boolean,
    onCancelClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    // The scaffold's innerPadding is applied before the background and scroll, so content stays
    // clear of the nav bar.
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
            // The title fills in the brand name; the body fills in the monitor-half string first
            // and the brand name second, matching the order of the placeholders in the string
            // resource.
            InfoTemplate(
                title = stringResource(
                    R.string.cant_find_hardware,
                    stringResource(BrandedStringsConsumer.brandNameResource(isWiserMode))
                ),
                image = com.brasarix.drawables.R.drawable.device_icons_sense_gray,
                imageContentDescription = stringResource(R.string.accessibility_inactive_sense_monitor),
                body = stringResource(
                    R.string.cant_find_hardware_msg,
                    stringResource(BrandedStringsConsumer.brandMonitorHalfResource(isWiserMode)),
                    stringResource(BrandedStringsConsumer.brandNameResource(isWiserMode))
                ),
                primaryButtonContent = stringResource(R.string.try_again),
                secondaryButtonContent = stringResource(R.string.help_support),
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }
    }
}

/**
 * Preview of the default-brand layout, with no-op callbacks.
 */
@Preview
@Composable
private fun CannotFindSenseScreen_Preview() {
    // The preview defaults stand in for the fragment's injected Theme.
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
 * Same screen with isWiserMode set to true, so the Wiser branded strings can be checked.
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
