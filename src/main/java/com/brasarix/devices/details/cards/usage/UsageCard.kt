/*
 * Renders a device's usage section as a detail card whose body comes from the caller. UsageCard
 * passes the device id into the injected usageGraph lambda and routes clicks on the navigate
 * action to onUsageCardClick, while the preview plugs in a fixed gray box as the graph.
 */
package com.brasarix.devices.details.cards.usage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.devices.details.DeviceDetailCardAction
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.gray30

@Composable
fun UsageCard(
    deviceId: String,
    usageGraph: @Composable (String) -> Unit,
    onUsageCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content padding is zero so the graph can reach the card's edges, and no subtitle is passed.
    DeviceDetailCard(
        modifier = modifier,
        title = stringResource(R.string.usage),
        subtitle = null,
        action = DeviceDetailCardAction.NavigateToDetail,
        onActionClick = onUsageCardClick,
        contentHorizontalPadding = 0.dp,
        content = { usageGraph(deviceId) },
    )
}

@Composable
fun UsageGraphPreview() {
    // Placeholder preview composable
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(300.dp)
                .background(gray30),
        contentAlignment = Alignment.Center,
    ) {
        Text("Usage Graph Preview")
    }
}

@Composable
@Preview
private fun UsageCard_Preview() {
    // The card renders inside SenseMaterialThemePreviewDefaults; the preview graph ignores the
    // "device1" id it receives.
    SenseMaterialThemePreviewDefaults {
        UsageCard(
            deviceId = "device1",
            usageGraph = { UsageGraphPreview() },
            onUsageCardClick = {},
        )
    }
}
