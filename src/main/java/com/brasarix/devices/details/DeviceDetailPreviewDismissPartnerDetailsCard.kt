/*
 * Ignores the given device id string, so calling this singleton has no effect.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewDismissPartnerDetailsCard: Function1<String, Unit> {
    override fun invoke(deviceId: String) = Unit
}
