/*
 * Declares one void method through which a WiFiSetupFragment instance is handed over for member
 * injection.
 */
package com.brasarix.setup.montior.step4bwifi;

public interface WiFiSetupFragment_GeneratedInjector {
  void injectWiFiSetupFragment(WiFiSetupFragment wiFiSetupFragment);
}
