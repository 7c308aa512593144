/*
 * Compose pieces for the OhmConnect rewards screens. Header is a text whose spoken description is
 * set apart from its visible title. OhmConnectIntroScreenContent stacks the logo, a Header and
 * centered body text in a column with 20dp between items. It passes the same string resource to
 * Header as both title and description.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme

/**
 * A screen title read out as a heading, with its own description for accessibility.
 */
@Composable
internal fun Header(title: String, contentDescription: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier.semantics {
            // Marks the text as a heading, so screen readers can jump to it with heading
            // navigation.
            heading()
            // The this. qualifier is required because the parameter of the same name shadows the
            // semantics property. Without it the line would try to assign the read-only parameter
            // and would not compile.
            this.contentDescription = contentDescription
        },
        style = SenseMaterialTheme.typography.header.h1
    )
}

/**
 * The OhmConnect logo over the screen's title and the partnership text, centered.
 */
@Composable
internal fun OhmConnectIntroScreenContent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its size and offset apply outside the 25dp horizontal
    // padding.
    Column(
        modifier = modifier.padding(horizontal = 25.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo is given a content description, so accessibility services announce it as the
        // OhmConnect name.
        Image(
            painter = painterResource(com.brasarix.drawables.R.drawable.icons_ohm_connect_logo),
            contentDescription = stringResource(R.string.ohmConnect)
        )
        Header(
            title = stringResource(R.string.meet_ohmconnect),
            contentDescription = stringResource(R.string.meet_ohmconnect)
        )
        // TextAlign.Center centers each wrapped line of the paragraph; the column's alignment only
        // centers the text block as a whole.
        Text(
            text = stringResource(R.string.weve_partnered_with_ohmconnect),
            textAlign = TextAlign.Center,
            style = SenseMaterialTheme.typography.body.body
        )
    }
}
