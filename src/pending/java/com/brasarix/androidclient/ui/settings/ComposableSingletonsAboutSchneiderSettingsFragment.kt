/*
 * Keeps reusable top-level composable lambdas, built once when the file's properties initialize: a
 * phone icon, a website icon and an AboutSchneiderSettingsScreen whose callbacks do nothing.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brasarix.drawables.R

/**
 * Gets its value from aboutSchneiderSettingsLambda1() once, when the property initializes, not on
 * each composition.
 */
internal val aboutSchneiderLambda1: @Composable () -> Unit = aboutSchneiderSettingsLambda1()

internal val aboutSchneiderLambda2: @Composable () -> Unit = @Composable {
    // Color.Unspecified makes Icon skip tinting, so the drawable keeps its own colors, and
    // accessibility services read the description string.
    Icon(
        painter = painterResource(R.drawable.icons_settings_phone),
        contentDescription = stringResource(com.brasarix.strings.R.string.accessibility_phone),
        tint = Color.Unspecified,
    )
}

internal val aboutSchneiderLambda3: @Composable () -> Unit = @Composable {
    // Same untinted setup as the phone icon, with the web accessibility string.
    Icon(
        painter = painterResource(R.drawable.icons_settings_website),
        contentDescription = stringResource(com.brasarix.strings.R.string.accessibility_web),
        tint = Color.Unspecified,
    )
}

internal val aboutSchneiderLambda4: @Composable () -> Unit = @Composable {
    // Every callback is an empty lambda, so taps on navigation or any link have no effect.
    AboutSchneiderSettingsScreen(
        onNavigationIconClick = {},
        onPrivacyPolicyLinkClicked = {},
        onTermsOfServiceLinkClicked = {},
        onEndUserLicenseAgreementLinkClicked = {},
        onPricingLinkClicked = {},
        onWebsiteLinkClicked = {},
    )
}
