/*
 * Fills the injectable fields of a BaseFragmentSetup for Dagger. The constructor keeps one
 * Provider per dependency. injectMembers asks each provider for a value and passes it to a static
 * setter that assigns the field directly. The analytics field is handed to
 * BaseFragment_MembersInjector, while the session manager, branded strings and settings are
 * assigned here. The static setters are public so that injectors for subclasses, such as
 * ComposeBaseFragmentSetup_MembersInjector, call them instead of repeating the assignments.
 */
package com.brasarix.setup.montior;

import androidx.viewbinding.ViewBinding;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * VB only carries the fragment's ViewBinding type through the signatures; no member here uses it
 * otherwise.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragmentSetup_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragmentSetup<VB>> {
  // The providers are final and held for the injector's lifetime, so one injector can fill any
  // number of fragment instances, calling get() on each provider once per instance.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  public BaseFragmentSetup_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
  }

  // Static equivalent of the constructor; the explicit VB type argument keeps the returned
  // injector typed to the caller's binding.
  public static <VB extends ViewBinding> MembersInjector<BaseFragmentSetup<VB>> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider) {
    return new BaseFragmentSetup_MembersInjector<VB>(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider);
  }

  @Override
  public void injectMembers(BaseFragmentSetup<VB> instance) {
    // Fields are filled in a fixed order: analytics, session manager, branded strings, settings.
    // Each get() runs just before its setter, so if a provider throws, the fields after it stay
    // unset.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
  }

  // Writes straight to the field, so the field cannot be private; there is no null check, so a
  // null argument is stored as is.
  public static <VB extends ViewBinding> void injectSessionManager(BaseFragmentSetup<VB> instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static <VB extends ViewBinding> void injectBrandedStringsConsumer(
      BaseFragmentSetup<VB> instance, BrandedStringsConsumer brandedStringsConsumer) {
    instance.brandedStringsConsumer = brandedStringsConsumer;
  }

  public static <VB extends ViewBinding> void injectSenseSettings(BaseFragmentSetup<VB> instance,
      SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }
}
