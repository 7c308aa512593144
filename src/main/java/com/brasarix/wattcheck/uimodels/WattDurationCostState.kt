/*
 * Priced duration selection: the available options, the chosen duration value and unit option, and
 * that duration's cost in cents.
 */
package com.brasarix.wattcheck.uimodels

import java.io.Serializable

data class WattDurationCostState(
  val costOptions: List<CostDurationOption>,
  val selectedDurationValue: Int,
  val selectedDurationUnit: CostDurationOption,
  val costCents: Int,
) : Serializable, WattDurationCostOrNullState
