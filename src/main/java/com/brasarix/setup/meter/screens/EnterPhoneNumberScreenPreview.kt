/*
 * Renders EnterPhoneNumberScreen in the IDE preview with a fixed string between three empty
 * callbacks.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun EnterPhoneNumberScreenPreview() {
    EnterPhoneNumberScreen({}, "National Grid", {}, {})
}
