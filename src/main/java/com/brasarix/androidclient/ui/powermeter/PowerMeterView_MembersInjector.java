/*
 * Populates ten fields of a PowerMeterView from Dagger providers. The constructor or create stores
 * the providers without calling them. injectMembers then pulls one value from each provider and
 * hands it to a matching static setter, which writes the view's field. No base-class injector is
 * called, so all ten values are written by this class's own setters.
 */
package com.brasarix.androidclient.ui.powermeter;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.AnnotationRepository;
import com.brasarix.androidclient.repositories.CombinedData;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.RecentHistoryRepository;
import com.brasarix.androidclient.repositories.recent_support.PMJobQueue;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.date.DateUtil;
import com.brasarix.strings.SenseStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per target field. The fields are final, so the set of providers is fixed for
 * the injector's whole lifetime.
 */
public final class PowerMeterView_MembersInjector implements MembersInjector<PowerMeterView> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

  private final Provider<CombinedData> combinedDataProvider;

  private final Provider<RecentHistoryRepository> recentHistoryRepositoryProvider;

  private final Provider<PMJobQueue> pmJobQueueProvider;

  private final Provider<SenseAnalytics> mSenseAnalyticsProvider;

  private final Provider<AnnotationRepository> annotationRepositoryProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is obtained until injectMembers runs.
   */
  public PowerMeterView_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<CombinedData> combinedDataProvider,
      Provider<RecentHistoryRepository> recentHistoryRepositoryProvider,
      Provider<PMJobQueue> pmJobQueueProvider, Provider<SenseAnalytics> mSenseAnalyticsProvider,
      Provider<AnnotationRepository> annotationRepositoryProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
    this.combinedDataProvider = combinedDataProvider;
    this.recentHistoryRepositoryProvider = recentHistoryRepositoryProvider;
    this.pmJobQueueProvider = pmJobQueueProvider;
    this.mSenseAnalyticsProvider = mSenseAnalyticsProvider;
    this.annotationRepositoryProvider = annotationRepositoryProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  /**
   * Static factory that passes its ten providers to the constructor in the same order.
   */
  public static MembersInjector<PowerMeterView> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
      Provider<CombinedData> combinedDataProvider,
      Provider<RecentHistoryRepository> recentHistoryRepositoryProvider,
      Provider<PMJobQueue> pmJobQueueProvider, Provider<SenseAnalytics> mSenseAnalyticsProvider,
      Provider<AnnotationRepository> annotationRepositoryProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new PowerMeterView_MembersInjector(accountManagerProvider, bridgeLinkManagerProvider, combinedDataProvider, recentHistoryRepositoryProvider, pmJobQueueProvider, mSenseAnalyticsProvider, annotationRepositoryProvider, senseStringsProvider, dateUtilProvider, mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(PowerMeterView instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectBridgeLinkManager(instance, bridgeLinkManagerProvider.get());
    injectCombinedData(instance, combinedDataProvider.get());
    injectRecentHistoryRepository(instance, recentHistoryRepositoryProvider.get());
    injectPmJobQueue(instance, pmJobQueueProvider.get());
    injectMSenseAnalytics(instance, mSenseAnalyticsProvider.get());
    injectAnnotationRepository(instance, annotationRepositoryProvider.get());
    injectSenseStrings(instance, senseStringsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so accountManager must be visible from this package. Like the other
   * setters here, it can be called on its own to set one dependency without touching the others.
   */
  public static void injectAccountManager(PowerMeterView instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectBridgeLinkManager(PowerMeterView instance,
      BridgeLinkManager bridgeLinkManager) {
    instance.bridgeLinkManager = bridgeLinkManager;
  }

  /**
   * Assigns whatever CombinedData it is given, including null, with no check first.
   */
  public static void injectCombinedData(PowerMeterView instance, CombinedData combinedData) {
    instance.combinedData = combinedData;
  }

  public static void injectRecentHistoryRepository(PowerMeterView instance,
      RecentHistoryRepository recentHistoryRepository) {
    instance.recentHistoryRepository = recentHistoryRepository;
  }

  public static void injectPmJobQueue(PowerMeterView instance, PMJobQueue pmJobQueue) {
    instance.pmJobQueue = pmJobQueue;
  }

  /**
   * The target field keeps its m prefix, so the setter name carries it too, as
   * injectMSenseAnalytics.
   */
  public static void injectMSenseAnalytics(PowerMeterView instance,
      SenseAnalytics mSenseAnalytics) {
    instance.mSenseAnalytics = mSenseAnalytics;
  }

  public static void injectAnnotationRepository(PowerMeterView instance,
      AnnotationRepository annotationRepository) {
    instance.annotationRepository = annotationRepository;
  }

  public static void injectSenseStrings(PowerMeterView instance, SenseStrings senseStrings) {
    instance.senseStrings = senseStrings;
  }

  public static void injectDateUtil(PowerMeterView instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Last setter called in injectMembers, so the device repository is the final field assigned
   * during injection.
   */
  public static void injectMDeviceRepository(PowerMeterView instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }
}
