/*
 * Injects a RelaySettingsFragment's dependencies through Dagger's MembersInjector. It keeps six
 * Providers from the constructor or create and resolves them only inside injectMembers. Unlike the
 * relay error, instructions and manual pairing injectors, theme is set through
 * ComposeBaseFragmentSetup_MembersInjector and not through a setter of this class. The one field
 * written here is viewModelFactory, a RelaySetupViewModelFactory. The final providers are the only
 * state, so one injector can be reused for any number of fragments.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.relaySettings;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.setup.montior.ComposeBaseFragmentSetup_MembersInjector;
import com.brasarix.theme.legacy.Theme;
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelaySettingsFragment_MembersInjector implements MembersInjector<RelaySettingsFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<Theme> themeProvider;

  private final Provider<RelaySetupViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers unresolved. The argument order differs from the sibling injectors: theme
   * comes before the view-model factory, and there is no URL helper.
   */
  public RelaySettingsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<RelaySetupViewModelFactory> viewModelFactoryProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.themeProvider = themeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor. The arguments are positional, so the theme provider must come
   * fifth and the factory provider last.
   */
  public static MembersInjector<RelaySettingsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider, Provider<Theme> themeProvider,
      Provider<RelaySetupViewModelFactory> viewModelFactoryProvider) {
    return new RelaySettingsFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, themeProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get() on each provider every time it runs, in the order written, so re-injecting a
   * fragment replaces every field with newly provided values.
   */
  @Override
  public void injectMembers(RelaySettingsFragment instance) {
    // The four shared values go through the base injectors' static helpers, whose parameter types
    // must accept a RelaySettingsFragment.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    // The theme field is reached through ComposeBaseFragmentSetup_MembersInjector's helper, so
    // this class has no injectTheme of its own; that helper's parameter type must accept this
    // fragment.
    ComposeBaseFragmentSetup_MembersInjector.injectTheme(instance, themeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns viewModelFactory directly, so that field must stay visible from this package; the
   * method is static and needs no injector instance.
   */
  public static void injectViewModelFactory(RelaySettingsFragment instance,
      RelaySetupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
