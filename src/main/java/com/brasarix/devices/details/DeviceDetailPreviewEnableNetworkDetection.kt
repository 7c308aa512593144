/*
 * Fills any parameterless Unit slot with an object whose call has no effect.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewEnableNetworkDetection: Function0<Unit> {
    override fun invoke() = Unit
}
