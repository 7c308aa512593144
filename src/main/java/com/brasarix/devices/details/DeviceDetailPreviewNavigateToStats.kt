/*
 * Offers a stateless zero-argument callback whose invoke body is simply Unit.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewNavigateToStats: Function0<Unit> {
    override fun invoke() = Unit
}
