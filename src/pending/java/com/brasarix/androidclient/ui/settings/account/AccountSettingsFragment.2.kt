package com.brasarix.androidclient.ui.settings.account

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.brasarix.androidclient.ui.settings.SettingsListItem
import com.brasarix.androidclient.ui.settings.SettingsSpacer
import com.brasarix.compose.preview.DeviceTypes
import com.brasarix.compose.preview.FontScales
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.view.SenseTextView

@Composable
private fun AccountSettingsScreen(
    state: AccountSettingsState,
    showLogoutDialog: () -> Unit,
    onDeleteAccountClicked: () -> Unit,
    onResendEmailClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onPasswordClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    SenseScaffold(
        navBar = {
            SenseNavBar(
                title = stringResource(id = com.brasarix.strings.R.string.account),
                leading = { SenseNavBarBackIconButton(onClick = { onBackClicked() }) })
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .background(color = SenseTheme.colors.backgroundColor)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsSpacer()

            SettingsListItem(
                icon = painterResource(com.brasarix.drawables.R.drawable.icons_settings_account),
                title = stringResource(id = com.brasarix.strings.R.string.email),
                subtitle = state.email,
                onClick = { onEmailClicked() }
            )

            // The verification notice takes the divider's place, so the email row is always
            // followed by exactly one of the two.
            if (!state.isEmailVerified) {
                // The factory runs only once while this branch stays in composition, and there is
                // no update block, so the text, its colours and the theme colour are not rebuilt
                // on recomposition. The whole view is clickable, not just the resend part, and
                // because clickable comes before padding, the 15dp padding area also responds to
                // taps.
                AndroidView(
                    factory = { context ->
                        return@AndroidView SenseTextView(
                            context,
                            null,
                            com.brasarix.theme.R.style.P_Tertiary
                        ).apply {
                            val spannableStringBuilder = SpannableStringBuilder()
                            val textColor =
                                ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_two)
                            val spannedText = " "
                            spannableStringBuilder.apply {

                                val firstText =
                                    context.getString(com.brasarix.strings.R.string.your_email_address_will_not_change_until)
                                // Appending with a span covers only the newly appended text. With
                                // INCLUSIVE_EXCLUSIVE, text appended afterwards is not covered, so
                                // the following space stays uncoloured.
                                append(
                                    firstText,
                                    ForegroundColorSpan(textColor),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                // This separator carries no span, so it takes the colour from the
                                // view's style.
                                append(spannedText)
                                val secondText =
                                    context.getString(com.brasarix.strings.R.string.resend_verification_email)
                                // The resend text uses the current theme colour so it stands out
                                // as the action against the grey notice.
                                append(
                                    secondText,
                                    ForegroundColorSpan(ThemeManager.themeColor()),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            // Copies the builder into an immutable SpannedString before it is
                            // handed to the view.
                            text = SpannedString(spannableStringBuilder)
                        }
                    },
                    modifier = Modifier
                        .clickable { onResendEmailClicked() }
                        .padding(15.dp)
                )
            } else {
                SenseDivider()
            }

            SettingsListItem(
                icon = painterResource(com.brasarix.drawables.R.drawable.icons_settings_password),
                title = stringResource(id = com.brasarix.strings.R.string.password),
                onClick = { onPasswordClicked() }
            )

            SettingsSpacer()

            SettingsListItem(
                icon = painterResource(com.brasarix.drawables.R.drawable.icons_settings_logout),
                title = stringResource(id = com.brasarix.strings.R.string.log_out),
                onClick = showLogoutDialog
            )

            // This row appears only when monitor reset is enabled, and it has no icon, unlike the
            // other rows.
            if (state.isMonitorResetEnabled) {
                SettingsSpacer()
                SettingsListItem(
                    title = stringResource(id = com.brasarix.strings.R.string.delete_account_and_erase_data),
                    onClick = onDeleteAccountClicked
                )
            }
        }
    }
}

@DeviceTypes
@FontScales
@Composable
private fun AccountSettingsScreen_Preview() {
    SenseThemePreviewDefaults {
        // The email is verified here, so the preview shows the divider and not the resend notice.
        AccountSettingsScreen(
            state = AccountSettingsState(email = "example@example.com", isEmailVerified = true),
            onDeleteAccountClicked = {},
            onResendEmailClicked = {},
            onEmailClicked = {},
            onPasswordClicked = {},
            showLogoutDialog = {},
            onBackClicked = {}
        )
    }
}
