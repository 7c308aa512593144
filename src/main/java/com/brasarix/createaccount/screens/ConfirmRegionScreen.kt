/*
 * Shows a region step where the user picks a country and a time zone from sorted dropdowns, both
 * preset from the device's default locale and time zone. The choices live in remembered Compose
 * state. The Continue button turns the shown country name back into an ISO code and passes it,
 * with the time zone ID, to onRegionConfirmed.
 */
package com.brasarix.createaccount.screens

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.Headline
import com.brasarix.theme.components.SenseDropdownFieldM3
import com.brasarix.theme.components.SenseScaffoldButtonBar

import java.util.Locale
import java.util.TimeZone

@Composable
fun ConfirmRegionScreen(onRegionConfirmed: (countryCode: String, timezone: String) -> Unit) {

    var availableTimeZones = remember {
        // Sorted by ID string and remembered, so the list is built once and not on every
        // recomposition.
        TimeZone.getAvailableIDs().sortedBy { it }
    }
    var selectedTimezone by remember {
        // Preselects the device zone only if its ID is among the available IDs; otherwise the
        // selection starts as an empty string.
        mutableStateOf(availableTimeZones.firstOrNull { it == TimeZone.getDefault().id } ?: "")
    }

    var selectedCountry by remember {
        // Holds a display name, not a code, so it must be mapped back with
        // getCountryCodeFromCountry before it is passed on.
        mutableStateOf(Locale.getDefault().displayCountry)
    }

    var availableCountries by remember {
        // Names are in the default locale's language, the same form getCountryCodeFromCountry
        // compares against.
        mutableStateOf(Locale.getISOCountries()
            .map { countryCode -> Locale("", countryCode) }
            .map { it.displayCountry }
            .sortedBy { it }
        )
    }


    SenseScaffoldButtonBar(
        topBar = {},
        primaryAction = { onRegionConfirmed(getCountryCodeFromCountry(selectedCountry), selectedTimezone)
        }, primaryText = stringResource(R.string.continue_str),
        containerColor = SenseMaterialTheme.semanticColors.background.defaultBackground
    ) {

        Headline(
            text = stringResource(R.string.confirm_your_region),
            subText = stringResource(R.string.sense_tailor_insights)
        )

        Spacer(Modifier.height(28.dp))

        SenseDropdownFieldM3(
            options = availableCountries,
            selectedOption = selectedCountry,
            onOptionSelected = { selectedCountry = it },
            label = stringResource(R.string.country)
        )

        Spacer(Modifier.height(28.dp))

        SenseDropdownFieldM3(
            options = availableTimeZones,
            selectedOption = selectedTimezone,
            onOptionSelected = { if (it != null) {
                selectedTimezone = it
            } },
            label = stringResource(R.string.time_zone)
        )

    }
}

/**
 * Scans every ISO code and returns the first whose display name matches, e.g. "Germany" gives "DE"
 * in an English locale, or an empty string if none matches.
 */
private fun getCountryCodeFromCountry(country: String): String =
    Locale.getISOCountries().map {
        Locale("", it)
    }.firstOrNull { it.displayCountry == country }?.country ?: ""

@Composable
@PreviewLightDark
private fun ConfirmRegion_Preview() {
    // The preview renders only the theme with empty content.
    SenseMaterialTheme(isDarkMode = isSystemInDarkTheme()) {
    }
}
