/*
 * Collects locale changes and reloads the view model's data for each new locale.
 */
package com.brasarix.androidclient.ui.settings.myhome

import com.ibm.icu.util.ULocale
import com.brasarix.androidclient.ui.base.SenseErrorState
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.flow.FlowCollector

private class LocaleCollector(
    private val viewModel: MyHomeViewModel
) : FlowCollector<ULocale> {

    override suspend fun emit(locale: ULocale) {
        val state: UIState? = viewModel.state
        // No reload happens while a save has just succeeded or an error state is shown, so those
        // states stay in place; a null state passes both checks and reloads.
        if (state !is MyHomeViewModel.HomeInfoSavedSuccess && state !is SenseErrorState<*>) {
            viewModel.loadData()
        }
    }
}
