/*
 * Builds DebugSupportViewModel instances for Dagger. The factory holds providers for the settings
 * and an IO dispatcher, and each get() call pulls values from both and passes them to the
 * constructor through newInstance.
 */
package com.brasarix.androidclient.ui.settings.support;

import com.brasarix.settings.SenseSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugSupportViewModel_Factory implements Factory<DebugSupportViewModel> {
  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DebugSupportViewModel_Factory(Provider<SenseSettings> senseSettingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.senseSettingsProvider = senseSettingsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DebugSupportViewModel get() {
    // Both providers are queried on every call, so whether a new or a shared object is returned
    // depends on the bindings behind them.
    return newInstance(senseSettingsProvider.get(), ioDispatcherProvider.get());
  }

  public static DebugSupportViewModel_Factory create(
      Provider<SenseSettings> senseSettingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DebugSupportViewModel_Factory(senseSettingsProvider, ioDispatcherProvider);
  }

  // Static path for a caller that already holds both dependencies, so no providers are involved.
  public static DebugSupportViewModel newInstance(SenseSettings senseSettings,
      CoroutineDispatcher ioDispatcher) {
    return new DebugSupportViewModel(senseSettings, ioDispatcher);
  }
}
