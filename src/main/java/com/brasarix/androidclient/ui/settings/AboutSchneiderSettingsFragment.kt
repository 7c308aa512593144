/*
 * Shows an About settings screen in Compose and turns its taps into device actions. The fragment
 * passes the view model's methods to a stateless screen composable as callbacks. It then observes
 * the view model's events in onViewCreated and acts on each one: it pops the back stack, starts a
 * dial or mail intent, or opens a URL through URLUtil. Because the screen takes only lambdas, the
 * preview can render it with no-op handlers.
 */
package com.brasarix.androidclient.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

/**
 * Hilt entry point, so the injected urlUtil is filled in by the generated base class before the
 * view exists.
 */
@AndroidEntryPoint
class AboutSchneiderSettingsFragment : Hilt_AboutSchneiderSettingsFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes together with
     * its event stream.
     */
    private val viewModel: AboutSchneiderSettingsViewModel by viewModels()

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // Method references keep the composable free of view model types; each tap only calls into
        // the view model, and the effect arrives later as an event.
        AboutSchneiderSettingsScreen(
            viewModel::navigateBack,
            viewModel::dialPhone,
            viewModel::composeEmail,
            viewModel::openWebsite,
            viewModel::openTOS,
            viewModel::openPrivacyPolicy
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are handled here rather than in the composable because they need the fragment's
        // NavController, context and activity.
        onEvents(viewModel) {
            // onEvents can deliver events of other types, so anything that is not this view
            // model's Event is ignored.
            if (it !is AboutSchneiderSettingsViewModel.Event)
                return@onEvents
            when (it) {
                is AboutSchneiderSettingsViewModel.Event.NavigateBack -> {
                    // Leaves the screen by popping the navigation back stack instead of finishing
                    // the activity.
                    findNavController().popBackStack()
                }
                is AboutSchneiderSettingsViewModel.Event.DialPhone -> dialPhone()
                is AboutSchneiderSettingsViewModel.Event.ComposeEmail -> composeEmail()
                is AboutSchneiderSettingsViewModel.Event.OpenWebsite -> {
                    // Skipped when the fragment is detached and activity is null; the website
                    // address comes from a string resource ID.
                    activity?.let { urlUtil.openURL(it, R.string.url_schneider_website) }
                }
                is AboutSchneiderSettingsViewModel.Event.OpenTOS -> {
                    activity?.let { urlUtil.openURL(it, R.string.url_schneider_tos) }
                }
                is AboutSchneiderSettingsViewModel.Event.OpenPrivacyPolicy -> {
                    // Unlike the website and terms cases, the privacy URL travels inside the
                    // event. The lambda parameter is named activity so that it still refers to the
                    // event.
                    activity?.let { activity -> urlUtil.openURL(activity, it.url) }
                }
            }
        }
    }

    private fun dialPhone() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
        // place the call, so no call permission is needed.
        intent.data = Uri.parse("tel:$PHONE_NUMBER")
        // When the fragment is detached, context is null and no intent is started.
        context?.startActivity(intent)
    }

    private fun composeEmail() {
        val intent = Intent(Intent.ACTION_VIEW)
        // ACTION_VIEW on a mailto: URI lets the user's mail handler open a draft addressed to
        // EMAIL.
        intent.data = Uri.parse("mailto:$EMAIL")
        context?.startActivity(intent)
    }

    /**
     * Contact values used only to build the tel: and mailto: URIs above.
     */
    companion object {
        const val PHONE_NUMBER = "555-010-0100"
        const val EMAIL = "support@company.example"
    }
}

/**
 * Stateless screen: a top bar with a back button, the contact card, then two list rows. Each row
 * forwards its tap to the callback it was given.
 */
@Composable
private fun AboutSchneiderSettingsScreen(
    navigateBack: () -> Unit,
    dialPhone: () -> Unit,
    composeEmail: () -> Unit,
    openWebsite: () -> Unit,
    openTOS: () -> Unit,
    openPrivacyPolicy: () -> Unit
) {
    SenseScaffold(topBar = {
        SenseNavBar(title = stringResource(R.string.about), navigation = {
            SenseNavBarBackIconButton(onClick = navigateBack)
        })
    }) {
        // padding(it) applies the scaffold's inner padding so content starts below the nav bar.
        // verticalScroll lets the card and rows scroll on short screens.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Order on screen: spacer, contact card, spacer, terms row, divider, privacy row.
            SettingsSpacer()
            SECompanyInfo(dialPhone = dialPhone, composeEmail = composeEmail, openWebsite = openWebsite)
            SettingsSpacer()
            SettingsListItem(
                label = stringResource(R.string.terms_of_service),
                onClick = openTOS
            )
            // Separates the terms and privacy rows visually.
            SenseDivider()
            SettingsListItem(
                label = stringResource(R.string.privacy),
                onClick = openPrivacyPolicy
            )
        }
    }
}

