/*
 * Creates DebugFeatureFlagsViewModel from an AppSettings, a CoroutineDispatcher and an application
 * Context, each supplied lazily through a Provider. The constructor only stores the three
 * providers; get() resolves each one and passes the values to newInstance, which builds a new view
 * model on every call.
 */
package com.brasarix.androidclient.ui.settings.debug.featureflags;

import android.content.Context;

import com.brasarix.androidclient.util.AppSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugFeatureFlagsViewModel_Factory implements Factory<DebugFeatureFlagsViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  // Given to the view model as its IO dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> appContextProvider;

  public DebugFeatureFlagsViewModel_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appContextProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DebugFeatureFlagsViewModel get() {
    // Arguments are passed by position, so their order must match the view model constructor:
    // settings, dispatcher, context.
    return newInstance(appSettingsProvider.get(), ioDispatcherProvider.get(), appContextProvider.get());
  }

  public static DebugFeatureFlagsViewModel_Factory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appContextProvider) {
    // Equivalent to the public constructor; no instance is cached.
    return new DebugFeatureFlagsViewModel_Factory(appSettingsProvider, ioDispatcherProvider, appContextProvider);
  }

  public static DebugFeatureFlagsViewModel newInstance(AppSettings appSettings,
      CoroutineDispatcher ioDispatcher, Context appContext) {
    return new DebugFeatureFlagsViewModel(appSettings, ioDispatcher, appContext);
  }
}
