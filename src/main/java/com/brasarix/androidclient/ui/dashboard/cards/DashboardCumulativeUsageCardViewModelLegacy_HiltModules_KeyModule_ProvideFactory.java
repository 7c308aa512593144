/*
 * Supplies the view model's key string to Dagger as a Factory<String>. It delegates to
 * KeyModule.provide and passes the result through Preconditions.checkNotNullFromProvides, which
 * rejects a null. The factory holds no state, so create always returns one shared instance.
 */
package com.brasarix.androidclient.ui.dashboard.cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardCumulativeUsageCardViewModelLegacy_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardCumulativeUsageCardViewModelLegacy_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardCumulativeUsageCardViewModelLegacy_HiltModules.KeyModule.provide());
  }

  // Holder-class idiom: INSTANCE is built only when create first touches InstanceHolder, and JVM
  // class initialization runs that once even under concurrent calls.
  private static final class InstanceHolder {
    private static final DashboardCumulativeUsageCardViewModelLegacy_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardCumulativeUsageCardViewModelLegacy_HiltModules_KeyModule_ProvideFactory();
  }
}
