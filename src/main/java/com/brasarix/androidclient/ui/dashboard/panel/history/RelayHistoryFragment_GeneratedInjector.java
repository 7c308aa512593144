/*
 * Declares the injection entry point through which the relay history fragment receives its
 * dependencies.
 */
package com.brasarix.androidclient.ui.dashboard.panel.history;

public interface RelayHistoryFragment_GeneratedInjector {
  void injectRelayHistoryFragment(RelayHistoryFragment relayHistoryFragment);
}
