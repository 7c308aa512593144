/*
 * Declares the method through which the dependency graph fills a CompareFragment's injected
 * fields.
 */
package com.brasarix.androidclient.ui.dashboard.compare;

public interface CompareFragment_GeneratedInjector {
  void injectCompareFragment(CompareFragment compareFragment);
}
