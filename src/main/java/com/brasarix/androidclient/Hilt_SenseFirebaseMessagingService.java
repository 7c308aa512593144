/*
 * Base class for SenseFirebaseMessagingService. It creates its service component manager lazily
 * under a lock, and in onCreate it injects the subclass once, before FirebaseMessagingService's
 * own onCreate runs.
 */
package com.brasarix.androidclient;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SenseFirebaseMessagingService's members in onCreate, through a service component of the
 * application's.
 */
public abstract class Hilt_SenseFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked creation: the volatile field lets later calls skip the lock, and the second
    // null test inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before the injector runs, so any later call returns without injecting, even
    // if the first attempt threw.
    if (!injected) {
      injected = true;
      ((SenseFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectSenseFirebaseMessagingService(UnsafeCasts.<SenseFirebaseMessagingService>unsafeCast(this));
    }
  }
}
