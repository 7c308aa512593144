/*
 * Offers a singleton no-argument function that returns Unit without touching any state.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewNavigateToHomeDetails: Function0<Unit> {
    override fun invoke() = Unit
}
