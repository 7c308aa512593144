package com.brasarix.androidclient.ui;

/**
 * Implemented by a component to inject fields into a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
