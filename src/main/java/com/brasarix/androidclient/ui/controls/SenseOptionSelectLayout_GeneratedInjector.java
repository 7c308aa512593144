package com.brasarix.androidclient.ui.controls;

/**
 * Hook through which a component injects the theme field of an existing SenseOptionSelectLayout.
 */
public interface SenseOptionSelectLayout_GeneratedInjector {
  void injectSenseOptionSelectLayout(SenseOptionSelectLayout senseOptionSelectLayout);
}
