/*
 * Builds WattDurationCostCardViewModel objects that need both runtime arguments and an injected
 * Context. It does not implement Dagger's Factory: get() takes the cost variants, custom energy
 * text and selection from the caller, and only the Context comes from the provider.
 */
package com.brasarix.wattcheck.components.cost;

import android.content.Context;

import com.brasarix.models.bridgelink.CostVariant;

import java.util.List;

import javax.inject.Provider;

public final class WattDurationCostCardViewModel_Factory {
  private final Provider<Context> contextProvider;

  public WattDurationCostCardViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public WattDurationCostCardViewModel get(List<CostVariant> variants, String customEnergy,
      Integer selection) {
    return newInstance(variants, customEnergy, selection, contextProvider.get());
  }

  public static WattDurationCostCardViewModel_Factory create(Provider<Context> contextProvider) {
    return new WattDurationCostCardViewModel_Factory(contextProvider);
  }

  /**
   * The argument order differs from get(): the Context comes last, matching the view model
   * constructor.
   */
  public static WattDurationCostCardViewModel newInstance(List<CostVariant> variants,
      String customEnergy, Integer selection, Context context) {
    return new WattDurationCostCardViewModel(variants, customEnergy, selection, context);
  }
}
