/*
 * Renders LinkYourProviderScreen in the IDE preview, on a background, with a fixed prompt and two
 * empty callbacks.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
fun LinkYourProviderScreenPreview() {
    // The second callback is passed as the trailing lambda, so the empty braces below are that
    // callback.
    LinkYourProviderScreen("First, let's link your electricity provider", {}) {

    }
}
