/*
 * Declares the Dagger entry point that injects a ConnectingToMonitorFragment.
 */
package com.brasarix.setup.montior.step3connectbluetooth;

public interface ConnectingToMonitorFragment_GeneratedInjector {
  void injectConnectingToMonitorFragment(ConnectingToMonitorFragment connectingToMonitorFragment);
}
