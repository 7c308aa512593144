/*
 * Shows the list of data shared with OhmConnect, with an Allow button, and routes each action on
 * it. The fragment wraps DataSharingScreen in the injected feature flags. It turns the screen's
 * three callbacks into analytics plus navigation, a back pop, and opening the configured data
 * sharing URL, and it reports a viewed event through trackScreenView. DataSharingScreen lays out
 * three DataSharingRow items and two link paragraphs. buildOhmConnectString and buildSenseString
 * style their link ranges and tag them with "URL" annotations, which handleLinkClicked maps from a
 * tapped character offset back to a URL.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.featureflags.FeatureFlags
import com.brasarix.featureflags.ProvideFeatureFlags
import com.brasarix.featureflags.model.OhmConnectConfig
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectDataSharingEnrolled
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectDataSharingViewed
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.brasarix.featureflags.LocalFeatureFlags
import com.brasarix.featureflags.PreviewFeatureFlags
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.color.labs
import com.brasarix.theme.color.warmGreyThree
import com.brasarix.theme.components.button.ButtonBar
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple
import com.brasarix.theme.templates.FlowScreen
import com.brasarix.theme.util.FigmaAndDevicesPreview

@AndroidEntryPoint
class OhmConnectDataSharingFragment : Hilt_OhmConnectDataSharingFragment() {

    /**
     * A property holding a lambda rather than a method: given the dispatcher, it fires
     * OhmConnectDataSharingViewed once on each invocation.
     */
    override val trackScreenView: (dispatcher: SenseAnalyticsDispatcher) -> Unit = { dispatcher ->
        dispatcher.triggerEvent(event = OhmConnectDataSharingViewed)
    }

    @Composable
    override fun BuildContent() {
        // Providing the injected flags here lets buildOhmConnectString read the OhmConnect config
        // through LocalFeatureFlags further down the tree.
        ProvideFeatureFlags(featureFlags = featureFlags) {
            // LocalUriHandler can only be read during composition, so it is captured here for the
            // plain onInfoClicked lambda to use later.
            val uriHandler = LocalUriHandler.current
            // System back does the same as the top bar's back action, so both leave the screen the
            // same way.
            BackHandler { findNavController().popBackStack() }
            // The enrolled event fires on the join tap, before auth opens. Learn more needs the
            // OhmConnect_Config value to be an OhmConnectConfig, or reading it throws.
            DataSharingScreen(
                onActionClicked = {
                    senseAnalyticsDispatcher.triggerEvent(event = OhmConnectDataSharingEnrolled)
                    findNavController().navigate(OhmConnectDataSharingFragmentDirections.toOhmConnectAuth())
                },
                onBackClicked = { findNavController().popBackStack() },
                onInfoClicked = {
                    val url =
                        featureFlags.getValue(FeatureFlags.OhmConnect_Config).dataSharingUrl
                    uriHandler.openUri(uri = url)
                }
            )
        }
    }

    /**
     * Read both by ProvideFeatureFlags and inside onInfoClicked; touching it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var featureFlags: FeatureFlags
}

/**
 * Stateless: every action is hoisted to a callback, and the same onInfoClicked is handed to all
 * three rows.
 */
@Composable
fun DataSharingScreen(
    onActionClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onInfoClicked: () -> Unit,
) {
    FlowScreen(
        onNavActionClicked = onBackClicked,
        bottomBar = {
            ButtonBar(
                primaryAction = onActionClicked,
                primaryText = stringResource(R.string.allow),
            )
        },
    ) {
        // The content scrolls vertically, so on short screens the links stay reachable above the
        // bottom button bar.
        Column(
            Modifier
                .padding(top = 28.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                stringResource(R.string.heres_what_we_share_with_ohm_connect),
                style = SenseMaterialTheme.typography.header.h1
            )
            // Modifier order matters: the first padding places the 40dp gap outside the border,
            // and the second padding insets the rows inside it.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp)
                    .border(1.dp, warmGreyThree, RoundedCornerShape(12.dp))
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The three rows differ only in icon and label, so tapping any info icon opens the
                // same data sharing URL.
                DataSharingRow(
                    iconRes = com.brasarix.drawables.R.drawable.icons_settings_account,
                    contentRes = R.string.contact_information,
                    onInfoClicked = onInfoClicked
                )
                DataSharingRow(
                    iconRes = com.brasarix.drawables.R.drawable.icons_settings_location,
                    contentRes = R.string.postal_code,
                    onInfoClicked = onInfoClicked
                )
                DataSharingRow(
                    iconRes = com.brasarix.drawables.R.drawable.icons_settings_meter,
                    contentRes = R.string.detailed_energy_usage,
                    onInfoClicked = onInfoClicked
                )
            }

            val uriHandler = LocalUriHandler.current

            // The click handler searches this instance, while the displayed text comes from a
            // second call with the same resources and config, so a tapped offset falls on the same
            // annotation in both.
            val ohmConnectString = buildOhmConnectString()
            ClickableText(
                buildOhmConnectString(),
                modifier = Modifier.padding(top = 40.dp),
                onClick = handleLinkClicked(ohmConnectString, uriHandler)
            )

            Spacer(Modifier.weight(1f))

            // Here one instance serves both display and lookup.
            val senseString = buildSenseString()

            ClickableText(
                senseString,
                onClick = handleLinkClicked(senseString, uriHandler)
            )
        }
    }
}

