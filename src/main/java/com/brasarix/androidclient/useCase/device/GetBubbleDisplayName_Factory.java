/*
 * Builds GetBubbleDisplayName objects for dependency injection from two providers, one for a
 * DeviceRepository and one for an Android Context. Each get call resolves both providers and
 * passes the values to the constructor through newInstance.
 */
package com.brasarix.androidclient.useCase.device;

import android.content.Context;

import com.brasarix.androidclient.repositories.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBubbleDisplayName_Factory implements Factory<GetBubbleDisplayName> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Context> contextProvider;

  public GetBubbleDisplayName_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Context> contextProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetBubbleDisplayName get() {
    // Both providers are read here at call time rather than in the constructor, and newInstance
    // always uses new, so every call returns a distinct use-case object.
    return newInstance(deviceRepositoryProvider.get(), contextProvider.get());
  }

  public static GetBubbleDisplayName_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Context> contextProvider) {
    return new GetBubbleDisplayName_Factory(deviceRepositoryProvider, contextProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers.
   */
  public static GetBubbleDisplayName newInstance(DeviceRepository deviceRepository,
      Context context) {
    return new GetBubbleDisplayName(deviceRepository, context);
  }
}
