/*
 * Builds AppSettings from a Context and a SenseSettings. URLUtilImpl_Factory,
 * UserSurveyManager_Factory and SenseAnalytics_Factory take providers of this type. get pulls both
 * dependencies from their providers on each call, and newInstance constructs from values already
 * in hand.
 */
package com.brasarix.androidclient.util;

import android.content.Context;

import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettings_Factory implements Factory<AppSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  public AppSettings_Factory(Provider<Context> contextProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    this.contextProvider = contextProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  /**
   * The context provider is asked before the settings provider. Nothing is cached, so repeated
   * calls give separate AppSettings objects.
   */
  @Override
  public AppSettings get() {
    return newInstance(contextProvider.get(), senseSettingsProvider.get());
  }

  public static AppSettings_Factory create(Provider<Context> contextProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    return new AppSettings_Factory(contextProvider, senseSettingsProvider);
  }

  public static AppSettings newInstance(Context context, SenseSettings senseSettings) {
    return new AppSettings(context, senseSettings);
  }
}
