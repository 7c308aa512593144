/*
 * Produces the BridgeLinkService by taking a Scarlet instance from its provider and handing it to
 * the ScarletModule singleton, which returns the service. A null result from the module throws
 * instead of being returned.
 */
package com.brasarix.androidclient.di.module;

import com.brasarix.bridgelink.BridgeLinkService;
import com.tinder.scarlet.Scarlet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScarletModule_ProvideBridgeLinkServiceFactory implements Factory<BridgeLinkService> {
  private final Provider<Scarlet> scarletProvider;

  public ScarletModule_ProvideBridgeLinkServiceFactory(Provider<Scarlet> scarletProvider) {
    this.scarletProvider = scarletProvider;
  }

  @Override
  public BridgeLinkService get() {
    // Resolving the Scarlet provider here means a Scarlet is first requested only when a service
    // is needed, unless that provider was already resolved elsewhere.
    return provideBridgeLinkService(scarletProvider.get());
  }

  public static ScarletModule_ProvideBridgeLinkServiceFactory create(
      Provider<Scarlet> scarletProvider) {
    return new ScarletModule_ProvideBridgeLinkServiceFactory(scarletProvider);
  }

  public static BridgeLinkService provideBridgeLinkService(Scarlet scarlet) {
    return Preconditions.checkNotNullFromProvides(ScarletModule.INSTANCE.provideBridgeLinkService(scarlet));
  }
}
