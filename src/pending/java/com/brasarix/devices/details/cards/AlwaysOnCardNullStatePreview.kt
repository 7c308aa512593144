/*
 * Previews the always-on card given a null state and empty click handlers, showing how it renders
 * without any state data.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Resource Deps Always On - Null State")
fun AlwaysOnCardNullStatePreview() {
    AlwaysOnCard(
        alwaysOnState = null,
        priceTooltipClick = { },
        onSubscribeClick = { },
        alwaysOnLearnMoreClick = { },
    )
}
