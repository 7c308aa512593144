/*
 * Offers a shared parameterless function object whose every call is a no-op.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewPowerMeterClick: Function0<Unit> {
    override fun invoke() = Unit
}
