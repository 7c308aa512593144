/*
 * Hilt calls this to inject dependencies into a NotificationPermissionFragment.
 */
package com.brasarix.androidclient.ui.notification;

public interface NotificationPermissionFragment_GeneratedInjector {
  void injectNotificationPermissionFragment(
      NotificationPermissionFragment notificationPermissionFragment);
}
