package com.brasarix.androidclient.ui.common;

/**
 * Implemented by a component to inject fields into a LabsFragment.
 */
public interface LabsFragment_GeneratedInjector {
  void injectLabsFragment(LabsFragment labsFragment);
}
