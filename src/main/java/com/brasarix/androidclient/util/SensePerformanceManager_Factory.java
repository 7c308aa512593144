/*
 * Builds SensePerformanceManager from a Context, a SenseSettings and an Ampli analytics client.
 * The factory holds one provider per dependency. get resolves all three in constructor order and
 * passes them to newInstance, while create and newInstance let callers supply providers or ready
 * values instead.
 */
package com.brasarix.androidclient.util;

import android.content.Context;

import com.amplitude.ampli.Ampli;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensePerformanceManager_Factory implements Factory<SensePerformanceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Ampli> ampliProvider;

  public SensePerformanceManager_Factory(Provider<Context> contextProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Ampli> ampliProvider) {
    this.contextProvider = contextProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.ampliProvider = ampliProvider;
  }

  /**
   * The providers are asked in order: context, settings, then Ampli. If an earlier one throws, the
   * later ones are never consulted and no manager is returned. Each successful call builds a new
   * SensePerformanceManager.
   */
  @Override
  public SensePerformanceManager get() {
    return newInstance(contextProvider.get(), senseSettingsProvider.get(), ampliProvider.get());
  }

  public static SensePerformanceManager_Factory create(Provider<Context> contextProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Ampli> ampliProvider) {
    return new SensePerformanceManager_Factory(contextProvider, senseSettingsProvider, ampliProvider);
  }

  /**
   * Constructs directly with no provider lookup, for callers or tests that already hold all three
   * dependencies.
   */
  public static SensePerformanceManager newInstance(Context context, SenseSettings senseSettings,
      Ampli ampli) {
    return new SensePerformanceManager(context, senseSettings, ampli);
  }
}
