/*
 * Offers a singleton Function0 implementation that returns Unit and has no other effect.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewStatsClick: Function0<Unit> {
    override fun invoke() = Unit
}
