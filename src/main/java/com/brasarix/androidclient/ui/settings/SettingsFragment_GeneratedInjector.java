/*
 * Declares the single method that injects dependencies into a SettingsFragment.
 */
package com.brasarix.androidclient.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
