/*
 * Interface through which the dependency graph fills the connect-success fragment's injected
 * fields.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

public interface HueBridgeConnectSuccessFragment_GeneratedInjector {
  void injectHueBridgeConnectSuccessFragment(
      HueBridgeConnectSuccessFragment hueBridgeConnectSuccessFragment);
}
