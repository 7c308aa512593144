/*
 * Base class for SystemBroadcastReceiver that injects it once, from the component reached through
 * the Context given to onReceive. Subclasses must call super.onReceive before they touch injected
 * fields.
 */
package com.brasarix.androidclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SystemBroadcastReceiver's members from the application component on its first onReceive.
 */
public abstract class Hilt_SystemBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SystemBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSystemBroadcastReceiver(UnsafeCasts.<SystemBroadcastReceiver>unsafeCast(this));
          // The flag flips only after injection returns, so if injection throws, the next
          // broadcast tries again.
          injected = true;
        }
      }
    }
  }
}
