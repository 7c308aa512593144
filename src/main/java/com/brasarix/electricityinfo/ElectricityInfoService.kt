package com.brasarix.electricityinfo

import com.brasarix.electricityinfo.model.ElectricityCost
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit interface for getting electricity info. */
interface ElectricityInfoService {

  /** Get cost of electricity for the given location. */

  @GET("app/electricity_cost")
  suspend fun getElectricityCost(@Query("location") location: String?): List<ElectricityCost>

}
