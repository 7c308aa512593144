/*
 * Supplier that reads the view model's current postal code on each call, possibly null.
 */
package com.brasarix.androidclient.ui.settings.myhome

private class PostalCodeSupplier(
    private val viewModel: MyHomeViewModel
) : () -> String? {
    override fun invoke(): String? = viewModel.postalCode
}
