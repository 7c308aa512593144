/*
 * Builds an AppLifecycleObserver wired with a TrackNotificationPermissionChange use case. create
 * stores the provider, get reads one use case from it, and newInstance passes that use case to the
 * observer's constructor.
 */
package com.brasarix.androidclient;

import com.brasarix.androidclient.useCase.TrackNotificationPermissionChange;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLifecycleObserver_Factory implements Factory<AppLifecycleObserver> {
  private final Provider<TrackNotificationPermissionChange> trackNotificationPermissionChangeProvider;

  public AppLifecycleObserver_Factory(
      Provider<TrackNotificationPermissionChange> trackNotificationPermissionChangeProvider) {
    this.trackNotificationPermissionChangeProvider = trackNotificationPermissionChangeProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // Each call constructs a new observer. The use case is fetched from the provider at that
    // moment, not when the factory was created.
    return newInstance(trackNotificationPermissionChangeProvider.get());
  }

  public static AppLifecycleObserver_Factory create(
      Provider<TrackNotificationPermissionChange> trackNotificationPermissionChangeProvider) {
    return new AppLifecycleObserver_Factory(trackNotificationPermissionChangeProvider);
  }

  public static AppLifecycleObserver newInstance(
      TrackNotificationPermissionChange trackNotificationPermissionChange) {
    return new AppLifecycleObserver(trackNotificationPermissionChange);
  }
}
