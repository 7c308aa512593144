/*
 * Provides a stateless, parameterless callback whose invocation does nothing and returns Unit.
 */
package com.brasarix.devices.details

internal object DeviceDetailPreviewDismissNdiCard: Function0<Unit> {
    override fun invoke() = Unit
}
