/*
 * Declares the single hook that fills an AlwaysOnDeviceSearchFragment's injected fields.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

public interface AlwaysOnDeviceSearchFragment_GeneratedInjector {
  void injectAlwaysOnDeviceSearchFragment(AlwaysOnDeviceSearchFragment alwaysOnDeviceSearchFragment);
}
