package com.brasarix.electricityinfo

import dagger.Binds
import dagger.Module

/** DI module that provides an implementation of the ElectricityInfoRepository object. */
@Module
internal abstract class ElectricityInfoBindingModule {
  /**
   * Any injection of ElectricityInfoRepository receives the singleton
   * ElectricityInfoRepositoryImpl.
   */
  @Binds
  abstract fun bindsElectricityInfoRepository(
      electricityInfoRepositoryImpl: ElectricityInfoRepositoryImpl
  ): ElectricityInfoRepository
}
