package com.brasarix.electricityinfo

import com.brasarix.electricityinfo.model.ElectricityCost

/**
 * Suspends, so callers need a coroutine. The location may be null.
 */
interface ElectricityInfoRepository {
  /**
   * Get cost of electricity for the given location.
   *
   * @param location location to get electricity cost for
   * @return A list of electricity costs.
   */
  suspend fun getElectricityCost(location: String?): List<ElectricityCost>
}
