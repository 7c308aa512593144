/*
 * Renders ConfirmAddressScreen in the IDE preview, on a background, with testPremises and two
 * empty callbacks.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
fun ConfirmAddressScreenPreview() {
    ConfirmAddressScreen(testPremises, {}, {})
}
