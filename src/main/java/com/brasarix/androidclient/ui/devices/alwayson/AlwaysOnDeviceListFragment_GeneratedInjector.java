/*
 * Declares the single hook that fills an AlwaysOnDeviceListFragment's injected fields.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

public interface AlwaysOnDeviceListFragment_GeneratedInjector {
  void injectAlwaysOnDeviceListFragment(AlwaysOnDeviceListFragment alwaysOnDeviceListFragment);
}
