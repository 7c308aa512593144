package com.brasarix.androidclient.ui.devices.edit;

/**
 * Generated entry point to inject dependencies into the
 * {@link ProgressiveDeviceDetailSettingsFragment}.
 */
public interface ProgressiveDeviceDetailSettingsFragment_GeneratedInjector {
  /**
   * Implemented by the dependency component to fill this fragment's injected fields.
   */
  void injectProgressiveDeviceDetailSettingsFragment(
      ProgressiveDeviceDetailSettingsFragment progressiveDeviceDetailSettingsFragment);
}
