/*
 * Declares a single method that receives a SenseFirebaseMessagingService instance to inject into.
 */
package com.brasarix.androidclient;

public interface SenseFirebaseMessagingService_GeneratedInjector {
  void injectSenseFirebaseMessagingService(SenseFirebaseMessagingService someService);
}
