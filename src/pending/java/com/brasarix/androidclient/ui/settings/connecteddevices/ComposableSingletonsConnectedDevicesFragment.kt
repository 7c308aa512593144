/*
 * Holds two composable lambdas as singleton fields, each built once through
 * composableLambdaInstance with a fixed key and tracking turned off. The first lambda draws
 * nothing. The second builds five IntegrationStatusItem values and renders ConnectedDevicesScreen
 * with a fixed state and no-op callbacks.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brasarix.models.IntegrationStatusItem

// Composable lambdas hoisted out of ConnectedDevicesFragment.kt; the second one renders the screen with sample data.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ConnectedDevicesFragmentKt` {

    /**
     * The empty body means invoking lambda_1 emits no UI. The unchecked cast exposes it as a plain
     * (Composer, Int) -> Unit function.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1503046652, false, @Composable {}) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1313711804, false, @Composable {
            val item = IntegrationStatusItem(
                clientStatus = IntegrationStatusItem.ClientStatus.CONNECTED,
                statusMessage = "wiser home status"
            )
            val item1 = IntegrationStatusItem(
                clientStatus = IntegrationStatusItem.ClientStatus.DISCONNECTED,
                statusMessage = "wiser relay status"
            )
            // A null clientStatus gives the screen an item with no status, next to the connected
            // and disconnected items.
            val item2 = IntegrationStatusItem(
                clientStatus = null,
                statusMessage = "wemo status"
            )
            val item3 = IntegrationStatusItem(
                clientStatus = IntegrationStatusItem.ClientStatus.CONNECTED,
                statusMessage = "tp link status"
            )
            val item4 = IntegrationStatusItem(
                clientStatus = IntegrationStatusItem.ClientStatus.CONNECTED,
                statusMessage = "hue status"
            )
            // State takes 21 positional arguments, so their order must match its constructor: item
            // through item4 sit in slots 10, 11, 13, 14 and 15. The fourteen callbacks that follow
            // all do nothing.
            ConnectedDevicesScreen(
                ConnectedDevicesViewModel.State(
                    false, true, null, false, false, true, true, true, true, item, item1, true,
                    item2, item3, item4, false, "serial123", true, false, true, false
                ),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }) as Function2<Composer, Int, Unit>
}
