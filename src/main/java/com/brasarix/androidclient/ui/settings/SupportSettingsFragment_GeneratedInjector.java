/*
 * Declares the single method that injects dependencies into a SupportSettingsFragment.
 */
package com.brasarix.androidclient.ui.settings;

public interface SupportSettingsFragment_GeneratedInjector {
  void injectSupportSettingsFragment(SupportSettingsFragment supportSettingsFragment);
}
