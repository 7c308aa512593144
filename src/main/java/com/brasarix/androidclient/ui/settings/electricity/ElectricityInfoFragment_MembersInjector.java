/*
 * Fills ElectricityInfoFragment's injectable fields from six providers, one per field.
 * injectMembers first sets the fields declared higher in the fragment's class chain, through the
 * analytics and compose fragment injectors. It then sets the fragment's own senseStringsConsumer
 * and senseAnalytics fields through the static helpers here. Each injectMembers call asks every
 * provider for a value again, so whether fragments share instances depends on how each provider is
 * scoped.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.ui.util.SenseStringsConsumer;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElectricityInfoFragment_MembersInjector implements MembersInjector<ElectricityInfoFragment> {
  // Providers are held rather than values, so no dependency is resolved until injectMembers runs.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<SenseStringsConsumer> senseStringsConsumerProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  public ElectricityInfoFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<SenseStringsConsumer> senseStringsConsumerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.senseStringsConsumerProvider = senseStringsConsumerProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
  }

  // This static factory is equivalent to the constructor; its argument order must match the order
  // in which the constructor assigns the fields.
  public static MembersInjector<ElectricityInfoFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
      Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<SenseStringsConsumer> senseStringsConsumerProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider) {
    return new ElectricityInfoFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, senseStringsConsumerProvider, senseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ElectricityInfoFragment instance) {
    // Inherited fields are set before the subclass fields, so they are already in place when the
    // fragment's own fields are assigned.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectSenseStringsConsumer(instance, senseStringsConsumerProvider.get());
    injectSenseAnalytics(instance, senseAnalyticsProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package; the method can also
  // set this one field on its own.
  public static void injectSenseStringsConsumer(ElectricityInfoFragment instance,
      SenseStringsConsumer senseStringsConsumer) {
    instance.senseStringsConsumer = senseStringsConsumer;
  }

  public static void injectSenseAnalytics(ElectricityInfoFragment instance,
      SenseAnalytics senseAnalytics) {
    instance.senseAnalytics = senseAnalytics;
  }
}
