package com.brasarix.electricityinfo

import com.brasarix.network.ServiceGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * DI module that provides the service used by the ElectricityInfoRepository object.
 *
 * @see ElectricityInfoRepository
 */
@Module
internal object ElectricityInfoRepositoryModule {

  /**
   * Scoped as a singleton, so the service is created once per component and shared by all
   * injections.
   */
  @Provides
  @Singleton
  fun providesElectricityInfoService(serviceGenerator: ServiceGenerator): ElectricityInfoService =
      serviceGenerator.createService(ElectricityInfoService::class.java)

}
