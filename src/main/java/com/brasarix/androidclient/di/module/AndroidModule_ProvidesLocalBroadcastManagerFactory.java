/*
 * Supplies the LocalBroadcastManager for a Context by delegating to AndroidModule.INSTANCE. The
 * Context comes from an injected Provider and is fetched on each get() call.
 */
package com.brasarix.androidclient.di.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesLocalBroadcastManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // The Context is fetched at call time, so each get() call asks contextProvider again.
    return providesLocalBroadcastManager(contextProvider.get());
  }

  public static AndroidModule_ProvidesLocalBroadcastManagerFactory create(
      Provider<Context> contextProvider) {
    // Each call creates a new factory that wraps the given Context provider.
    return new AndroidModule_ProvidesLocalBroadcastManagerFactory(contextProvider);
  }

  public static LocalBroadcastManager providesLocalBroadcastManager(Context context) {
    // A null result from the module method throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providesLocalBroadcastManager(context));
  }
}
