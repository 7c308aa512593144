/*
 * Declares the single method through which an implementing component injects dependencies into a
 * NotificationsSettingsFragment.
 */
package com.brasarix.androidclient.ui.settings.notifications;

public interface NotificationsSettingsFragment_GeneratedInjector {
  void injectNotificationsSettingsFragment(NotificationsSettingsFragment notificationsSettingsFragment);
}
