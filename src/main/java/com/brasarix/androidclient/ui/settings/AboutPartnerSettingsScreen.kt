/*
 * Renders a settings screen with a partner's logo, contact buttons, address, description and an
 * optional promotional card, all read from a nullable PartnerContent. The screen holds no state of
 * its own: every tap goes out through the callbacks the caller passes in, so emailing, dialing,
 * opening URLs and going back all happen outside this code. A text field is shown only when it is
 * non-null and non-blank, so a missing value and an empty one look the same. A private card
 * container gives both sections the same capped width, rounded background and padding. Two
 * previews drive the screen with fixed sample data, one with the second card and one without it.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Launch
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.brasarix.models.DeviceId
import com.brasarix.models.PartnerContent
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.util.defaultMinWidth

/**
 * Sample content that feeds both previews below. The no-card preview copies it with the three card
 * fields set to null.
 */
private val testPartnerContentSolar = PartnerContent(
    DeviceId.SOLAR.value,
    "MuniSolar",
    "https://assets.example/partner-logo.png",
    "1-555-123-1234",
    "contact@solar-partner.example",
    "https://google.com",
    "100 Green Street\nCitytown, CA 90210",
    "MuniSolar is the #1 residential solar contractor in Citytown. We provide superior products, exceptional customer service and the highest quality workmanship.",
    "MuniSolar",
    "MuniSolar is the #1 residential solar contractor in Citytown. We provide superior products, exceptional customer service and the highest quality workmanship.",
    "website",
    "https://google.com"
)

/**
 * The caller resolves the partner content and supplies every action. The composable only decides
 * which pieces to show and which callback receives which string.
 */
@Composable
fun AboutPartnerSettingsScreen(
    content: PartnerContent?,
    onEmailClick: (String) -> Unit,
    onPhoneClick: (String) -> Unit,
    openUrl: (String) -> Unit,
    navigateBack: () -> Unit
) {
    SenseScaffold(topBar = {
        SenseNavBar(
            title = stringResource(R.string.about),
            navigation = { SenseNavBarBackIconButton(onClick = navigateBack) }
        )
    }) {
        // Modifier order matters here: the scroll comes before the padding, so the 15/25 dp inset
        // scrolls with the content instead of staying fixed around the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SenseTheme.colors.backgroundColor)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 15.dp, vertical = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When content is null, only the nav bar and an empty background are drawn.
            if (content != null) {
                PartnerCard {
                    // A null logo skips the image entirely. A non-null one is loaded
                    // asynchronously by Coil with no content description and a fixed 130 dp
                    // height.
                    if (content.logo != null) {
                        AsyncImage(
                            content.logo,
                            null,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .height(130.dp)
                        )
                    }

                    // SpaceEvenly spreads whichever buttons survive the checks below. If, for
                    // example, only the phone and website are present, the two share the width
                    // evenly. If none is present, the row is empty but still adds its 20 dp top
                    // padding.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // takeUnless turns a blank string into null, so a value such as "  " hides
                        // the button just as null does. The same pattern is used for every
                        // optional field below.
                        content.email?.takeUnless { it.isBlank() }?.let { email ->
                            IconButton(onClick = {
                                onEmailClick(email)
                            }, content = {
                                Icon(Icons.Outlined.Email, "email")
                            })
                        }

                        content.phone?.takeUnless { it.isBlank() }?.let { phone ->
                            IconButton(onClick = { onPhoneClick(phone) }) {
                                Icon(Icons.Outlined.Phone, null)
                            }
                        }

                        content.website?.takeUnless { it.isBlank() }?.let { website ->
                            IconButton(onClick = { openUrl(website) }) {
                                Icon(Icons.Outlined.Launch, null)
                            }
                        }
                    }

                    // align works here because PartnerCard gives its content a ColumnScope, which
                    // lets this single child be centered inside an otherwise start-aligned column.
                    content.address?.takeUnless { it.isBlank() }?.let { address ->
                        Text(
                            address,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 44.dp),
                            style = SenseTheme.typography.paragraph.primary
                        )
                    }

                    content.description?.takeUnless { it.isBlank() }?.let { description ->
                        Text(
                            description,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 33.dp),
                            style = SenseTheme.typography.paragraph.tertiary,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // The second card depends only on cardTitle. If the title is null or blank, the
                // body and button are dropped even when they have values. The body and button are
                // each optional within the card.
                content.cardTitle?.takeUnless { it.isBlank() }?.let { cardTitle ->
                    PartnerCard(modifier = Modifier.padding(top = 20.dp)) {
                        Text(cardTitle, style = SenseTheme.typography.header.h2)
                        content.cardBody?.takeUnless { it.isBlank() }?.let { cardBody ->
                            Text(
                                cardBody,
                                modifier = Modifier.padding(top = 20.dp),
                                style = SenseTheme.typography.paragraph.tertiary
                            )
                        }
                        // The button is shown whenever its title is non-blank. A tap passes
                        // cardLink to openUrl only when cardLink is non-null, so with a null link
                        // the tap does nothing.
                        content.cardButtonTitle?.takeUnless { it.isBlank() }?.let { cardButtonTitle ->
                            PrimarySenseButton(
                                onClick = { content.cardLink?.let { openUrl(it) } },
                                size = SenseButtonSize.Medium,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = 20.dp),
                                content = cardButtonTitle
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shared container for both sections. The modifier passed by the caller comes first, so its extra
 * top padding sits outside the rounded background.
 */
@Composable
private fun PartnerCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // widthIn is applied before fillMaxWidth, so the card fills the available width only up to
    // defaultMinWidth. The clip comes before the background so the fill gets rounded corners. The
    // padding comes last, so it insets the content inside the colored area.
    Box(
        modifier = modifier
            .widthIn(max = defaultMinWidth)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(SenseTheme.colors.containerBackground)
            .padding(horizontal = 15.dp, vertical = 25.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            content()
        }
    }
}

@Preview
@Composable
private fun AboutPartnerSettingsScreen_Preview() {
    SenseThemePreviewDefaults {
        // The trailing empty lambda is navigateBack, and the three empty lambdas before it are the
        // email, phone and URL callbacks.
        AboutPartnerSettingsScreen(
            testPartnerContentSolar,
            {},
            {},
            {}
        ) {}
    }
}

@Preview
@Composable
private fun AboutPartnerSettingsScreen_No_Card_Preview() {
    SenseThemePreviewDefaults {
        // Setting cardTitle to null is enough to hide the second card. The body and button titles
        // are cleared as well, so no card data remains.
        AboutPartnerSettingsScreen(
            testPartnerContentSolar.copy(cardTitle = null, cardBody = null, cardButtonTitle = null),
            {},
            {},
            {}
        ) {}
    }
}
