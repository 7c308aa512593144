/*
 * Builds ThemeUtil objects from a SenseSettings and an application Context. get() reads one value
 * from each provider and passes both to newInstance, which calls the ThemeUtil constructor. create
 * wraps the two providers in a factory, and newInstance can be used directly when both values are
 * already at hand.
 */
package com.brasarix.theme.legacy;

import android.content.Context;

import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeUtil_Factory implements Factory<ThemeUtil> {
  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Context> appContextProvider;

  public ThemeUtil_Factory(Provider<SenseSettings> senseSettingsProvider,
      Provider<Context> appContextProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ThemeUtil get() {
    // Both providers are asked again on every call, and newInstance always constructs, so each
    // get() returns a new ThemeUtil.
    return newInstance(senseSettingsProvider.get(), appContextProvider.get());
  }

  public static ThemeUtil_Factory create(Provider<SenseSettings> senseSettingsProvider,
      Provider<Context> appContextProvider) {
    return new ThemeUtil_Factory(senseSettingsProvider, appContextProvider);
  }

  public static ThemeUtil newInstance(SenseSettings senseSettings, Context appContext) {
    return new ThemeUtil(senseSettings, appContext);
  }
}
