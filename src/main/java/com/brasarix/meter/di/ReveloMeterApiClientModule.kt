/*
 * Dagger module binding ReveloMeterApiClient to ReveloMeterApiClientImpl, with one instance per
 * component because of @Singleton.
 */
package com.brasarix.meter.di

import com.brasarix.meter.ReveloMeterApiClient
import com.brasarix.meter.ReveloMeterApiClientImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface ReveloMeterApiClientModule {
    @Binds
    @Singleton
    fun bindsReveloMeterApiClient(impl: ReveloMeterApiClientImpl): ReveloMeterApiClient
}
