/*
 * Offers a stateless zero-argument function object that does nothing when called.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewViewFirmwareUpdateClick: Function0<Unit> {
    override fun invoke() = Unit
}