/**
 * Rounded card with the logo, three contact buttons, an address and a descriptive paragraph,
 * stacked and centred horizontally.
 */
@Composable
private fun SECompanyInfo(
    dialPhone: () -> Unit,
    composeEmail: () -> Unit,
    openWebsite: () -> Unit
) {
    Surface(modifier = Modifier.padding(horizontal = 15.dp), shape = RoundedCornerShape(10.dp),
            color = SenseTheme.colors.containerBackground) {
        Column(
            modifier = Modifier
                .padding(top = 15.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description lets screen readers announce the logo.
            Image(
                painter = painterResource(id = com.brasarix.drawables.R.drawable.logo_square_d_schneider),
                contentDescription = stringResource(id = R.string.accessibility_wiser_logo)
            )
            Spacer(modifier = Modifier.height(33.dp))

            // SpaceBetween puts the first and last buttons at the edges of the 50dp-inset row and
            // the middle one halfway between them.
            Row(
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The whole icon-and-label column sits inside the IconButton, so icon and label
                // form a single tap target.
                IconButton(onClick = composeEmail) {
                    // Capping the width at 72dp makes a long label wrap instead of pushing the
                    // neighbouring buttons. The same cap is repeated for all three buttons so they
                    // stay even.
                    Column(
                        modifier = Modifier.sizeIn(maxWidth = 72.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = com.brasarix.drawables.R.drawable.ic_email_inverted),
                            contentDescription = stringResource(id = R.string.accessibility_email)
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        Text(
                            text = stringResource(id = R.string.about_email),
                            textAlign = TextAlign.Center, style = SenseTheme.typography.paragraph.tertiary
                        )
                    }
                }
                IconButton(onClick = dialPhone) {
                    Column(
                        modifier = Modifier.sizeIn(maxWidth = 72.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = com.brasarix.drawables.R.drawable.ic_call_white),
                            contentDescription = stringResource(id = R.string.accessibility_call_schneider_electric)
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        Text(
                            text = stringResource(id = R.string.about_phone),
                            textAlign = TextAlign.Center, style = SenseTheme.typography.paragraph.tertiary
                        )
                    }
                }
                IconButton(onClick = openWebsite) {
                    Column(
                        modifier = Modifier.sizeIn(maxWidth = 72.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = com.brasarix.drawables.R.drawable.ic_browser),
                            contentDescription = stringResource(id = R.string.accessibility_browser)
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        Text(
                            text = stringResource(id = R.string.about_website),
                            textAlign = TextAlign.Center, style = SenseTheme.typography.paragraph.tertiary
                        )
                    }
                }
            }

            // Fixed gaps of 42dp, 33dp and 32dp separate the buttons, the address, the paragraph
            // and the card's bottom edge.
            Spacer(modifier = Modifier.height(42.dp))

            // The primary paragraph style sets the address apart from the tertiary text under the
            // buttons and below it.
            Text(
                text = stringResource(id = R.string.schneider_address),
                modifier = Modifier.padding(horizontal = 15.dp),
                textAlign = TextAlign.Center, style = SenseTheme.typography.paragraph.primary
            )

            Spacer(modifier = Modifier.height(33.dp))

            Text(
                text = stringResource(id = R.string.about_schneider),
                modifier = Modifier.padding(horizontal = 15.dp),
                textAlign = TextAlign.Center, style = SenseTheme.typography.paragraph.tertiary
            )

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Design-time preview inside the theme's preview defaults. Every callback is a no-op, so taps do
 * nothing.
 */
@Preview
@Composable
private fun AboutSchneiderSettingsScreen_Preview() = SenseThemePreviewDefaults {
    AboutSchneiderSettingsScreen(navigateBack = { }, dialPhone = { }, composeEmail = { }, openWebsite = { },
        openTOS = { }, openPrivacyPolicy = { })
}
