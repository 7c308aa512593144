/*
 * Dagger module providing the single MeterSetupRestService: FakeMeterService when
 * USE_FAKE_METER_SERVICE is true, otherwise a Retrofit instance built by ServiceGenerator.
 */
package com.brasarix.meter.di

import com.brasarix.meter.FakeMeterService
import com.brasarix.meter.MeterSetupRestService
import com.brasarix.meter.USE_FAKE_METER_SERVICE
import com.brasarix.network.ServiceGenerator
import com.brasarix.settings.SenseSettings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

@Module
object MeterSetupRestServiceModule {

    @Provides
    @Singleton
    fun providesMeterSetupRestService(
        serviceGenerator: ServiceGenerator,
        senseSettings: SenseSettings
    ): MeterSetupRestService =
        runBlocking { senseSettings.fetch(USE_FAKE_METER_SERVICE) }
            ?.takeIf { it }
            ?.let { FakeMeterService() }
            ?: serviceGenerator.createService(MeterSetupRestService::class.java)

}
