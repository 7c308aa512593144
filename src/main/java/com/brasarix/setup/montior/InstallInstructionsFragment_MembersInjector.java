/*
 * Fills the injectable fields of an InstallInstructionsFragment for Dagger. The analytics field is
 * assigned through BaseFragment_MembersInjector. Settings, branded strings and the URL helper are
 * assigned by this class's own public static setters, which write the fields directly. The
 * constructor stores one Provider per dependency, and injectMembers pulls one value from each and
 * applies the setters in a fixed order.
 */
package com.brasarix.setup.montior;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.settings.SenseSettings;
import com.brasarix.utils.URLUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallInstructionsFragment_MembersInjector implements MembersInjector<InstallInstructionsFragment> {
  // The providers are final, so one injector can serve any number of fragment instances.
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<URLUtil> urlUtilProvider;

  // The parameter order (analytics, settings, branded strings, URL helper) differs from
  // BaseFragmentSetup_MembersInjector's, so callers must pass the providers positionally in
  // exactly this order.
  public InstallInstructionsFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<URLUtil> urlUtilProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<InstallInstructionsFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<URLUtil> urlUtilProvider) {
    return new InstallInstructionsFragment_MembersInjector(senseAnalyticsProvider, senseSettingsProvider, brandedStringsConsumerProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(InstallInstructionsFragment instance) {
    // Each get() runs just before its setter. The URL helper is assigned last, so a provider that
    // throws earlier leaves it unset.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    injectSenseSettings(instance, senseSettingsProvider.get());
    injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  // Separate from BaseFragmentSetup_MembersInjector's setter of the same name, because the
  // parameter type is InstallInstructionsFragment.
  public static void injectSenseSettings(InstallInstructionsFragment instance,
      SenseSettings senseSettings) {
    instance.senseSettings = senseSettings;
  }

  public static void injectBrandedStringsConsumer(InstallInstructionsFragment instance,
      BrandedStringsConsumer brandedStringsConsumer) {
    instance.brandedStringsConsumer = brandedStringsConsumer;
  }

  // Writes straight to the field with no null check, so a null URLUtil is stored as is.
  public static void injectUrlUtil(InstallInstructionsFragment instance, URLUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
