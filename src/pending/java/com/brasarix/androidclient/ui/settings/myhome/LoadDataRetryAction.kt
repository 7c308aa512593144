/*
 * Callback that hands the view model and a RetryCache of any UIState to retryAction, so a failed
 * load can be run again on demand.
 */
package com.brasarix.androidclient.ui.settings.myhome

import com.brasarix.viewmodel.legacy.RetryCache
import com.brasarix.viewmodel.legacy.retryAction
import io.uniflow.core.flow.data.UIState

private class LoadDataRetryAction(
    private val viewModel: MyHomeViewModel,
    private val retryState: RetryCache<UIState>
) : () -> Unit {

    override operator fun invoke() {
        retryAction(viewModel, retryState)
    }

}
