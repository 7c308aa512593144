/*
 * Dagger module providing a single ConnectivityUtil, chosen once from the USE_FAKE_METER_SERVICE
 * setting.
 */
package com.brasarix.meter.di

import com.brasarix.meter.USE_FAKE_METER_SERVICE
import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.meter.util.ConnectivityUtilImpl
import com.brasarix.meter.util.FakeConnectivityUtil
import com.brasarix.settings.SenseSettings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

@Module
class ConnectivityUtilModule {

    /**
     * runBlocking holds the injecting thread until the setting is fetched. Only true yields
     * FakeConnectivityUtil; false or null falls through to the injected ConnectivityUtilImpl.
     */
    @Provides
    @Singleton
    fun providesConnectivityUtil(
        connectivityUtilImpl: ConnectivityUtilImpl,
        senseSettings: SenseSettings
    ): ConnectivityUtil = runBlocking { senseSettings.fetch(USE_FAKE_METER_SERVICE) }
        ?.takeIf { it }
        ?.let { FakeConnectivityUtil() }
        ?: connectivityUtilImpl

}
