/*
 * Implements the view model's own Factory interface by forwarding each create call to
 * WattDurationCostCardViewModel_Factory, which adds the injected Context.
 */
package com.brasarix.wattcheck.components.cost;

import com.brasarix.models.bridgelink.CostVariant;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class WattDurationCostCardViewModel_Factory_Impl implements WattDurationCostCardViewModel.Factory {
  private final WattDurationCostCardViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains the type through the
   * static create method.
   */
  WattDurationCostCardViewModel_Factory_Impl(
      WattDurationCostCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WattDurationCostCardViewModel create(List<CostVariant> variants, String customEnergy,
      Integer selection) {
    return delegateFactory.get(variants, customEnergy, selection);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get() on the returned Provider yields that same
   * Factory object, while each create call on it still builds a new view model.
   */
  public static Provider<WattDurationCostCardViewModel.Factory> create(
      WattDurationCostCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WattDurationCostCardViewModel_Factory_Impl(delegateFactory));
  }
}
