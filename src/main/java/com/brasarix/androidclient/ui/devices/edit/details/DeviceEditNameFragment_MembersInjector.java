/*
 * Fills a DeviceEditNameFragment's injected fields from five providers. injectMembers takes one
 * value from each provider and hands it on. The analytics dispatcher goes to
 * SenseAnalyticsFragment_MembersInjector, and the theme, format util and strings go to
 * ComposeFragmentLegacy_MembersInjector. Only the dispatcher provider is assigned in this class.
 * The static setter lets a caller inject that one field with a given value, without going through
 * the providers.
 */
package com.brasarix.androidclient.ui.devices.edit.details;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import dispatch.core.DispatcherProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeviceEditNameFragment's injected fields, ComposeFragmentLegacy's first.
 */
public final class DeviceEditNameFragment_MembersInjector implements MembersInjector<DeviceEditNameFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  /**
   * A provider of DispatcherProvider objects, hence the doubled name; its get() yields the
   * DispatcherProvider that is written into the fragment.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public DeviceEditNameFragment_MembersInjector(Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider, Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider, Provider<SenseStrings> senseStringsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
    this.themeProvider = themeProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  public static MembersInjector<DeviceEditNameFragment> create(Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider, Provider<Theme> themeProvider, Provider<FormatUtil> formatUtilProvider, Provider<SenseStrings> senseStringsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new DeviceEditNameFragment_MembersInjector(senseAnalyticsDispatcherProvider, themeProvider, formatUtilProvider, senseStringsProvider, dispatcherProviderProvider);
  }

  @Override
  public void injectMembers(DeviceEditNameFragment instance) {
    // Three other injectors share this one pass. If any provider's get() throws, the fields
    // assigned before it remain set and those after it stay uninitialized.
    SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, senseAnalyticsDispatcherProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectTheme(instance, themeProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, senseStringsProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  /**
   * Plain field write with no null check; the field has to be visible from this package for the
   * assignment to compile.
   */
  public static void injectDispatcherProvider(DeviceEditNameFragment instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
