/*
 * Hilt binds the singleton PushNotificationManagerImpl as the app-wide PushNotificationManager, so
 * callers depend only on the interface.
 */
package com.brasarix.pushnotifications

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PushNotificationManagerModule {
    @Binds
    fun bindsPushNotificationManager(pushNotificationManagerImpl: PushNotificationManagerImpl): PushNotificationManager
}
