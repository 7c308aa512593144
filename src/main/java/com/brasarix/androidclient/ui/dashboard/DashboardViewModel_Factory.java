/*
 * Builds DashboardViewModel instances for Dagger from seventeen providers, one per constructor
 * argument of the view model. The constructor or the static create method stores the providers.
 * get then asks each provider for one value and passes the values, in constructor order, to
 * newInstance, which calls the view model constructor directly. newInstance can also be called on
 * its own with dependencies already in hand, which skips the providers entirely. The factory keeps
 * no state beyond its final provider fields, so one factory can serve any number of get calls.
 */
package com.brasarix.androidclient.ui.dashboard;

import android.webkit.WebStorage;

import com.brasarix.account.AccountManager;
import com.brasarix.analytics.SenseAnalyticsDispatcher;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.repositories.EnergySourcesRepositoryInterface;
import com.brasarix.androidclient.repositories.LocaleManager;
import com.brasarix.androidclient.repositories.UsageRepositoryInterface;
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome;
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey;
import com.brasarix.androidclient.util.AppSettings;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.bridgelink.BridgeLinkManager;
import com.brasarix.bridgelink.DataChangeManager;
import com.brasarix.date.DateUtil;
import com.brasarix.featureflags.usecase.IsRemoteFeatureFlagEnabledAsync;
import com.brasarix.network.SenseApiClient;

import dagger.internal.Factory;

