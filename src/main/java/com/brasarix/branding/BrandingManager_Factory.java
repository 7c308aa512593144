/*
 * Produces a BrandingManager from the SenseSettings supplied by the injected provider,
 * constructing a new manager on each get; create wraps the provider, and newInstance takes the
 * settings directly.
 */
package com.brasarix.branding;

import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandingManager_Factory implements Factory<BrandingManager> {
  private final Provider<SenseSettings> senseSettingsProvider;

  public BrandingManager_Factory(Provider<SenseSettings> senseSettingsProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
  }

  @Override
  public BrandingManager get() {
    return newInstance(senseSettingsProvider.get());
  }

  public static BrandingManager_Factory create(
      Provider<SenseSettings> senseSettingsProvider) {
    return new BrandingManager_Factory(senseSettingsProvider);
  }

  public static BrandingManager newInstance(SenseSettings senseSettings) {
    // Each call constructs a separate BrandingManager around the given settings.
    return new BrandingManager(senseSettings);
  }
}
