/*
 * Exposes UsageCardStatsViewModel_Factory through UsageCardStatsViewModel.Factory:
 * create(deviceId) forwards to the delegate's get. The static create() wraps a single adapter in
 * an InstanceFactory, so the returned Provider always hands back that same adapter.
 */
package com.brasarix.devices.details.cards.usage;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UsageCardStatsViewModel_Factory_Impl implements UsageCardStatsViewModel.Factory {
  private final UsageCardStatsViewModel_Factory delegateFactory;

  UsageCardStatsViewModel_Factory_Impl(UsageCardStatsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UsageCardStatsViewModel create(String deviceId) {
    return delegateFactory.get(deviceId);
  }

  public static Provider<UsageCardStatsViewModel.Factory> create(
      UsageCardStatsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UsageCardStatsViewModel_Factory_Impl(delegateFactory));
  }
}
