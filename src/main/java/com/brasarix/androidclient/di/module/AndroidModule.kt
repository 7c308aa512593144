/*
 * Provides platform helpers, each built from the application context so that none of them holds on
 * to an activity.
 */
package com.brasarix.androidclient.di.module

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brasarix.utils.BuildVersionProvider
import com.brasarix.utils.BuildVersionProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AndroidModule {

    @Provides
    @Singleton
    fun providesBuildVersionProvider(): BuildVersionProvider = BuildVersionProviderImpl()

    /**
     * Unscoped, but LocalBroadcastManager.getInstance itself returns one shared instance per
     * process.
     */
    @Provides
    fun providesLocalBroadcastManager(@ApplicationContext context: Context): LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context)

    @Provides
    @Singleton
    fun providesNotificationManager(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)
}
