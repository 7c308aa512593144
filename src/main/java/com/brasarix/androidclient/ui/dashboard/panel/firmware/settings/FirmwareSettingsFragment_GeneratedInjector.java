/*
 * Declares the injection entry point through which the firmware settings fragment receives its
 * dependencies.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware.settings;

public interface FirmwareSettingsFragment_GeneratedInjector {
  void injectFirmwareSettingsFragment(FirmwareSettingsFragment firmwareSettingsFragment);
}
