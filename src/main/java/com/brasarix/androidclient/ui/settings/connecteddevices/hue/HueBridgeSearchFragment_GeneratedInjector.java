/*
 * Interface through which the dependency graph injects the bridge search fragment's fields.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

public interface HueBridgeSearchFragment_GeneratedInjector {
  void injectHueBridgeSearchFragment(HueBridgeSearchFragment hueBridgeSearchFragment);
}
