/*
 * Takes a device id string and ignores it, leaving all state unchanged.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewSupersedeTellSenseClick: Function1<String, Unit> {
    override fun invoke(deviceId: String) = Unit
}
