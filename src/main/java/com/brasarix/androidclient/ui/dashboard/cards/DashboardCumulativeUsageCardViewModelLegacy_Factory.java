/*
 * Builds DashboardCumulativeUsageCardViewModelLegacy instances for Dagger. The factory keeps one
 * Provider for each constructor dependency. On each get call it pulls a value from each provider
 * and passes them to the constructor through newInstance. Other wiring code can use the static
 * create method to wrap providers in a factory, or newInstance to build the view model from values
 * it already holds.
 */
package com.brasarix.androidclient.ui.dashboard.cards;

import com.brasarix.date.DateUtil;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardCumulativeUsageCardViewModelLegacy_Factory implements Factory<DashboardCumulativeUsageCardViewModelLegacy> {
  // Stored uncalled, so no dependency is built until get runs.
  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public DashboardCumulativeUsageCardViewModelLegacy_Factory(
      Provider<SenseStrings> senseStringsProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.senseStringsProvider = senseStringsProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public DashboardCumulativeUsageCardViewModelLegacy get() {
    // Providers are read in constructor-argument order on every call, so every call returns a new
    // view model. Whether the three dependencies are shared between view models depends on how
    // each provider is scoped.
    return newInstance(senseStringsProvider.get(), formatUtilProvider.get(), dateUtilProvider.get());
  }

  public static DashboardCumulativeUsageCardViewModelLegacy_Factory create(
      Provider<SenseStrings> senseStringsProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new DashboardCumulativeUsageCardViewModelLegacy_Factory(senseStringsProvider, formatUtilProvider, dateUtilProvider);
  }

  // Skips the providers entirely; a null argument goes to the constructor unchanged.
  public static DashboardCumulativeUsageCardViewModelLegacy newInstance(SenseStrings senseStrings,
      FormatUtil formatUtil, DateUtil dateUtil) {
    return new DashboardCumulativeUsageCardViewModelLegacy(senseStrings, formatUtil, dateUtil);
  }
}
