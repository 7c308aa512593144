/*
 * Supplies a NotificationManagerCompat for a Context through AndroidModule.INSTANCE. The Context
 * is drawn from a Provider each time get() runs.
 */
package com.brasarix.androidclient.di.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // No instance is cached here, so each get() call goes through the module method again.
    return providesNotificationManager(contextProvider.get());
  }

  public static AndroidModule_ProvidesNotificationManagerFactory create(
      Provider<Context> contextProvider) {
    // A new factory is built per call, which differs from the shared-instance create of the
    // no-argument factories.
    return new AndroidModule_ProvidesNotificationManagerFactory(contextProvider);
  }

  public static NotificationManagerCompat providesNotificationManager(Context context) {
    // checkNotNullFromProvides guarantees a non-null result or throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providesNotificationManager(context));
  }
}
