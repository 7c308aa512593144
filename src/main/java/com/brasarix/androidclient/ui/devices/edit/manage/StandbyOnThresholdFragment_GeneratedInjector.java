/*
 * Declares a single method that injects dependencies into a given StandbyOnThresholdFragment.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

public interface StandbyOnThresholdFragment_GeneratedInjector {
  /**
   * Injects the members.
   */
  void injectStandbyOnThresholdFragment(StandbyOnThresholdFragment standbyOnThresholdFragment);
}
