@file:JvmName("WattDurationCostStateKt")

package com.brasarix.wattcheck.uimodels

import android.content.Context
import com.brasarix.models.bridgelink.CostDuration
import com.brasarix.models.bridgelink.CostVariant
import com.brasarix.strings.util.PluralStringRes

/**
 * A null or empty costVariants gives WattDurationNoCostState. An unmatched interval or duration
 * falls back to the first entry. first() throws if the chosen variant has no costCents.
 */
fun createWattDurationCostState(
  context: Context,
  costVariants: List<CostVariant>?,
  initialInterval: String?,
  initialDuration: Int?,
): WattDurationCostOrNullState = if (costVariants.isNullOrEmpty()) {
  WattDurationNoCostState
} else {
  // get previously selected cost variant or the first one
  val chosenCostVariant = costVariants.find { it.interval == initialInterval }
    ?: costVariants[0]

  // get cost duration matching initialDuration or use the first one
  val chosenCostDuration = chosenCostVariant.costCents.find { it.duration == initialDuration }
    ?: chosenCostVariant.costCents.first()

  // Every label uses the chosen duration as its plural quantity. A missing plurals name resolves
  // to id 0. A repeated duration keeps its first position but the last cost.
  val options = costVariants.map { variant ->
    CostDurationOption(
      // plural resource is looked up by its name
      name = PluralStringRes(
        resId = context.resources.getIdentifier(
          variant.intervalNameKey,
          "plurals",
          context.packageName,
        ),
        quantity = chosenCostDuration.duration,
      ),

      key = variant.interval,

      // pre-calc mapping of available durations for this option
      durationToCostMap = linkedMapOf(
        *variant.costCents.map { durationCost: CostDuration ->
          durationCost.duration to durationCost.cost
        }.toTypedArray(),
      ),
    )
  }

  // get previously selected cost option or default to the first one
  val selectedCostOption = options.find { it.key == initialInterval }
    ?: options[0]

  // Unit and cost both match on initialInterval with a first-element fallback, so they always come
  // from the same variant.
  WattDurationCostState(
    costOptions = options,
    selectedDurationValue = chosenCostDuration.duration,
    selectedDurationUnit = selectedCostOption,
    costCents = chosenCostDuration.cost,
  )
}
