/*
 * Declares the single method Hilt calls to inject dependencies into SystemSettingsFragment.
 */
package com.brasarix.androidclient.ui.settings.status;

public interface SystemSettingsFragment_GeneratedInjector {
  void injectSystemSettingsFragment(SystemSettingsFragment systemSettingsFragment);
}
