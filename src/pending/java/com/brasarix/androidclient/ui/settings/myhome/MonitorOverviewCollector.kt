/*
 * Collects monitor overview updates and reloads the view model's data for each one, holding the
 * view model's savingMutex for the whole check-and-reload.
 */
package com.brasarix.androidclient.ui.settings.myhome

import com.brasarix.androidclient.ui.base.SenseErrorState
import com.brasarix.models.MonitorOverview
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

private class MonitorOverviewCollector(
    private val viewModel: MyHomeViewModel
) : FlowCollector<MonitorOverview> {

    override suspend fun emit(overview: MonitorOverview) {
        with(viewModel.savingMutex) {
            // Under the lock, the state check and loadData cannot interleave with other code
            // holding the same mutex; each emission suspends until the lock is free.
            withLock {
                val state: UIState? = viewModel.state
                // Success and error states are left alone, while a null state still triggers
                // loadData.
                if (state !is MyHomeViewModel.HomeInfoSavedSuccess && state !is SenseErrorState<*>) {
                    viewModel.loadData()
                }
            }
        }
    }
}
