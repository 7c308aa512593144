/*
 * Retry callback for saving that passes the view model and its MyHomeState RetryCache to
 * retryAction, replaying the cached failed action.
 */
package com.brasarix.androidclient.ui.settings.myhome

import com.brasarix.viewmodel.legacy.RetryCache
import com.brasarix.viewmodel.legacy.retryAction

private class SaveRetryAction(
    private val viewModel: MyHomeViewModel,
    private val retryState: RetryCache<MyHomeViewModel.MyHomeState>
) : () -> Unit {

    override operator fun invoke() {
        retryAction(viewModel, retryState)
    }

}
