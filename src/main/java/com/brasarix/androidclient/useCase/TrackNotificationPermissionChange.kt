/*
 * Syncs the stored notification permission with the system's current state. The user property is
 * sent on every call. A change event is logged only when the state differs from the stored value.
 */
package com.brasarix.androidclient.useCase

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackNotificationPermissionChange @Inject constructor(
  private val appSettings: AppSettings,
  private val senseAnalytics: SenseAnalytics,
  @ApplicationContext private val appContext: Context
) : () -> Unit {
  override fun invoke() {
    val perviousPermissionState = appSettings.notificationPermission
    val currentPermissionState = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
    // Overwritten before the comparison, which uses the value captured earlier, so the next call
    // compares against this state.
    appSettings.notificationPermission = currentPermissionState
    senseAnalytics.userPropertyNotificationPermission(currentPermissionState)
    // Fires once per transition; repeated calls with an unchanged permission log nothing.
    if (currentPermissionState != perviousPermissionState) {
      senseAnalytics.notificationPermissionChanged(currentPermissionState)
    }
  }
}
