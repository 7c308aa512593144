/*
 * Dagger factory that constructs AreNotificationsEnabled around a NotificationManagerCompat taken
 * from a provider.
 */
package com.brasarix.androidclient.useCase;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreNotificationsEnabled_Factory implements Factory<AreNotificationsEnabled> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public AreNotificationsEnabled_Factory(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public AreNotificationsEnabled get() {
    // The provider is read at call time rather than in the constructor, so the manager is obtained
    // only when an AreNotificationsEnabled is actually requested.
    return newInstance(notificationManagerProvider.get());
  }

  public static AreNotificationsEnabled_Factory create(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new AreNotificationsEnabled_Factory(notificationManagerProvider);
  }

  /**
   * Static path for callers that already hold the manager and do not go through a provider.
   */
  public static AreNotificationsEnabled newInstance(
      NotificationManagerCompat notificationManager) {
    return new AreNotificationsEnabled(notificationManager);
  }
}
