/*
 * Interface through which the dependency graph injects the bridge list fragment's fields.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

public interface HueBridgesFragment_GeneratedInjector {
  void injectHueBridgesFragment(HueBridgesFragment hueBridgesFragment);
}
