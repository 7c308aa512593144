/*
 * Tells Dagger to supply TimelineRepositoryImpl wherever a TimelineRepository is injected.
 */
package com.brasarix.timeline

import dagger.Binds
import dagger.Module

@Module
abstract class TimelineRepositoryBindingModule {
    @Binds
    abstract fun bindsTimelineRepository(
        timelineRepositoryImpl: TimelineRepositoryImpl
    ): TimelineRepository
}
