/*
 * Builds DeviceDetailViewModel objects from two sources of dependencies: fifteen Provider fields
 * fixed when the factory is created, and a CoroutineDispatcher plus a SavedStateHandle that the
 * caller supplies on each request. create wraps the constructor. get resolves every provider and
 * passes the results, together with the two call-time values, to newInstance, which calls the
 * view-model constructor directly. DeviceDetailViewModel_Factory_Impl holds one of these factories
 * and routes its create calls into get, so a view model is assembled only when one is asked for.
 */
package com.brasarix.androidclient.ui.devices.detail;

import androidx.lifecycle.SavedStateHandle;

import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.useCase.device.HideAlwaysOnNDICard;
import com.brasarix.androidclient.useCase.device.HidePartnerExtraCard;
import com.brasarix.androidclient.useCase.device.HidePeerNamesCard;
import com.brasarix.androidclient.useCase.device.HideSupersedeCard;
import com.brasarix.androidclient.useCase.device.IsAlwaysOnNDICardHiddenByUser;
import com.brasarix.androidclient.useCase.device.IsCommunityNameCardVisible;
import com.brasarix.androidclient.useCase.device.IsPartnerCardHiddenByUser;
import com.brasarix.androidclient.useCase.device.IsSupersedeCardVisible;
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome;
import com.brasarix.androidclient.util.analytics.SenseAnalytics;
import com.brasarix.date.DateUtil;
import com.brasarix.strings.SenseStrings;
import com.brasarix.timeline.TimelineRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than resolved objects, so one factory instance can build many view models
 * and performs a separate round of lookups for each.
 */
