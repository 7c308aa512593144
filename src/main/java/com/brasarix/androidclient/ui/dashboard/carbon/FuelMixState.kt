/*
 * Holds the fuel mix card's contents. fuelMix stays null while loading or after a failed load.
 */
package com.brasarix.androidclient.ui.dashboard.carbon

import com.brasarix.models.FuelMix

data class FuelMixState(
    val isLoading: Boolean,
    val fuelMix: FuelMix? = null,
)
