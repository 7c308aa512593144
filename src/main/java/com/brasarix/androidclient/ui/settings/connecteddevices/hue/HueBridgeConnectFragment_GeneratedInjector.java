/*
 * Interface through which the dependency graph injects fields into the bridge connect fragment.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

public interface HueBridgeConnectFragment_GeneratedInjector {
  void injectHueBridgeConnectFragment(HueBridgeConnectFragment hueBridgeConnectFragment);
}
