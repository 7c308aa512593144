package com.brasarix.androidclient.ui.devices.edit;

/**
 * Generated entry point to inject dependencies into the {@link DeviceEditFragment}.
 */
public interface DeviceEditFragment_GeneratedInjector {
  /**
   * Implemented by the dependency component to fill the fragment's injected fields.
   */
  void injectDeviceEditFragment(DeviceEditFragment deviceEditFragment);
}
