/*
 * Declares the single method a component uses to inject dependencies into a SenseBanner.
 */
package com.brasarix.androidclient.ui.controls;

public interface SenseBanner_GeneratedInjector {
  void injectSenseBanner(SenseBanner senseBanner);
}
