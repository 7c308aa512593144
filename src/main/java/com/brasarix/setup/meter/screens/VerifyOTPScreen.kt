/*
 * Shows a screen for entering a six-digit verification code, with a back action in the top bar and
 * a resend action in the bottom button bar. The code is held in saveable state and fed to
 * SenseOTPInput. Once its length reaches six, it goes to onCodeEntered and the field is emptied. A
 * one-time effect focuses the input after a short delay and then scrolls to the end, so the focus
 * requester and scroll state created at the top must be the ones attached to the input and the
 * scaffold.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.Headline
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.SenseOTPInput
import com.brasarix.theme.components.SenseScaffoldButtonBar

import kotlinx.coroutines.delay

/**
 * Length at which the entered code is submitted; it is also passed to the input as its maxLength.
 */
private const val OTPLength = 6

@Composable
fun VerifyOTPScreen(
    onBackClicked: () -> Unit, onCodeEntered: (String) -> Unit, onResendClicked: () -> Unit
) {
    // rememberSaveable keeps a partly typed code across configuration changes such as rotation; it
    // starts empty.
    val otpCode = rememberSaveable { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()
    SenseScaffoldButtonBar(
        topBar = {
            SenseNavBarM3(
                action = SenseNavBarAction.BACK, onActionClicked = onBackClicked
            )
        },
        scrollState = scrollState,
        containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground,
        alternateText = stringResource(R.string.send_again),
        alternateAction = onResendClicked,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Keyed on Unit, so it runs once when the column enters composition, not on each
                // recomposition, and it is cancelled if the screen leaves composition.
                LaunchedEffect(Unit) {
                    // When this screen loads, wait a little and open the keyboard...
                    delay(500L)
                    focusRequester.requestFocus()
                    // ...then wait a little again and scroll to the bottom
                    delay(250L)
                    // Integer.MAX_VALUE is clamped by the scroll state to its largest offset, so
                    // this reaches the bottom whatever the content height.
                    scrollState.scrollTo(Integer.MAX_VALUE)
                }
                Headline(
                    text = stringResource(id = R.string.enter_verification_code_headline),
                    modifier = Modifier.padding(bottom = 28.dp),
                )
                SenseOTPInput(
                    value = otpCode.value,
                    onValueChange = {
                        otpCode.value = it
                        if (it.length == OTPLength) {
                            // The callback gets the full code before the field is reset, so the
                            // input is empty again afterwards and six new digits submit again.
                            onCodeEntered(it)
                            // Clear the input once the full code has been submitted
                            otpCode.value = ""
                        }
                    },
                    maxLength = OTPLength,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                )
                // Extra space below the input
                Spacer(Modifier.height(15.dp))
            }
        },
    )
}

@PreviewLightDark
@Composable
private fun VerifyOTPScreen_Preview() {
    // Wraps the screen in the preview theme with no-op callbacks; it is rendered once in light
    // mode and once in dark mode.
    SenseMaterialThemePreviewDefaults {
        VerifyOTPScreen(onBackClicked = {}, onCodeEntered = {}, onResendClicked = {})
    }
}
