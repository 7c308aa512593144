/*
 * Declares the single method Hilt calls to inject dependencies into a
 * NetworkDeviceIdentificationFragment instance.
 */
package com.brasarix.androidclient.ui.settings.status;

public interface NetworkDeviceIdentificationFragment_GeneratedInjector {
  void injectNetworkDeviceIdentificationFragment(
      NetworkDeviceIdentificationFragment networkDeviceIdentificationFragment);
}
