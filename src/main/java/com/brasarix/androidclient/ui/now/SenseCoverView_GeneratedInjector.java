/*
 * Declares the one method through which a component injects dependencies into a SenseCoverView.
 */
package com.brasarix.androidclient.ui.now;

public interface SenseCoverView_GeneratedInjector {
  void injectSenseCoverView(SenseCoverView senseCoverView);
}
