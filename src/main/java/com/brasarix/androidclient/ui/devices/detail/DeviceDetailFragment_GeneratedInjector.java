package com.brasarix.androidclient.ui.devices.detail;

/**
 * Implemented by a component to inject fields into a DeviceDetailFragment.
 */
public interface DeviceDetailFragment_GeneratedInjector {
  void injectDeviceDetailFragment(DeviceDetailFragment deviceDetailFragment);
}
