/*
 * Exposes the TimelineViewModel.Factory from the activity-scoped Hilt graph to code that cannot
 * receive it through constructor injection.
 */
package com.brasarix.androidclient.ui.dashboard.panel.history

import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface TimelineViewModelFactoryProvider {
    /**
     * Callers obtain this through Hilt's EntryPoints.get with an activity.
     */
    fun timelineViewModelFactory(): TimelineViewModel.Factory
}
