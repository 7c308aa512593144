/*
 * Builds the terms-of-service and privacy-policy step of setup as a stateless Compose screen.
 * Every user action leaves through a callback, so the caller decides the navigation and what
 * accepting means.
 */
package com.brasarix.setup.montior.step0tos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.accented
import com.brasarix.theme.secondary
import com.brasarix.theme.templates.MessageScreen

/**
 * Fills the shared MessageScreen template with a headline, back navigation and an accept button,
 * and puts an explanatory line and two tappable links in its body.
 */
@Composable
fun TOSScreen(
  onBackClicked: () -> Unit,
  onTOSClicked: () -> Unit,
  onPrivacyPolicyClicked: () -> Unit,
  onPrimaryActionClicked: () -> Unit,
) {
  // In each link, clickable comes before padding, so the padding is part of the tap area. The two
  // 6 dp paddings add up to 12 dp between the links.
  MessageScreen(
      headline = stringResource(R.string.tos_privacy_headline),
      onNavActionClicked = onBackClicked,
      primaryButtonText = stringResource(R.string.accept),
      onPrimaryButtonClicked = onPrimaryActionClicked,
      content = {
        Spacer(modifier = Modifier.height(60.dp))
        Text(
            text = stringResource(R.string.tos_accept_terms),
            modifier = Modifier.padding(bottom = 60.dp),
            style = SenseMaterialTheme.typography.body.bodySemibold.secondary
        )
        Text(
            text = stringResource(R.string.terms_of_service),
            modifier = Modifier
                .clickable(onClick = onTOSClicked)
                .padding(bottom = 6.dp),
            style = SenseMaterialTheme.typography.body.bodySemibold.accented
        )
        Text(
            text = stringResource(R.string.privacy_policy),
            modifier = Modifier
                .clickable(onClick = onPrivacyPolicyClicked)
                .padding(top = 6.dp),
            style = SenseMaterialTheme.typography.body.bodySemibold.accented
        )
      }
  )
}

/**
 * Renders the screen only in the IDE preview. It is private, so nothing else can call it.
 */
@Composable
@Preview
private fun TOSScreen_Preview() {
  SenseMaterialThemePreviewDefaults {
    // The four empty lambdas fill the back, terms, privacy and accept callbacks in that order, so
    // taps do nothing here.
    TOSScreen({}, {}, {}, {})
  }
}
