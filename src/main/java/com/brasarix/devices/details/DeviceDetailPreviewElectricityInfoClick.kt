/*
 * Offers a reusable zero-argument callback that does nothing each time it runs.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewElectricityInfoClick: Function0<Unit> {
    override fun invoke() = Unit
}
