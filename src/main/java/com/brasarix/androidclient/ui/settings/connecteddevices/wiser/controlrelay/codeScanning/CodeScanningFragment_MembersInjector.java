/*
 * Fills the dependency fields of a CodeScanningFragment as a Dagger MembersInjector. The
 * constructor, or the static create factory, only keeps the five Providers. Nothing is fetched
 * until injectMembers runs: it calls get() on each provider in turn and passes each value to a
 * static setter. The first four values go through the base injectors' helpers, and the barcode
 * analyser goes through this class's own injectBarcodeAnalyser. The injector keeps no state
 * besides the providers, so one instance can be used for any number of fragments.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.codeScanning;

import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.barcode.BarcodeAnalyzer;
import com.brasarix.branding.BrandedStringsConsumer;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.network.SessionManager;
import com.brasarix.settings.SenseSettings;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeScanningFragment_MembersInjector implements MembersInjector<CodeScanningFragment> {
  private final Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandedStringsConsumer> brandedStringsConsumerProvider;

  private final Provider<SenseSettings> senseSettingsProvider;

  private final Provider<BarcodeAnalyzer> barcodeAnalyserProvider;

  /**
   * Stores the providers without calling them. Nothing is checked here, so a null provider only
   * fails with a NullPointerException later, when injectMembers calls get() on it.
   */
  public CodeScanningFragment_MembersInjector(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<BarcodeAnalyzer> barcodeAnalyserProvider) {
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandedStringsConsumerProvider = brandedStringsConsumerProvider;
    this.senseSettingsProvider = senseSettingsProvider;
    this.barcodeAnalyserProvider = barcodeAnalyserProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface. The arguments are positional and must come in the constructor's order.
   */
  public static MembersInjector<CodeScanningFragment> create(
      Provider<SenseAnalyticsDispatcher> senseAnalyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandedStringsConsumer> brandedStringsConsumerProvider,
      Provider<SenseSettings> senseSettingsProvider,
      Provider<BarcodeAnalyzer> barcodeAnalyserProvider) {
    return new CodeScanningFragment_MembersInjector(senseAnalyticsProvider, sessionManagerProvider, brandedStringsConsumerProvider, senseSettingsProvider, barcodeAnalyserProvider);
  }

  /**
   * Asks each provider for a value when it is called, in the order written, and writes the results
   * into the fragment. Calling it again on the same fragment asks every provider again and
   * overwrites the fields.
   */
  @Override
  public void injectMembers(CodeScanningFragment instance) {
    // The analytics, session, branding and settings values are set through the static helpers of
    // BaseFragment_MembersInjector and BaseFragmentSetup_MembersInjector, whose parameter types
    // must accept a CodeScanningFragment.
    BaseFragment_MembersInjector.injectSenseAnalytics(instance, senseAnalyticsProvider.get());
    BaseFragmentSetup_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, brandedStringsConsumerProvider.get());
    BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, senseSettingsProvider.get());
    injectBarcodeAnalyser(instance, barcodeAnalyserProvider.get());
  }

  /**
   * Assigns the field directly, so barcodeAnalyser must stay visible from this package; making it
   * private would stop this line compiling. It is public and static, so it can be called without
   * an injector instance.
   */
  public static void injectBarcodeAnalyser(CodeScanningFragment instance,
      BarcodeAnalyzer barcodeAnalyser) {
    instance.barcodeAnalyser = barcodeAnalyser;
  }
}
