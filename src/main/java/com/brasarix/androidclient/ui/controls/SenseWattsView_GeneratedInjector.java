/*
 * Declares the single method a component uses to inject dependencies into a SenseWattsView.
 */
package com.brasarix.androidclient.ui.controls;

public interface SenseWattsView_GeneratedInjector {
  void injectSenseWattsView(SenseWattsView senseWattsView);
}
