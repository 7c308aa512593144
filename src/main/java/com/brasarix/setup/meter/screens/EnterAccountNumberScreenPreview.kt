/*
 * Renders EnterAccountNumberScreen in the IDE preview, on a background, with three empty callbacks
 * and 10.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
fun EnterAccountNumberScreenPreview() {
    EnterAccountNumberScreen({}, {}, {}, 10)
}
