/*
 * Builds UsageCardStatsViewModel objects from one caller-supplied device id plus five injected
 * dependencies: the device control repository, MonitorManager, FormatUtil, SenseStrings and
 * DateUtil. create() captures the five providers. get(deviceId) resolves each of them and passes
 * everything to newInstance, which calls the constructor. Because get needs the device id, the
 * class stands outside Dagger's no-argument Factory, and UsageCardStatsViewModel_Factory_Impl
 * exposes it through the view model's Factory interface.
 */
package com.brasarix.devices.details.cards.usage;

import com.brasarix.date.DateUtil;
import com.brasarix.devices.DeviceControlRepository;
import com.brasarix.strings.SenseStrings;
import com.brasarix.strings.util.FormatUtil;
import com.brasarix.utils.MonitorManager;

import javax.inject.Provider;

public final class UsageCardStatsViewModel_Factory {
  private final Provider<DeviceControlRepository> deviceControlRepositoryProvider;

  private final Provider<MonitorManager> monitorManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<SenseStrings> senseStringsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public UsageCardStatsViewModel_Factory(
      Provider<DeviceControlRepository> deviceControlRepositoryProvider,
      Provider<MonitorManager> monitorManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DateUtil> dateUtilProvider) {
    this.deviceControlRepositoryProvider = deviceControlRepositoryProvider;
    this.monitorManagerProvider = monitorManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.senseStringsProvider = senseStringsProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public UsageCardStatsViewModel get(String deviceId) {
    // All five providers are read again on each call, in the order repository, monitor manager,
    // format util, strings, date util. newInstance takes them in that same order, after deviceId.
    return newInstance(deviceId, deviceControlRepositoryProvider.get(), monitorManagerProvider.get(), formatUtilProvider.get(), senseStringsProvider.get(), dateUtilProvider.get());
  }

  public static UsageCardStatsViewModel_Factory create(
      Provider<DeviceControlRepository> deviceControlRepositoryProvider,
      Provider<MonitorManager> monitorManagerProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<SenseStrings> senseStringsProvider, Provider<DateUtil> dateUtilProvider) {
    return new UsageCardStatsViewModel_Factory(deviceControlRepositoryProvider, monitorManagerProvider, formatUtilProvider, senseStringsProvider, dateUtilProvider);
  }

  /**
   * Builds a view model straight away when the dependencies are already in hand, without going
   * through the providers.
   */
  public static UsageCardStatsViewModel newInstance(String deviceId,
      DeviceControlRepository deviceControlRepository, MonitorManager monitorManager,
      FormatUtil formatUtil, SenseStrings senseStrings, DateUtil dateUtil) {
    return new UsageCardStatsViewModel(deviceId, deviceControlRepository, monitorManager, formatUtil, senseStrings, dateUtil);
  }
}
