/*
 * Dagger module binding MeterConnectionTestUploader to LandisAndGyrConnectionTestUploaderImpl, so
 * injecting the interface yields that implementation.
 */
package com.brasarix.meter.di

import com.brasarix.meter.LandisAndGyrConnectionTestUploaderImpl
import com.brasarix.meter.MeterConnectionTestUploader

import dagger.Binds
import dagger.Module

@Module
abstract class ConnectionTestUploaderModule {

    @Binds
    abstract fun bindsConnectionTestUploader(impl: LandisAndGyrConnectionTestUploaderImpl): MeterConnectionTestUploader
}
