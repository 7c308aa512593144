/*
 * Builds LandisAndGyrConnectionTestUploaderImpl instances for dependency injection from three
 * providers: the meter setup REST service, a kotlinx Json instance and a CoroutineScope. create()
 * captures the providers, and get() resolves all three only when an instance is requested, then
 * passes them in that order to the constructor through newInstance.
 */
package com.brasarix.meter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class LandisAndGyrConnectionTestUploaderImpl_Factory implements Factory<LandisAndGyrConnectionTestUploaderImpl> {
  private final Provider<MeterSetupRestService> meterSetupServiceProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  public LandisAndGyrConnectionTestUploaderImpl_Factory(
      Provider<MeterSetupRestService> meterSetupServiceProvider, Provider<Json> jsonProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.meterSetupServiceProvider = meterSetupServiceProvider;
    this.jsonProvider = jsonProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public LandisAndGyrConnectionTestUploaderImpl get() {
    // Providers are resolved left to right on every call, so each get() returns a new uploader,
    // while the providers decide whether the service, Json and scope are shared.
    return newInstance(meterSetupServiceProvider.get(), jsonProvider.get(), ioScopeProvider.get());
  }

  public static LandisAndGyrConnectionTestUploaderImpl_Factory create(
      Provider<MeterSetupRestService> meterSetupServiceProvider, Provider<Json> jsonProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new LandisAndGyrConnectionTestUploaderImpl_Factory(meterSetupServiceProvider, jsonProvider, ioScopeProvider);
  }

  public static LandisAndGyrConnectionTestUploaderImpl newInstance(
      MeterSetupRestService meterSetupService, Json json, CoroutineScope ioScope) {
    return new LandisAndGyrConnectionTestUploaderImpl(meterSetupService, json, ioScope);
  }
}
