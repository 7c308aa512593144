package com.brasarix.androidclient.ui.devices.edit.details;

/**
 * Implemented by a component to inject fields into a UserDeviceTypeSelectionFragment.
 */
public interface UserDeviceTypeSelectionFragment_GeneratedInjector {
  void injectUserDeviceTypeSelectionFragment(UserDeviceTypeSelectionFragment userDeviceTypeSelectionFragment);
}
