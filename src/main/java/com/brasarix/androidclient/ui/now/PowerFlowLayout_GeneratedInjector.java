/*
 * Declares the single hook that injects dependencies into a PowerFlowLayout instance.
 */
package com.brasarix.androidclient.ui.now;

public interface PowerFlowLayout_GeneratedInjector {
  void injectPowerFlowLayout(PowerFlowLayout powerFlowLayout);
}
