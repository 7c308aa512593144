/*
 * Produces a BrandedStringsConsumer from the SenseSettings supplied by the injected provider,
 * constructing a new consumer on each get. create wraps the provider for injection and newInstance
 * takes the settings directly.
 */
package com.brasarix.branding;

import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandedStringsConsumer_Factory implements Factory<BrandedStringsConsumer> {
  private final Provider<SenseSettings> senseSettingsProvider;

  public BrandedStringsConsumer_Factory(Provider<SenseSettings> senseSettingsProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
  }

  @Override
  public BrandedStringsConsumer get() {
    // Settings are read from the provider at call time, not when the factory is built.
    return newInstance(senseSettingsProvider.get());
  }

  public static BrandedStringsConsumer_Factory create(
      Provider<SenseSettings> senseSettingsProvider) {
    return new BrandedStringsConsumer_Factory(senseSettingsProvider);
  }

  public static BrandedStringsConsumer newInstance(SenseSettings senseSettings) {
    return new BrandedStringsConsumer(senseSettings);
  }
}
