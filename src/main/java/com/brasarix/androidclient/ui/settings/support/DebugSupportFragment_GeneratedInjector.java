/*
 * Declares the single hook through which the component injects dependencies into a
 * DebugSupportFragment.
 */
package com.brasarix.androidclient.ui.settings.support;

public interface DebugSupportFragment_GeneratedInjector {
  void injectDebugSupportFragment(DebugSupportFragment debugSupportFragment);
}
