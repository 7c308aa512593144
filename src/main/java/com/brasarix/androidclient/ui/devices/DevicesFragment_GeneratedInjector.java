/*
 * Declares the single hook that fills a DevicesFragment's injected fields.
 */
package com.brasarix.androidclient.ui.devices;

public interface DevicesFragment_GeneratedInjector {
  void injectDevicesFragment(DevicesFragment devicesFragment);
}
