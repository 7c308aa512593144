package com.brasarix.androidclient.ui.dashboard.panel;

/**
 * Declares one method that injects dependencies into a PanelViewFragment.
 */
public interface PanelViewFragment_GeneratedInjector {
  void injectPanelViewFragment(PanelViewFragment panelViewFragment);
}
