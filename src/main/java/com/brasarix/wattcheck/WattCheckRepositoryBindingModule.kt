/*
 * Dagger module that satisfies WattCheckRepository requests with the injected
 * WattCheckRepositoryImpl.
 */
package com.brasarix.wattcheck

import dagger.Binds
import dagger.Module

@Module
abstract class WattCheckRepositoryBindingModule {

    @Binds
    abstract fun bindsWattCheckRepository(
        wattCheckRepositoryImpl: WattCheckRepositoryImpl
    ): WattCheckRepository
}