public final class DeviceDetailViewModel_Factory {
  /**
   * Every provider field is final, set once by the constructor and read only inside get, so the
   * factory carries no other state between calls.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<HideAlwaysOnNDICard> hideAlwaysOnNDICardProvider;

  private final Provider<HidePartnerExtraCard> hidePartnerExtraCardProvider;

  private final Provider<HidePeerNamesCard> hidePeerNamesCardProvider;

  private final Provider<HideSupersedeCard> hideSupersedeCardProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<IsPartnerCardHiddenByUser> isPartnerCardHiddenByUserProvider;

  private final Provider<IsAlwaysOnNDICardHiddenByUser> isAlwaysOnNDICardHiddenByUserProvider;

  private final Provider<IsSupersedeCardVisible> isSupersedeCardVisibleProvider;

  private final Provider<IsCommunityNameCardVisible> isCommunityNameCardVisibleProvider;

  private final Provider<SenseAnalytics> senseAnalyticsProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<NavigateToMyHome> navigateToMyHomeProvider;

  /**
   * Stores the providers without calling them, so creating the factory does not create any
   * dependency; resolution waits until get.
   */
  public DeviceDetailViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<HideAlwaysOnNDICard> hideAlwaysOnNDICardProvider,
      Provider<HidePartnerExtraCard> hidePartnerExtraCardProvider,
      Provider<HidePeerNamesCard> hidePeerNamesCardProvider,
      Provider<HideSupersedeCard> hideSupersedeCardProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<IsPartnerCardHiddenByUser> isPartnerCardHiddenByUserProvider,
      Provider<IsAlwaysOnNDICardHiddenByUser> isAlwaysOnNDICardHiddenByUserProvider,
      Provider<IsSupersedeCardVisible> isSupersedeCardVisibleProvider,
      Provider<IsCommunityNameCardVisible> isCommunityNameCardVisibleProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.hideAlwaysOnNDICardProvider = hideAlwaysOnNDICardProvider;
    this.hidePartnerExtraCardProvider = hidePartnerExtraCardProvider;
    this.hidePeerNamesCardProvider = hidePeerNamesCardProvider;
    this.hideSupersedeCardProvider = hideSupersedeCardProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.isPartnerCardHiddenByUserProvider = isPartnerCardHiddenByUserProvider;
    this.isAlwaysOnNDICardHiddenByUserProvider = isAlwaysOnNDICardHiddenByUserProvider;
    this.isSupersedeCardVisibleProvider = isSupersedeCardVisibleProvider;
    this.isCommunityNameCardVisibleProvider = isCommunityNameCardVisibleProvider;
    this.senseAnalyticsProvider = senseAnalyticsProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.navigateToMyHomeProvider = navigateToMyHomeProvider;
  }

  /**
   * Calls get() on each of the fifteen providers on every invocation, so whether two view models
   * share a repository or use case depends on how that provider is scoped, not on this class.
   * dispatcherIO and savedStateHandle are passed through untouched and land in the last two
   * constructor slots.
   */
  public DeviceDetailViewModel get(CoroutineDispatcher dispatcherIO, SavedStateHandle savedStateHandle) {
    return newInstance(deviceRepositoryProvider.get(), timelineRepositoryProvider.get(), dateUtilProvider.get(), hideAlwaysOnNDICardProvider.get(), hidePartnerExtraCardProvider.get(), hidePeerNamesCardProvider.get(), hideSupersedeCardProvider.get(), accountManagerProvider.get(), isPartnerCardHiddenByUserProvider.get(), isAlwaysOnNDICardHiddenByUserProvider.get(), isSupersedeCardVisibleProvider.get(), isCommunityNameCardVisibleProvider.get(), senseAnalyticsProvider.get(), senseStringsProvider.get(), navigateToMyHomeProvider.get(), dispatcherIO, savedStateHandle);
  }

  /**
   * Static entry point equivalent to the constructor, taking the same fifteen providers in the
   * same order.
   */
  public static DeviceDetailViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<HideAlwaysOnNDICard> hideAlwaysOnNDICardProvider,
      Provider<HidePartnerExtraCard> hidePartnerExtraCardProvider,
      Provider<HidePeerNamesCard> hidePeerNamesCardProvider,
      Provider<HideSupersedeCard> hideSupersedeCardProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<IsPartnerCardHiddenByUser> isPartnerCardHiddenByUserProvider,
      Provider<IsAlwaysOnNDICardHiddenByUser> isAlwaysOnNDICardHiddenByUserProvider,
      Provider<IsSupersedeCardVisible> isSupersedeCardVisibleProvider,
      Provider<IsCommunityNameCardVisible> isCommunityNameCardVisibleProvider,
      Provider<SenseAnalytics> senseAnalyticsProvider,
      Provider<SenseStrings> senseStringsProvider,
      Provider<NavigateToMyHome> navigateToMyHomeProvider) {
    return new DeviceDetailViewModel_Factory(deviceRepositoryProvider, timelineRepositoryProvider, dateUtilProvider, hideAlwaysOnNDICardProvider, hidePartnerExtraCardProvider, hidePeerNamesCardProvider, hideSupersedeCardProvider, accountManagerProvider, isPartnerCardHiddenByUserProvider, isAlwaysOnNDICardHiddenByUserProvider, isSupersedeCardVisibleProvider, isCommunityNameCardVisibleProvider, senseAnalyticsProvider, senseStringsProvider, navigateToMyHomeProvider);
  }

  /**
   * Maps its arguments by position onto the DeviceDetailViewModel constructor. Every parameter has
   * a distinct type, so an ordering mistake shows up as a compile error rather than a silent swap.
   * Adding a dependency means extending the fields, the constructor, create, get and this method
   * together.
   */
  public static DeviceDetailViewModel newInstance(DeviceRepository deviceRepository,
      TimelineRepository timelineRepository, DateUtil dateUtil,
      HideAlwaysOnNDICard hideAlwaysOnNDICard, HidePartnerExtraCard hidePartnerExtraCard,
      HidePeerNamesCard hidePeerNamesCard, HideSupersedeCard hideSupersedeCard,
      AccountManager accountManager, IsPartnerCardHiddenByUser isPartnerCardHiddenByUser,
      IsAlwaysOnNDICardHiddenByUser isAlwaysOnNDICardHiddenByUser,
      IsSupersedeCardVisible isSupersedeCardVisible, IsCommunityNameCardVisible isCommunityNameCardVisible,
      SenseAnalytics senseAnalytics, SenseStrings senseStrings, NavigateToMyHome navigateToMyHome,
      CoroutineDispatcher dispatcherIO, SavedStateHandle savedStateHandle) {
    return new DeviceDetailViewModel(deviceRepository, timelineRepository, dateUtil, hideAlwaysOnNDICard, hidePartnerExtraCard, hidePeerNamesCard, hideSupersedeCard, accountManager, isPartnerCardHiddenByUser, isAlwaysOnNDICardHiddenByUser, isSupersedeCardVisible, isCommunityNameCardVisible, senseAnalytics, senseStrings, navigateToMyHome, dispatcherIO, savedStateHandle);
  }
}
