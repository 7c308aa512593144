package com.brasarix.androidclient.ui.devices.alwayson.information;

/**
 * Implemented by a component to inject fields into a AlwaysOnDeviceInformationFragment.
 */
public interface AlwaysOnDeviceInformationFragment_GeneratedInjector {
  void injectAlwaysOnDeviceInformationFragment(AlwaysOnDeviceInformationFragment alwaysOnDeviceInformationFragment);
}
