/*
 * Offers a no-op parameterless callback that can be passed wherever such a function is expected.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewUsageCardClick: Function0<Unit> {
    override fun invoke() = Unit
}
