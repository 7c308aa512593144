package com.brasarix.androidclient.ui.access;

/**
 * Implemented by a component to inject fields into a StartLoginChooserFragment.
 */
public interface StartLoginChooserFragment_GeneratedInjector {
  void injectStartLoginChooserFragment(StartLoginChooserFragment startLoginChooserFragment);
}
