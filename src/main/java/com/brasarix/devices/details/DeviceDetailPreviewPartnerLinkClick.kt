/*
 * Offers a one-string callback that drops the url it receives and does nothing else.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewPartnerLinkClick: Function1<String, Unit> {
    override fun invoke(url: String) = Unit
}