// Opens the URL annotated at the clicked character offset, if any.
@Composable
private fun handleLinkClicked(
    annotatedString: AnnotatedString,
    uriHandler: UriHandler
): (Int) -> Unit = { offset: Int ->
    annotatedString.getStringAnnotations("URL", offset, offset)
        .firstOrNull()?.let {
            // item is the URL string stored by addStringAnnotation under the "URL" tag; the tag
            // must match the one the builders use, or taps find nothing.
            uriHandler.openUri(it.item)
        }
}

@Composable
private fun buildOhmConnectString(): AnnotatedString {
    // The link texts are formatted into a template and then located with indexOf, which takes the
    // first occurrence of each.
    return buildAnnotatedString {
        val tos = stringResource(R.string.link_terms_of_service)
        val privacyPolicy = stringResource(R.string.link_privacy_policy)
        val ohmconnectString = stringResource(R.string.ohm_connect_privacy_policy, tos, privacyPolicy)
        append(ohmconnectString)
        val tosIndex = ohmconnectString.indexOf(tos)
        // tosStart is really the exclusive end of the link: if tos is 16 characters long and found
        // at index 40, the span covers 40 until 56.
        val tosStart = tosIndex + tos.length
        val privacyIndex = ohmconnectString.indexOf(privacyPolicy)
        val privacyStart = privacyIndex + privacyPolicy.length

        val secondaryTextStyle = SenseMaterialTheme.typography.body.body.toSpanStyle()
        val linkTextStyle = secondaryTextStyle.copy(
            color = labs,
        )
        // The base body style covers the whole string, and the later link styles merge over their
        // ranges and recolor them with labs; unlike the Sense link, there is no underline.
        addStyle(secondaryTextStyle, start = 0, end = ohmconnectString.length)
        addStyle(linkTextStyle, start = tosIndex, end = tosStart)
        addStyle(linkTextStyle, start = privacyIndex, end = privacyStart)

        // This relies on a ProvideFeatureFlags ancestor; the fragment and the preview each supply
        // one.
        val flags = LocalFeatureFlags.current
        val ohmConnectConfig =
            flags.getValue(FeatureFlags.OhmConnect_Config)

        // Each annotation shares its link style's range, so the tappable area matches the colored
        // text.
        addStringAnnotation("URL", ohmConnectConfig.termsOfServiceUrl, start = tosIndex, end = tosStart)
        addStringAnnotation("URL", ohmConnectConfig.privacyPolicyUrl, start = privacyIndex, end = privacyStart)
    }
}

@Composable
private fun buildSenseString(): AnnotatedString = buildAnnotatedString {
    val senseTextContent = stringResource(R.string.link_senses_privacy_policy)
    val senseString = stringResource(R.string.you_can_also_view_senses_privacy_policy, senseTextContent)
    append(senseString)
    val appendIndex = senseString.indexOf(senseTextContent)
    val appendIndexEnd = appendIndex + senseTextContent.length

    val secondaryTextStyle = SenseMaterialTheme.typography.body.body.toSpanStyle()
    val linkTextStyle = secondaryTextStyle.copy(
        color = labs,
        textDecoration = TextDecoration.Underline
    )
    addStyle(secondaryTextStyle, start = 0, end = senseString.length)
    addStyle(linkTextStyle, start = appendIndex, end = appendIndexEnd)
    // The "URL" tag here matches the one handleLinkClicked looks up.
    addStringAnnotation("URL", stringResource(R.string.url_sense_privacy), start = appendIndex, end = appendIndexEnd)
}

/**
 * An icon, a label that takes the remaining width through weight, and an info icon that calls
 * onInfoClicked without a ripple; both images pass a null content description.
 */
@Composable
private fun DataSharingRow(
    @DrawableRes iconRes: Int,
    @StringRes contentRes: Int,
    onInfoClicked: () -> Unit = {},
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(iconRes),
            null,
            modifier = Modifier.padding(vertical = 6.dp)
        )
        Text(
            stringResource(contentRes),
            Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            style = SenseMaterialTheme.typography.body.bodySemibold
        )
        Image(
            painterResource(com.brasarix.drawables.R.drawable.icons_settings_info),
            null,
            Modifier.clickableWithoutRipple(onInfoClicked)
        )
    }
}

/**
 * PreviewFeatureFlags carries an OhmConnectConfig, so buildOhmConnectString can read the config
 * without injection.
 */
@FigmaAndDevicesPreview
@Composable
private fun DataSharingScreen_Preview() {
    ProvideFeatureFlags(
        featureFlags = PreviewFeatureFlags(
            ohmConnectConfig = OhmConnectConfig("https://www.home-energy.example", "", "", "", listOf(""), ""),
        ),
    ) {
        DataSharingScreen(
            onActionClicked = {},
            onBackClicked = {},
            onInfoClicked = {}
        )
    }
}
