/*
 * Callback that hands its RetryCache of DeviceInventoryState to the view model's retryAction;
 * every invoke passes the same cache instance, fixed at construction.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.androidclient.ui.settings.myhome.survey.DeviceInventorySurveyViewModel.DeviceInventoryState
import com.brasarix.viewmodel.legacy.RetryCache
import com.brasarix.viewmodel.legacy.retryAction

internal open class EndSurveyRetry(private val viewModel: DeviceInventorySurveyViewModel,
                                   private val retryCache: RetryCache<DeviceInventoryState>
): () -> Unit {
    override fun invoke() {
        viewModel.retryAction(retryCache)
    }
}
