package com.brasarix.androidclient.ui.devices.detail;

/**
 * Implemented by a component to inject fields into a CardBatteryUsage.
 */
public interface CardBatteryUsage_GeneratedInjector {
  void injectCardBatteryUsage(CardBatteryUsage cardBatteryUsage);
}
