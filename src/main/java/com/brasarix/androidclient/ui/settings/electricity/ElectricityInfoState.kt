/*
 * Immutable screen state: by default it is loading, hides cost, has no billing-cycle start or
 * default cost, and holds a default-built RateZones.
 */
package com.brasarix.androidclient.ui.settings.electricity

import com.brasarix.models.RateZones
import io.uniflow.core.flow.data.UIState

data class ElectricityInfoState(
   val isLoading: Boolean = true,
   val isShowCost: Boolean = false,
   val billingCycleStart: Int? = null,
   val defaultElectricityCost: Double? = null,
   val rateZones: RateZones = RateZones()
) : UIState()