import dispatch.core.DispatcherProvider;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
    /**
     * Each field holds the provider for one view model argument. The fields are final and set once
     * in the constructor, so a provider cannot be replaced after the factory is built.
     */
    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<SenseApiClient> senseApiClientProvider;

    private final Provider<DataChangeManager> dataChangeManagerProvider;

    private final Provider<AppSettings> appSettingsProvider;

    /**
     * Android's WebStorage type is obtained through a provider like the app's own classes, so the
     * graph has to hold a binding for it.
     */
    private final Provider<WebStorage> webStorageProvider;

    /**
     * Holds the provider of the DispatcherProvider dependency. get calls it once per view model
     * and passes the result as the sixth argument.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<UsageRepositoryInterface> usageRepositoryProvider;

    private final Provider<EnergySourcesRepositoryInterface> energySourcesRepositoryProvider;

    private final Provider<BridgeLinkManager> bridgeLinkManagerProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<DateUtil> dateUtilProvider;

    private final Provider<SenseAnalytics> senseAnalyticsProvider;

    private final Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<IsRemoteFeatureFlagEnabledAsync> isRemoteFeatureFlagEnabledProvider;

    private final Provider<NavigateToMyHome> navigateToMyHomeProvider;

    private final Provider<NavigateToSurvey> navigateToSurveyProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get
     * runs. The parameters all have distinct types, so passing them in the wrong order fails to
     * compile.
     */
    public DashboardViewModel_Factory(Provider<AccountManager> accountManagerProvider,
                                      Provider<SenseApiClient> senseApiClientProvider,
                                      Provider<DataChangeManager> dataChangeManagerProvider,
                                      Provider<AppSettings> appSettingsProvider,
                                      Provider<WebStorage> webStorageProvider,
                                      Provider<DispatcherProvider> dispatcherProvider,
                                      Provider<UsageRepositoryInterface> usageRepositoryProvider,
                                      Provider<EnergySourcesRepositoryInterface> energySourcesRepositoryProvider,
                                      Provider<BridgeLinkManager> bridgeLinkManagerProvider,
                                      Provider<DeviceRepository> deviceRepositoryProvider,
                                      Provider<DateUtil> dateUtilProvider,
                                      Provider<SenseAnalytics> senseAnalyticsProvider,
                                      Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
                                      Provider<LocaleManager> localeManagerProvider,
                                      Provider<IsRemoteFeatureFlagEnabledAsync> isRemoteFeatureFlagEnabledProvider,
                                      Provider<NavigateToMyHome> navigateToMyHomeProvider,
                                      Provider<NavigateToSurvey> navigateToSurveyProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.senseApiClientProvider = senseApiClientProvider;
        this.dataChangeManagerProvider = dataChangeManagerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.webStorageProvider = webStorageProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.usageRepositoryProvider = usageRepositoryProvider;
        this.energySourcesRepositoryProvider = energySourcesRepositoryProvider;
        this.bridgeLinkManagerProvider = bridgeLinkManagerProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.senseAnalyticsProvider = senseAnalyticsProvider;
        this.senseAnalyticsDispatcherProvider = senseAnalyticsDispatcherProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.isRemoteFeatureFlagEnabledProvider = isRemoteFeatureFlagEnabledProvider;
        this.navigateToMyHomeProvider = navigateToMyHomeProvider;
        this.navigateToSurveyProvider = navigateToSurveyProvider;
    }

    @Override
    public DashboardViewModel get() {
        // Every call asks every provider again and builds a new DashboardViewModel. Whether the
        // dependencies are fresh or shared depends on how each provider is bound. Arguments are
        // evaluated left to right, so if one provider throws, the providers after it are not
        // called and no view model is made.
        return newInstance(accountManagerProvider.get(), senseApiClientProvider.get(), dataChangeManagerProvider.get(), appSettingsProvider.get(), webStorageProvider.get(), dispatcherProvider.get(), usageRepositoryProvider.get(), energySourcesRepositoryProvider.get(), bridgeLinkManagerProvider.get(), deviceRepositoryProvider.get(), dateUtilProvider.get(), senseAnalyticsProvider.get(), senseAnalyticsDispatcherProvider.get(), localeManagerProvider.get(), isRemoteFeatureFlagEnabledProvider.get(), navigateToMyHomeProvider.get(), navigateToSurveyProvider.get());
    }

    /**
     * Does the same as the public constructor and returns a new factory on every call, not a
     * cached one.
     */
    public static DashboardViewModel_Factory create(
            Provider<AccountManager> accountManagerProvider,
            Provider<SenseApiClient> senseApiClientProvider,
            Provider<DataChangeManager> dataChangeManagerProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<WebStorage> webStorageProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<UsageRepositoryInterface> usageRepositoryProvider,
            Provider<EnergySourcesRepositoryInterface> energySourcesRepositoryProvider,
            Provider<BridgeLinkManager> bridgeLinkManagerProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<SenseAnalytics> senseAnalyticsProvider,
            Provider<SenseAnalyticsDispatcher> senseAnalyticsDispatcherProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<IsRemoteFeatureFlagEnabledAsync> isRemoteFeatureFlagEnabledProvider,
            Provider<NavigateToMyHome> navigateToMyHomeProvider,
            Provider<NavigateToSurvey> navigateToSurveyProvider) {
        // The providers are not checked here. A null provider only fails, with a
        // NullPointerException, once get calls it.
        return new DashboardViewModel_Factory(accountManagerProvider, senseApiClientProvider, dataChangeManagerProvider, appSettingsProvider, webStorageProvider, dispatcherProvider, usageRepositoryProvider, energySourcesRepositoryProvider, bridgeLinkManagerProvider, deviceRepositoryProvider, dateUtilProvider, senseAnalyticsProvider, senseAnalyticsDispatcherProvider, localeManagerProvider, isRemoteFeatureFlagEnabledProvider, navigateToMyHomeProvider, navigateToSurveyProvider);
    }

    /**
     * Builds the view model from values that are already resolved and touches no provider. get
     * routes through here so both paths share one constructor call, and other code can call it
     * directly.
     */
    public static DashboardViewModel newInstance(AccountManager accountManager,
                                                 SenseApiClient senseApiClient,
                                                 DataChangeManager dataChangeManager,
                                                 AppSettings appSettings, WebStorage webStorage,
                                                 DispatcherProvider dispatcherProvider,
                                                 UsageRepositoryInterface usageRepository,
                                                 EnergySourcesRepositoryInterface energySourcesRepository,
                                                 BridgeLinkManager bridgeLinkManager,
                                                 DeviceRepository deviceRepository,
                                                 DateUtil dateUtil, SenseAnalytics senseAnalytics,
                                                 SenseAnalyticsDispatcher senseAnalyticsDispatcher,
                                                 LocaleManager localeManager,
                                                 IsRemoteFeatureFlagEnabledAsync isRemoteFeatureFlagEnabled,
                                                 NavigateToMyHome navigateToMyHome,
                                                 NavigateToSurvey navigateToSurvey) {
        // Passes the arguments straight through in declared order. If the view model constructor
        // changes its parameter order or count, this line stops compiling.
        return new DashboardViewModel(accountManager, senseApiClient, dataChangeManager, appSettings, webStorage, dispatcherProvider, usageRepository, energySourcesRepository, bridgeLinkManager, deviceRepository, dateUtil, senseAnalytics, senseAnalyticsDispatcher, localeManager, isRemoteFeatureFlagEnabled, navigateToMyHome, navigateToSurvey);
    }
}
