/*
 * Declares one void method through which a SelectWifiNetworkFragment instance is handed over for
 * member injection.
 */
package com.brasarix.setup.montior.step4bwifi;

public interface SelectWifiNetworkFragment_GeneratedInjector {
  void injectSelectWifiNetworkFragment(SelectWifiNetworkFragment selectWifiNetworkFragment);
}
