/*
 * Declares the single method through which a DeviceNotificationsEditFragment receives its
 * dependencies.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

public interface DeviceNotificationsEditFragment_GeneratedInjector {
  void injectDeviceNotificationsEditFragment(
      DeviceNotificationsEditFragment deviceNotificationsEditFragment);
}
