/*
 * Builds Logger for Dagger from a SenseSettings. get asks the provider for the settings and passes
 * them to newInstance, which calls the Logger constructor, so every get produces a new Logger.
 */
package com.brasarix.network;

import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logger_Factory implements Factory<Logger> {
  private final Provider<SenseSettings> senseSettingsProvider;

  public Logger_Factory(Provider<SenseSettings> senseSettingsProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
  }

  @Override
  public Logger get() {
    return newInstance(senseSettingsProvider.get());
  }

  public static Logger_Factory create(Provider<SenseSettings> senseSettingsProvider) {
    return new Logger_Factory(senseSettingsProvider);
  }

  public static Logger newInstance(SenseSettings senseSettings) {
    return new Logger(senseSettings);
  }
}
