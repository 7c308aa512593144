/*
 * Builds AboutSenseSettingsViewModel for Dagger from three dependencies: app settings, the
 * debug-mode use case and Sense settings. Each get() resolves all three from their providers and
 * passes them to newInstance, which calls the constructor, so every call yields a new view model.
 * The constructor, create, get() and newInstance all keep the same argument order, so adding or
 * reordering a dependency means changing all four together.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.androidclient.useCase.EnableDebugMode;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutSenseSettingsViewModel_Factory implements Factory<AboutSenseSettingsViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<EnableDebugMode> enableDebugModeProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  public AboutSenseSettingsViewModel_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<EnableDebugMode> enableDebugModeProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.enableDebugModeProvider = enableDebugModeProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  /**
   * Providers are resolved left to right on every call. Whether two view models share the same
   * AppSettings, EnableDebugMode or SenseSettings depends on how each provider is bound, not on
   * anything in this class.
   */
  @Override
  public AboutSenseSettingsViewModel get() {
    return newInstance(appSettingsProvider.get(), enableDebugModeProvider.get(), senseSettingsProvider.get());
  }

  public static AboutSenseSettingsViewModel_Factory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<EnableDebugMode> enableDebugModeProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    return new AboutSenseSettingsViewModel_Factory(appSettingsProvider, enableDebugModeProvider, senseSettingsProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies,
   * such as tests building the view model by hand.
   */
  public static AboutSenseSettingsViewModel newInstance(AppSettings appSettings,
      EnableDebugMode enableDebugMode, SenseSettings senseSettings) {
    return new AboutSenseSettingsViewModel(appSettings, enableDebugMode, senseSettings);
  }
}
