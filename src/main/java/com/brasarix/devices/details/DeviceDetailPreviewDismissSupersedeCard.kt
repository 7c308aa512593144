/*
 * Offers a single-string callback that discards its device id and performs no action.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewDismissSupersedeCard: Function1<String, Unit> {
    override fun invoke(deviceId: String) = Unit
}
