/*
 * Callback that forwards each invocation to the view model's back-navigation handler.
 */
package com.brasarix.androidclient.ui.settings.myhome

private class LoadDataNavBackAction(
    private val viewModel: MyHomeViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.onNavBackClick()
    }

}
