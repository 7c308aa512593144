/*
 * Shows the setup error screen for a failed connection, as a Compose layout hosted in a
 * Hilt-injected fragment. The fragment picks the body text from the connection mode. It then hands
 * that text and three callbacks to the stateless TroubleConnectingScreen, which only draws the
 * screen and reports clicks. Back and Try Again both leave through the same goBack path, while the
 * help link opens a support dialog tagged with error E6.
 */
package com.brasarix.setup.montior.errors

import androidx.compose.runtime.Composable
import com.brasarix.analytics.SetupErrorTroubleConnecting
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.senseOrangeLightColors
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconTextButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class TroubleConnectingFragment : Hilt_TroubleConnectingFragment() {
    @Composable
    override fun BuildContent() {
        // Wifi mode gets the body resource with password in its name, and any other mode gets the
        // plain body. Both go through brandedStringsConsumer.brandName with requireContext, which
        // throws if the fragment is not attached.
        val text = if (viewModel.isConnectionModeWifi) {
            brandedStringsConsumer.brandName(
                requireContext(),
                R.string.trouble_connecting_to_network_body_password
            )
        } else {
            brandedStringsConsumer.brandName(
                requireContext(),
                R.string.trouble_connecting_to_network_body
            )
        }
        // The arguments are positional in the order back, help, try again, body, so swapping two
        // lambdas would silently rewire the buttons.
        TroubleConnectingScreen(
            { goBack() },
            {
                // The dialog is shown on childFragmentManager with a null tag, which ties it to
                // this fragment rather than to the activity.
                HelpSupportDialogFragment.newInstance(
                    HelpSupportDialogFragment.SetupError.E6,
                    SetupErrorTroubleConnecting
                ).show(childFragmentManager, null)
            },
            { goBack() },
            text
        )
    }

    private fun goBack() {
        // If fragmentTransition is null the call is skipped, and both back and try again then do
        // nothing.
        fragmentTransition?.goBack()
    }
}

@Composable
fun TroubleConnectingScreen(onBackClicked: () -> Unit, onHelpClicked: () -> Unit, onTryAgainClicked: () -> Unit, bodyString: String){
    SenseScaffold(
        topBar = {
            SenseNavBar(
                navigation = {
                    SenseNavBarBackIconTextButton(onClick = onBackClicked)
                }
            )
        }
    ){ paddingValues ->
        Column(
            modifier = Modifier
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all the height left over, which pushes the button and
            // help link to the bottom of the outer column.
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top, modifier = Modifier.weight(1f)){
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(30.dp),
                    text = stringResource(R.string.trouble_connecting),
                    style = SenseTheme.typography.header.h1,
                    textAlign = TextAlign.Center
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    text = bodyString,
                    style = SenseTheme.typography.paragraph.primary,
                    textAlign = TextAlign.Center
                )
            }
            PrimarySenseButton(
                content = stringResource(R.string.try_again),
                onClick = onTryAgainClicked
            )
            // clickable comes before padding, so the 20 dp padding counts as part of the tap area.
            Text(
                modifier = Modifier
                    .clickable(onClick = onHelpClicked)
                    .padding(20.dp),
                text = stringResource(R.string.help_support),
                style = SenseTheme.typography.link.secondary
            )
        }
    }
}

@Preview()
@Composable
private fun TroubleConnectionScreen_Preview(){
    // Renders with no-op callbacks and a fixed body string instead of a branded one.
    SenseTheme(colors = senseOrangeLightColors){
        TroubleConnectingScreen(
            onBackClicked = {},
            onHelpClicked = {},
            onTryAgainClicked = {},
            bodyString = stringResource(R.string.advice_to_resolve_wifi_issue)
        )
    }
}
