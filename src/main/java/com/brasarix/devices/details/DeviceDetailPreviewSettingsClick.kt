/*
 * Offers a zero-argument callback that holds no state and performs no work.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewSettingsClick: Function0<Unit> {
    override fun invoke() = Unit
}
