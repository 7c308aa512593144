package com.brasarix.androidclient.ui.settings.debug;

/**
 * Implemented by a component to inject fields into a DebugSettingsFragment.
 */
public interface DebugSettingsFragment_GeneratedInjector {
  void injectDebugSettingsFragment(DebugSettingsFragment debugSettingsFragment);
}
