/*
 * Declares one method that injects dependencies into a SenseGraphView.
 */
package com.brasarix.androidclient.ui.dashboard.graph.canvas;

public interface SenseGraphView_GeneratedInjector {
  void injectSenseGraphView(SenseGraphView senseGraphView);
}
