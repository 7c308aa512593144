/*
 * Implements the view model factory interface by forwarding to WiserControlRelayViewModel_Factory:
 * create passes the two screen arguments to the delegate, which supplies the remaining services.
 * The static create wraps a single instance in an InstanceFactory, so every get on the returned
 * Provider yields that same factory object.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay;

import com.brasarix.models.IntegrationStatusItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiserControlRelayViewModel_Companion_WiserControlRelayViewModelFactory_Impl implements WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory {
  private final WiserControlRelayViewModel_Factory delegateFactory;

  WiserControlRelayViewModel_Companion_WiserControlRelayViewModelFactory_Impl(
      WiserControlRelayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WiserControlRelayViewModel create(IntegrationStatusItem integrationStatusItem,
      boolean startFlow) {
    // Each call builds a new view model; nothing is cached here.
    return delegateFactory.get(integrationStatusItem, startFlow);
  }

  public static Provider<WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory> create(
      WiserControlRelayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WiserControlRelayViewModel_Companion_WiserControlRelayViewModelFactory_Impl(delegateFactory));
  }
}
