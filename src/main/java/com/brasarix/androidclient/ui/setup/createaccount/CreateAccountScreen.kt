/*
 * Builds a sign-up form that collects an email, a password typed twice, a time zone and a
 * marketing opt-in, then either hands a CreateAccountInfo to the caller or shows an error banner.
 * Field values live in rememberSaveable state, so they survive recreation, and both passwords are
 * wiped when the lifecycle reaches destroy. The continue button is enabled once all four text
 * values are non-empty. Pressing it runs the real checks in onContinueClick: email first, then the
 * password match. Focus starts on the email field, and focusing the confirm field scrolls the
 * time-zone dropdown into view through a shared BringIntoViewRequester.
 */
package com.brasarix.androidclient.ui.setup.createaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.setup.meter.CreateAccountInfo
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.gray20
import com.brasarix.theme.components.SenseBannerError
import com.brasarix.theme.components.SenseBannerM3
import com.brasarix.theme.components.SenseBannerMessage
import com.brasarix.theme.components.SenseCheckboxM3
import com.brasarix.theme.components.SenseDropdownFieldM3
import com.brasarix.theme.components.SensePasswordInputM3
import com.brasarix.theme.components.SenseTextFieldM3
import com.brasarix.theme.templates.MessageScreen
import com.brasarix.theme.util.LifeCycleEffect
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CreateAccountScreen(
    onGoBackClicked: () -> Unit,
    onContinueClicked: (CreateAccountInfo) -> Unit
) {
    // Attached to the email field and used once, by the delayed LaunchedEffect below, to give that
    // field initial focus.
    val focusRequester = remember { FocusRequester() }
    // Shared between the confirm-password field, which triggers it, and the dropdown, which
    // carries it, so focusing one scrolls the other into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // A non-null value is drawn as an overlay banner; dismissing the banner sets it back to null.
    var senseBannerMessage by remember { mutableStateOf<SenseBannerMessage?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // rawOffset is the zone's standard offset in milliseconds, without daylight saving. For
    // example, a device in a UTC+1 zone gives 3600000.
    val timeZoneOffset = remember { TimeZone.getDefault().rawOffset }

    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var passwordAgain by rememberSaveable { mutableStateOf("") }
    var optIn by rememberSaveable { mutableStateOf(true) }
    // Only IDs whose raw offset equals the device's are offered, so the dropdown never lists zones
    // from other offsets.
    val timeZones: Array<String> = remember { TimeZone.getAvailableIDs(timeZoneOffset) }
    var selectedTimeZone by rememberSaveable {
        // Preselects the device's own zone when it appears among the offered IDs. Otherwise the
        // value is an empty string, which keeps continue disabled until the user picks a zone.
        mutableStateOf(timeZones.firstOrNull { it == TimeZone.getDefault().id } ?: "")
    }

    // Clear the entered passwords when the screen goes away
    LifeCycleEffect(
        onDestroy = { password = ""; passwordAgain = "" }
    )

    // Resolved here in the composable body because stringResource cannot be called from the plain
    // onContinueClick lambda.
    val errorInvalidEmailStr = stringResource(id = R.string.error_invalid_email)
    val pleaseEnterValidEmailStr = stringResource(id = R.string.please_enter_valid_email)
    val passwordInvalidTitleStr = stringResource(R.string.password_invalid_title)
    val passwordsDontMatchStr = stringResource(R.string.passwords_dont_match)

        // Validation runs in a fixed order. An invalid email is reported even if the passwords
        // also differ, so the user sees one error at a time, and each failed press replaces any
        // banner already shown.
        val onContinueClick = {
            val info = CreateAccountInfo(
                email = email,
                password = password,
                timeZone = selectedTimeZone,
                optIn = optIn
            )

            if (info.isValidEmail()) {
                // Reached only when the email check passes; onContinueClicked fires only when the
                // passwords match as well.
                if (info.passwordMatches(passwordAgain).not()) {
                    senseBannerMessage = SenseBannerError(
                        passwordInvalidTitleStr,
                        passwordsDontMatchStr
                    )
                } else onContinueClicked.invoke(info)
            } else {
                senseBannerMessage =
                    SenseBannerError(errorInvalidEmailStr, pleaseEnterValidEmailStr)
            }
        }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // isPrimaryEnabled is evaluated on every recomposition, so the button state follows each
        // keystroke.
        MessageScreen(
            headline = stringResource(id = R.string.create_a_sense_account_headline),
            onNavActionClicked = onGoBackClicked,
            onPrimaryButtonClicked = onContinueClick,
            primaryButtonText = stringResource(R.string.continue_str),
            isPrimaryEnabled = isPrimaryEnabled(
                password = password,
                passwordAgain = passwordAgain,
                email = email,
                timeZone = selectedTimeZone,
            ),
        ) {
            val focusManager = LocalFocusManager.current

            // Keyed on Unit, so it runs once when this content enters composition. It requests
            // focus 800 ms later, after the email field has attached focusRequester.
            LaunchedEffect(Unit) {
                delay(800)
                focusRequester.requestFocus()
            }

            Spacer(modifier = Modifier.height(12.dp))

            // ImeAction.Next with moveFocus(Down) chains the keyboard from email to password to
            // confirm to the dropdown.
            SenseTextFieldM3(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 28.dp)
                    .focusRequester(focusRequester),
                labelText = stringResource(id = R.string.email),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
            )

            SensePasswordInputM3(
                value = password,
                onValueChange = { password = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 28.dp),
                labelText = stringResource(id = R.string.password),
                imeAction = ImeAction.Next,
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
            )

            // The confirm field sits just above the dropdown, so gaining focus here brings the
            // time-zone field into view.
            SensePasswordInputM3(
                value = passwordAgain,
                onValueChange = { passwordAgain = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 28.dp)
                    .onFocusEvent {
                        if (it.isFocused)
                            // bringIntoView is a suspend call, so it is launched in the screen's
                            // coroutine scope after a 100 ms wait.
                            coroutineScope.launch {
                                delay(100)
                                bringIntoViewRequester.bringIntoView()
                            }
                    },
                labelText = stringResource(R.string.password_again),
                imeAction = ImeAction.Next,
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
            )

            // The selection is stored as the chosen ID string and becomes
            // CreateAccountInfo.timeZone.
            SenseDropdownFieldM3(
                selectedOption = selectedTimeZone,
                options = timeZones.toList(),
                label = stringResource(id = R.string.time_zone),
                onOptionSelected = { selectedTimeZone = it },
                modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The whole row toggles optIn, not just the checkbox. clip comes before clickable so
            // the click indication stays inside the rounded corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = gray20, shape = RoundedCornerShape(8.dp))
                    .clickable { optIn = !optIn }
            ) {
                // Shares the optIn state with the row click, so either control flips the same
                // value.
                SenseCheckboxM3(
                    checked = optIn,
                    onCheckedChange = { optIn = it },
                    modifier = Modifier
                        .padding(start = 12.dp, top = 8.dp, end = 8.dp),
                )
                Text(
                    text = stringResource(id = R.string.update_me_about_desc),
                    modifier = Modifier
                        .padding(top = 8.dp, end = 20.dp, bottom = 8.dp),
                    style = SenseMaterialTheme.typography.body.bodySm
                )
            }
        }

        // Drawn after MessageScreen inside the Box, so the banner overlays the form at the top
        // start.
        senseBannerMessage?.let {
            SenseBannerM3(data = it, onBannerDismissed = { senseBannerMessage = null })
        }
    }
}

/**
 * Only checks for emptiness, so whitespace-only input still enables the button; email format and
 * password match are checked later, on click.
 */
private fun isPrimaryEnabled(
    password: String,
    passwordAgain: String,
    email: String,
    timeZone: String,
) = password.isNotEmpty() && passwordAgain.isNotEmpty() && email.isNotEmpty() && timeZone.isNotEmpty()

@Preview
@Composable
private fun CreateAccountScreen_Preview() {
    // Renders the screen inside the theme's preview wrapper with no-op callbacks, so pressing
    // continue has no effect beyond the banner.
    SenseMaterialThemePreviewDefaults {
        CreateAccountScreen(onGoBackClicked = {}, onContinueClicked = {})
    }
}
