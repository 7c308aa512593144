/*
 * Declares the single method through which a DeviceEditManageFragment receives its dependencies.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

public interface DeviceEditManageFragment_GeneratedInjector {
  void injectDeviceEditManageFragment(DeviceEditManageFragment deviceEditManageFragment);
}
