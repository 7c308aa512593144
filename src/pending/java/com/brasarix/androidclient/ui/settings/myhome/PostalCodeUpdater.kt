/*
 * Forwards an entered postal code to the view model, but only while its state is a MyHomeState;
 * otherwise the value is dropped.
 */
package com.brasarix.androidclient.ui.settings.myhome

private class PostalCodeUpdater(
    private val viewModel: MyHomeViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(postalCode: String) {
        if (viewModel.state is MyHomeViewModel.MyHomeState) {
            viewModel.postalCodeUpdated(postalCode)
        }
    }
}
