/*
 * Draws a partner's consent details from a DataSharingEntry and hands each button press to the
 * caller's callbacks. A loading indicator stands in for the content while isLoading is true or
 * there is no entry. Otherwise it shows a title, the bulleted sections, an optional footer, a
 * learn-more link and one primary button whose label follows the current consent state. The
 * preview renders one copy for each configuration the parameter provider supplies, varying only
 * the three consent flags.
 */
package com.brasarix.datasharing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.brasarix.models.DataSharingEntry
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextButton

/**
 * The consent screen for one data-sharing partner: what is shared, then enable or disable.
 * "Not right now" is offered only while the user has not been asked and consent is optional;
 * in enforced mode the screen cannot be cancelled.
 */
@Composable
fun DataSharingContent(
    dataSharingEntry: DataSharingEntry?,
    isLoading: Boolean,
    primaryDataSharingButtonClick: () -> Unit,
    notRightNowButtonClick: () -> Unit,
    learnMoreButtonClick: () -> Unit,
    cancelButtonClick: () -> Unit,
    isEnforcedModeEnabled: Boolean,
) {
    // In enforced mode the navigation slot is null, so the bar has no cancel button; otherwise its
    // button calls cancelButtonClick.
    SenseScaffold(
        topBar = {
            SenseNavBar(
                navigation = if (isEnforcedModeEnabled) null else {
                    {
                        SenseNavBarNavButton(
                            text = stringResource(R.string.cancel),
                            onClick = cancelButtonClick
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        if (isLoading || dataSharingEntry == null) {
            // A null entry shows the spinner even when isLoading is false, and that check lets the
            // else branch use dataSharingEntry as non-null without further checks.
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                SenseLoadingBubbles()
            }
        } else {
            // The scaffold padding is applied before the background and the scroll, so the
            // background starts below the bars; the inner 15/20 dp padding comes after the scroll,
            // so it scrolls with the content.
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(SenseTheme.colors.screenBackground)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 15.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Falls back to partnerName whenever consentContent?.title evaluates to null, so
                // with the preview's data the title reads "Share your data", and with no content
                // it reads "Partner".
                Text(
                    text = dataSharingEntry.consentContent?.title ?: dataSharingEntry.partnerName,
                    style = SenseTheme.typography.header.h1
                )
                // Each section prints its heading and then one line per item, prefixed with a
                // bullet, so "Usage" shows as "• Usage"; a null consentContent or null sections
                // prints nothing here.
                dataSharingEntry.consentContent?.sections?.forEach { section ->
                    Text(text = section.heading, style = SenseTheme.typography.header.h4)
                    section.items.forEach { item ->
                        Text(text = "\u2022 $item", style = SenseTheme.typography.paragraph.primary)
                    }
                }
                // The footer line appears only when footerText is non-null.
                dataSharingEntry.consentContent?.footerText?.let {
                    Text(text = it, style = SenseTheme.typography.field.label)
                }
                SenseTextButton(
                    text = stringResource(R.string.learn_more),
                    onClick = learnMoreButtonClick
                )
                // The same callback runs for both labels: consentEnabled true shows the disable
                // text, false the enable text, and the caller decides what the press does.
                PrimarySenseButton(
                    onClick = primaryDataSharingButtonClick,
                    modifier = Modifier.fillMaxWidth(),
                    content = stringResource(
                        if (dataSharingEntry.consentEnabled) R.string.disable_data_sharing
                        else R.string.enable_data_sharing
                    )
                )
                // Both flags must be false to show the button, so consentRequested false with
                // consentRequired true hides it.
                if (!dataSharingEntry.consentRequested && !dataSharingEntry.consentRequired) {
                    SenseTextButton(
                        text = stringResource(R.string.not_right_now),
                        onClick = notRightNowButtonClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Enforced mode is off here, so every preview shows the cancel button, and every callback does
 * nothing.
 */
@Preview
@Composable
private fun DataSharingContent_Preview(
    @PreviewParameter(SenseDataSharingContentPreviewParameterProvider::class)
    configuration: DataSharingContentConfiguration
) {
    SenseThemePreviewDefaults {
        DataSharingContent(
            dataSharingEntry = DataSharingEntry(
                partnerId = 1,
                partnerName = "Partner",
                consentRequired = configuration.consentRequired,
                consentRequested = configuration.consentRequested,
                consentEnabled = configuration.consentEnabled,
                consentContent = DataSharingEntry.Content(
                    title = "Share your data",
                    sections = listOf(DataSharingEntry.ContentSection("What we share", listOf("Usage"))),
                    footerText = "You can change this at any time."
                )
            ),
            isLoading = false,
            primaryDataSharingButtonClick = {},
            notRightNowButtonClick = {},
            learnMoreButtonClick = {},
            cancelButtonClick = {},
            isEnforcedModeEnabled = false
        )
    }
}
