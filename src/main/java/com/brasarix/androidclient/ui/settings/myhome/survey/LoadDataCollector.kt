/*
 * Flow collector that calls the view model's loadData for every emitted ULocale, ignoring the
 * locale value.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import com.ibm.icu.util.ULocale

import kotlinx.coroutines.flow.FlowCollector

internal open class LoadDataCollector(private val viewModel: DeviceInventorySurveyViewModel
): FlowCollector<ULocale> {
    override suspend fun emit(value: ULocale) {
        viewModel.loadData()
    }
}
