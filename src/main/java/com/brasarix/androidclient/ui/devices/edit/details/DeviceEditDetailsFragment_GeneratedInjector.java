package com.brasarix.androidclient.ui.devices.edit.details;

/**
 * Implemented by a component to inject fields into a DeviceEditDetailsFragment.
 */
public interface DeviceEditDetailsFragment_GeneratedInjector {
  void injectDeviceEditDetailsFragment(DeviceEditDetailsFragment deviceEditDetailsFragment);
}
