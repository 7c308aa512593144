package com.brasarix.wattcheck.di

import com.brasarix.wattcheck.components.cost.WattDurationCostCardViewModel

/**
 * Provides the view model factories of the WattCheck module,
 * one function per view model factory.
 */
interface ViewModelFactoryProvider {

    /**
     * Each new view model factory needs its own function here.
     */
    fun wattDurationCostCardViewModelFactory(): WattDurationCostCardViewModel.Factory
}
