/*
 * Collects a phone number on a Compose screen and passes it to the caller only once it normalizes
 * to ten characters. Each edit is normalized and kept in saveable state, and that state drives
 * both the Continue button's enabled flag and the keyboard Done action. Back and "try another way"
 * go straight to the caller's lambdas. After a short delay, focus moves into the input and the
 * content scrolls to its end.
 */
package com.brasarix.setup.meter.screens

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.Headline
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.SensePhoneNumberInput
import com.brasarix.theme.components.SenseScaffoldButtonBar
import com.brasarix.theme.components.senseNavBarM3Colors
import kotlinx.coroutines.delay

@Composable
fun EnterPhoneNumberScreen(
    onBackClicked: () -> Unit,
    utilityName: String,
    onContinueClicked: (String) -> Unit,
    onConnectAnotherWayClicked: () -> Unit,
) {
    // Holds the text already passed through normalizeNumber, so the field shows the stripped form.
    // rememberSaveable keeps it across configuration changes.
    var normalizedPhoneNumber by rememberSaveable { mutableStateOf("") }
    val focusRequester = remember {
        FocusRequester()
    }
    val scrollState = rememberScrollState()
    val continueDesc = stringResource(id = R.string.continue_str)
    val anotherWayLabel = stringResource(id = R.string.try_another_way)
    // Recomputed on each recomposition. For example, "(415) 555-0123" becomes "4155550123", which
    // has length 10 and enables the button, while nine digits leave it disabled.
    val isButtonEnable = PhoneNumberUtils.normalizeNumber(normalizedPhoneNumber).length == 10
    val backgroundColor = SenseMaterialTheme.semanticColors.background.defaultBackground

    SenseScaffoldButtonBar(
        topBar = {
            SenseNavBarM3(
                action = SenseNavBarAction.BACK,
                onActionClicked = onBackClicked,
                colors = senseNavBarM3Colors(
                    SenseMaterialTheme.semanticColors.background.defaultBackground
                ),
            )
        },
        primaryAction = {

            onContinueClicked.invoke(normalizedPhoneNumber)
        },
        primaryText = continueDesc,
        isPrimaryEnabled = isButtonEnable,
        alternateAction = onConnectAnotherWayClicked,
        alternateText = anotherWayLabel,
        containerColor = backgroundColor,
        scrollState = scrollState,
        content = {
            LaunchedEffect(Unit) {
                // The focus request and scroll wait 800 ms after the content first enters
                // composition. LaunchedEffect(Unit) does not restart on recomposition.
                delay(800L)
                focusRequester.requestFocus()
                // scrollTo clamps to the maximum scroll value, so Int.MAX_VALUE lands at the
                // bottom of the content.
                scrollState.scrollTo(Int.MAX_VALUE)
            }

            val headline = stringResource(R.string.enter_phone_number_headline)
            val description =
                stringResource(id = R.string.enter_phone_number_description, utilityName)

            Headline(
                modifier = Modifier.padding(bottom = 12.dp),
                text = headline,
                subText = description
            )

            SensePhoneNumberInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                value = normalizedPhoneNumber,
                onValueChange = { normalizedPhoneNumber = PhoneNumberUtils.normalizeNumber(it) },
                onKeyboardDone = {
                    if (isButtonEnable) onContinueClicked.invoke(normalizedPhoneNumber)
                },
            )
        }
    )
}

@Preview
@Composable
private fun EnterPhoneNumberScreen_Preview() {
    // Wraps the screen in the theme so the semantic colors read above resolve in the preview.
    SenseMaterialThemePreviewDefaults {
        // The sample utility name fills the format argument of the description string, and the
        // callbacks do nothing.
        EnterPhoneNumberScreen(
            utilityName = "PG&E",
            onBackClicked = { },
            onContinueClicked = { },
            onConnectAnotherWayClicked = { }
        )
    }
}
