/*
 * Wraps the view model's compare-result request as a suspend function object; the scope argument
 * goes unused.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.models.CompareResult

import kotlinx.coroutines.CoroutineScope

class CompareDataLoader(private val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> CompareResult {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.senseApiClient.getCompareResult()
}
