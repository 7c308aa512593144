/*
 * Fills a DeviceMergeFragment's injected fields from two providers. The analytics dispatcher is
 * set through the base fragment's injector, and the theme is written straight into the fragment's
 * theme field. Each injectMembers call asks both providers again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.theme.legacy.Theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceMergeFragment_MembersInjector implements MembersInjector<DeviceMergeFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<Theme> themeProvider;

  public DeviceMergeFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<Theme> themeProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<DeviceMergeFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider, Provider<Theme> themeProvider) {
    return new DeviceMergeFragment_MembersInjector(senseAnalyticsProvider, themeProvider);
  }

  @Override
  public void injectMembers(DeviceMergeFragment instance) {
    // The base-class field is set first, then this class's own field.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectTheme(instance, themeProvider.get());
  }

  /**
   * Static, so it can be called with a concrete value. It writes the field directly, so theme
   * cannot be private.
   */
  public static void injectTheme(DeviceMergeFragment instance, Theme theme) {
    instance.theme = theme;
  }
}
