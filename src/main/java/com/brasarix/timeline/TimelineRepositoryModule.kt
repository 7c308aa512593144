/*
 * Provides the Retrofit-backed TimelineService, built once by the injected ServiceGenerator and
 * reused as a singleton.
 */
package com.brasarix.timeline

import com.brasarix.network.ServiceGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object TimelineRepositoryModule {
    @Provides
    @Singleton
    fun providesTimelineService(serviceGenerator: ServiceGenerator): TimelineService = serviceGenerator.createService(TimelineService::class.java)
}
