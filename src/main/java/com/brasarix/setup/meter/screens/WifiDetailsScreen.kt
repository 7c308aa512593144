/*
 * Collects Wi-Fi credentials in a Compose form and passes them to the caller as WifiDetails. If a
 * scanned ReveloWifiItem is given, its SSID is shown read-only with lock and signal icons, and the
 * user types only a password. If the item is null, the user types both the network name and the
 * password. Both fields live in remembered state, control whether the continue button is enabled,
 * and are packed into WifiDetails only when that button is clicked. Two previews show each mode in
 * light and dark themes.
 */
package com.brasarix.setup.meter.screens

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.meter.model.revelometer.ReveloWifiItem
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.secondary
import com.brasarix.theme.components.SensePasswordInputM3
import com.brasarix.theme.components.SenseTextFieldM3
import com.brasarix.theme.components.selectiontables.WifiStrengthIcon
import com.brasarix.theme.templates.MessageScreen

/**
 * Wraps the form in MessageScreen, which uses onGoBackClicked as its nav action; onWifiSubmitted
 * gets one new WifiDetails on each click of the enabled primary button.
 */
@Composable
fun WifiDetailsScreen(
    onGoBackClicked: () -> Unit,
    /**
     * Null indicates a static/other network that requires manual entry
     */
    item: ReveloWifiItem?,
    onWifiSubmitted: (WifiDetails) -> Unit
) {
    val title = if (item != null) {
        stringResource(id = R.string.enter_password_headline)
    } else {
        stringResource(id = R.string.enter_other_network_headline)
    }

    // Both fields start empty and are held with remember, so typed text survives recomposition but
    // is reset when the screen leaves the composition.
    var wifiPassword by remember { mutableStateOf("") }
    var wifiName by remember { mutableStateOf("") }

    val buttonText = stringResource(id = R.string.continue_str)

    // A password is needed in both modes, while a name is needed only when item is null; for
    // example, item null, name "Home" and password "" leaves the button disabled.
    val isButtonEnabled = wifiPassword.isNotEmpty() && (wifiName.isNotEmpty() || item != null)


    MessageScreen(
        headline = title,
        onNavActionClicked = onGoBackClicked,
        primaryButtonText = buttonText,
        onPrimaryButtonClicked = {
            val details = if (item != null) {
                // The !! means a scanned item must carry a non-null ssid, or the click throws a
                // NullPointerException.
                WifiDetails(
                    ssid = item.ssid!!,
                    password = wifiPassword,
                    isManualSsid = false
                )
            } else {
                // The typed name is used exactly as entered, with no trimming, and the flag marks
                // it as a manually entered SSID.
                WifiDetails(
                    ssid = wifiName,
                    password = wifiPassword,
                    isManualSsid = true
                )
            }
            onWifiSubmitted(details)
        },
        isPrimaryEnabled = isButtonEnabled
    )
    {
        Spacer(modifier = Modifier.height(28.dp))

        if (item != null) {
            Row(
                modifier = Modifier.padding(end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The lock icon is drawn only for items marked secure; otherwise the row starts
                // with the signal icon or the name.
                if (item.isSecure) {
                    Icon(
                        imageVector = Icons.Filled.Lock,
                        contentDescription = "Wifi Secure",
                        modifier = Modifier.size(20.dp),
                        tint = SenseMaterialTheme.semanticColors.separator.extraBoldSeparator
                    )
                }
                // The strength string is parsed to an Int: "-45" gives -45, a null strength skips
                // the icon, and a non-numeric string would throw.
                item.strength?.toInt()?.let {
                    WifiStrengthIcon(
                        strength = it,
                        modifier = Modifier
                            .padding(start = 8.dp)
                    )
                }
                // An empty string is shown if ssid is null, although submitting such an item would
                // still fail at the !! above.
                Text(
                    text = item.ssid ?: "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 12.dp),
                    style = SenseMaterialTheme.typography.body.bodySemibold.secondary
                )
            }
        } else {
            // Shown only in manual mode, and each change writes straight into wifiName, which
            // re-evaluates the button state.
            SenseTextFieldM3(
                modifier = Modifier.fillMaxWidth(),
                value = wifiName,
                labelText = stringResource(id = R.string.name),
                onValueChange = { wifiName = it }
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The password field is shared by both modes and writes into wifiPassword on every
            // change.
            SensePasswordInputM3(
                modifier = Modifier.fillMaxWidth(),
                value = wifiPassword,
                labelText = stringResource(id = R.string.password),
                onValueChange = { wifiPassword = it }
            )
        }
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun WifiDetailsScreen_Preview() {

    // Sample scanned network whose strength "-45" shows the signal icon through the parse above.
    val item = ReveloWifiItem(
        ssid = "Wifi Name",
        strength = "-45",
        service = "managed_psk"
    )

    SenseMaterialThemePreviewDefaults {
        WifiDetailsScreen(
            onGoBackClicked = {},
            item = item,
            onWifiSubmitted = { }
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun WifiDetailsScreen_ManualEntry_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Passing null for item shows the name text field in place of the read-only network row.
        WifiDetailsScreen(
            onGoBackClicked = {},
            item = null,
            onWifiSubmitted = { }
        )
    }
}
