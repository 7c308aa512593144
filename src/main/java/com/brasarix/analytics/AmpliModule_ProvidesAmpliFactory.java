/*
 * Supplies an Ampli analytics client for Dagger. Each get call takes an
 * AnalyticsEnvironmentProvider and a Context from the held providers and passes them to the
 * module's own providesAmpli. The static providesAmpli wraps that call in Dagger's not-null check,
 * so a module method returning null raises an exception instead of injecting null.
 */
package com.brasarix.analytics;

import android.content.Context;

import com.amplitude.ampli.Ampli;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmpliModule_ProvidesAmpliFactory implements Factory<Ampli> {
  /**
   * The module is held directly, not through a provider, because providesAmpli is an instance
   * method called on it.
   */
  private final AmpliModule module;

  private final Provider<AnalyticsEnvironmentProvider> analyticsEnvironmentProvider;

  private final Provider<Context> contextProvider;

  public AmpliModule_ProvidesAmpliFactory(AmpliModule module,
      Provider<AnalyticsEnvironmentProvider> analyticsEnvironmentProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.analyticsEnvironmentProvider = analyticsEnvironmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Ampli get() {
    return providesAmpli(module, analyticsEnvironmentProvider.get(), contextProvider.get());
  }

  public static AmpliModule_ProvidesAmpliFactory create(AmpliModule module,
      Provider<AnalyticsEnvironmentProvider> analyticsEnvironmentProvider,
      Provider<Context> contextProvider) {
    return new AmpliModule_ProvidesAmpliFactory(module, analyticsEnvironmentProvider, contextProvider);
  }

  public static Ampli providesAmpli(AmpliModule instance,
      AnalyticsEnvironmentProvider analyticsEnvironmentProvider, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAmpli(analyticsEnvironmentProvider, context));
  }
}
