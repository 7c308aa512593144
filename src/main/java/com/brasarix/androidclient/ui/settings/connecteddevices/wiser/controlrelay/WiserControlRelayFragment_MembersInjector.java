/*
 * Sets the injected fields of a WiserControlRelayFragment from three providers: the analytics
 * dispatcher, the view model factory and the URL utility. injectMembers fetches one value from
 * each provider on every call, in that order, hands the analytics value to the base fragment's
 * injector, and writes the other two directly into the fragment's fields.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WiserControlRelayFragment_MembersInjector implements MembersInjector<WiserControlRelayFragment> {
  // Providers are kept instead of values, so each injectMembers call fetches its instances at that
  // time.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory> viewModelFactoryProvider;

  private final Provider<URLUtil> urlUtilProvider;

  public WiserControlRelayFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory> viewModelFactoryProvider,
      Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<WiserControlRelayFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory> viewModelFactoryProvider,
      Provider<URLUtil> urlUtilProvider) {
    return new WiserControlRelayFragment_MembersInjector(senseAnalyticsProvider, viewModelFactoryProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(WiserControlRelayFragment instance) {
    // The analytics field belongs to the parent fragment type, so it is set through
    // BaseFragment_MembersInjector rather than here.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  public static void injectViewModelFactory(WiserControlRelayFragment instance,
      WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the fragment's viewModelFactory and urlUtil fields must be
    // visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUrlUtil(WiserControlRelayFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
