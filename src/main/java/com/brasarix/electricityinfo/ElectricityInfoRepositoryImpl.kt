/*
 * Serves electricity cost lookups by passing the location straight to the injected service, with
 * one shared instance kept by the DI graph.
 */
package com.brasarix.electricityinfo

import com.brasarix.electricityinfo.model.ElectricityCost
import javax.inject.Inject
import javax.inject.Singleton

/** An implementation of [ElectricityInfoRepository] that delegates to [ElectricityInfoService]. */
@Singleton
internal class ElectricityInfoRepositoryImpl
@Inject
constructor(
    private val service: ElectricityInfoService,
) : ElectricityInfoRepository {
  override suspend fun getElectricityCost(location: String?): List<ElectricityCost> =
      service.getElectricityCost(location)
}
