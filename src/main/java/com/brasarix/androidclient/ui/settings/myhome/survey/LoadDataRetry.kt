/*
 * Callback that passes its RetryCache of UIState to the view model's retryAction on each invoke,
 * the cache type that runRetryable's onError receives.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.viewmodel.legacy.RetryCache
import com.brasarix.viewmodel.legacy.retryAction

import io.uniflow.core.flow.data.UIState

internal open class LoadDataRetry(private val viewModel: DeviceInventorySurveyViewModel,
                                  private val retryState: RetryCache<UIState>
): () -> Unit {
    override fun invoke() {
        viewModel.retryAction(retryState)
    }
}
