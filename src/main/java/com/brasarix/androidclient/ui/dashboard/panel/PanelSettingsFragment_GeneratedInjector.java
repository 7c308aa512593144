package com.brasarix.androidclient.ui.dashboard.panel;

/**
 * Declares one method that injects dependencies into a PanelSettingsFragment.
 */
public interface PanelSettingsFragment_GeneratedInjector {
  void injectPanelSettingsFragment(PanelSettingsFragment panelSettingsFragment);
}
