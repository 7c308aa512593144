/*
 * Accepts a partner name string, discards it, and returns Unit with no side effects.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewPartnerImageClick: Function1<String, Unit> {
    override fun invoke(partnerName: String) = Unit
}
