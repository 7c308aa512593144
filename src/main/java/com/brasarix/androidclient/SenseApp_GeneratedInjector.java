package com.brasarix.androidclient;

/**
 * Implemented by a component to inject fields into a SenseApp.
 */
public interface SenseApp_GeneratedInjector {
  void injectSenseApp(SenseApp senseApp);
}
