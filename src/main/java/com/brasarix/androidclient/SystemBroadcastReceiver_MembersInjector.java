/*
 * Fills SystemBroadcastReceiver's two injected fields. The component builds this injector from two
 * providers, injectMembers pulls one value from each, and the static setters write the receiver's
 * fields directly.
 */
package com.brasarix.androidclient;

import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.pushnotifications.PushNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SystemBroadcastReceiver.
 */
public final class SystemBroadcastReceiver_MembersInjector implements MembersInjector<SystemBroadcastReceiver> {
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public SystemBroadcastReceiver_MembersInjector(Provider<PushNotificationManager> pushNotificationManagerProvider, Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  public static MembersInjector<SystemBroadcastReceiver> create(Provider<PushNotificationManager> pushNotificationManagerProvider, Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new SystemBroadcastReceiver_MembersInjector(pushNotificationManagerProvider, senseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SystemBroadcastReceiver instance) {
    // Each call asks the providers again, so whether two receivers share a PushNotificationManager
    // depends on that binding's scope, not on this class.
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
  }

  /**
   * Writes the lateinit backing field directly, with no null check; if null were passed, reading
   * the property later would throw UninitializedPropertyAccessException.
   */
  public static void injectPushNotificationManager(SystemBroadcastReceiver instance, PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSenseAnalytics(SystemBroadcastReceiver instance, SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }
}
