/*
 * Declares the single suspend lookup of energy sources by graph scale and start date.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.EnergySources
import com.brasarix.models.GraphScale

import java.time.LocalDate

interface EnergySourcesRepositoryInterface {

    suspend fun getEnergySourcesData(scale: GraphScale, startDate: LocalDate): EnergySources
}
