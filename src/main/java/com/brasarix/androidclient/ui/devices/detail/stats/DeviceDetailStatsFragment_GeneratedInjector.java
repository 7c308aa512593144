/*
 * Declares the one method through which DeviceDetailStatsFragment receives its injected members.
 */
package com.brasarix.androidclient.ui.devices.detail.stats;

public interface DeviceDetailStatsFragment_GeneratedInjector {
  void injectDeviceDetailStatsFragment(DeviceDetailStatsFragment deviceDetailStatsFragment);
}
