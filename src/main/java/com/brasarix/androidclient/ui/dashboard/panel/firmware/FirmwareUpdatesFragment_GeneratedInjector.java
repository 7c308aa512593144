/*
 * Declares the injection entry point through which the firmware updates fragment receives its
 * dependencies.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware;

public interface FirmwareUpdatesFragment_GeneratedInjector {
  void injectFirmwareUpdatesFragment(FirmwareUpdatesFragment firmwareUpdatesFragment);
}
