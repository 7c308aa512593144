/*
 * Sets a DashboardFragment's injected fields from Dagger providers. The constructor and create()
 * only store the six providers; nothing is fetched until injectMembers() runs. Each
 * injectMembers() call asks each provider once for a value and writes the results. Fields declared
 * on the fragment's superclasses are filled first, through those classes' own injectors, and then
 * this fragment's own goalsRepository and json.
 */
package com.brasarix.androidclient.ui.dashboard;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.repositories.GoalsRepository;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  // One provider per injected field, each read once per injectMembers() call.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<GoalsRepository> goalsRepositoryProvider;

  private final Provider<Json> jsonProvider;

  public DashboardFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider, Provider<Theme> themeProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<SenseStrings> senseStringsProvider,
      Provider<GoalsRepository> goalsRepositoryProvider, Provider<Json> jsonProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.goalsRepositoryProvider = goalsRepositoryProvider;
    this.jsonProvider = jsonProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<GoalsRepository> goalsRepositoryProvider,
      Provider<Json> jsonProvider) {
    return new DashboardFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, goalsRepositoryProvider, jsonProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Superclass fields come first: the analytics dispatcher, then the theme, format util and
    // strings. The fragment's own fields are set last.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectGoalsRepository(instance, goalsRepositoryProvider.get());
    injectJson(instance, jsonProvider.get());
  }

  // Assigns the field directly, so goalsRepository cannot be private on DashboardFragment; the
  // annotation names the exact field being set.
  @InjectedFieldSignature("com.brasarix.androidclient.ui.dashboard.DashboardFragment.goalsRepository")
  public static void injectGoalsRepository(DashboardFragment instance,
      GoalsRepository goalsRepository) {
    instance.goalsRepository = goalsRepository;
  }

  @InjectedFieldSignature("com.brasarix.androidclient.ui.dashboard.DashboardFragment.json")
  public static void injectJson(DashboardFragment instance, Json json) {
    instance.json = json;
  }
}
