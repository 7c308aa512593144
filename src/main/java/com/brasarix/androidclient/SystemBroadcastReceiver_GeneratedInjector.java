package com.brasarix.androidclient;

/**
 * Implemented by a component to inject fields into a SystemBroadcastReceiver.
 */
public interface SystemBroadcastReceiver_GeneratedInjector {
  void injectSystemBroadcastReceiver(SystemBroadcastReceiver systemBroadcastReceiver);
}
