/*
 * Takes a url string and ignores it, so invoking it changes nothing.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewNavigateToLearnUrl: Function1<String, Unit> {
    override fun invoke(url: String) = Unit
}
