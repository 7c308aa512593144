/*
 * Embeds the view-based CardBatteryUsage card in Compose at full width, initialising it with the
 * fragment reference from the supplied provider.
 */
package com.brasarix.androidclient.ui.devices.detail.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.brasarix.androidclient.ui.devices.detail.CardBatteryUsage
import com.brasarix.network.LifecycleAwareWeakReference

@Composable
fun BatteryUsageComposableCard(
    getFragmentWR: () -> LifecycleAwareWeakReference<Fragment>,
    modifier: Modifier = Modifier
) {
    // The factory runs only when the view is created, so later recompositions neither rebuild nor
    // re-init the card.
    AndroidView(factory = { context ->
        CardBatteryUsage(context)
            .apply { init(getFragmentWR()) }
    },
        modifier = modifier.fillMaxWidth()
    )
}
