package com.brasarix.androidclient.ui.devices.edit.details;

/**
 * Implemented by a component to inject fields into a DeviceEditNameFragment.
 */
public interface DeviceEditNameFragment_GeneratedInjector {
  void injectDeviceEditNameFragment(DeviceEditNameFragment deviceEditNameFragment);
}
