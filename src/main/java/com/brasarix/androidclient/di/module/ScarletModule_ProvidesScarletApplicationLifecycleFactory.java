/*
 * Supplies the application-foreground Lifecycle from ScarletModule and takes the Context through a
 * Provider. get() reads the context at call time and passes it to the static method, which throws
 * if the module returns null.
 */
package com.brasarix.androidclient.di.module;

import android.content.Context;

import com.tinder.scarlet.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScarletModule_ProvidesScarletApplicationLifecycleFactory implements Factory<Lifecycle> {
  /**
   * The Provider is held and read only inside get(), so the context is looked up when a Lifecycle
   * is requested, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ScarletModule_ProvidesScarletApplicationLifecycleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Lifecycle get() {
    return providesScarletApplicationLifecycle(contextProvider.get());
  }

  /**
   * This factory has a dependency, so each create() builds a new factory around the given provider
   * instead of reusing a shared one.
   */
  public static ScarletModule_ProvidesScarletApplicationLifecycleFactory create(Provider<Context> contextProvider) {
    return new ScarletModule_ProvidesScarletApplicationLifecycleFactory(contextProvider);
  }

  public static Lifecycle providesScarletApplicationLifecycle(Context context) {
    return Preconditions.checkNotNullFromProvides(ScarletModule.INSTANCE.providesScarletApplicationLifecycle(context));
  }
}
