/*
 * Base class for ContactUsActivity that injects its fields when the activity's context becomes
 * available. The constructor registers a listener that calls inject. inject casts this activity to
 * its component holder, takes the component as a ContactUsActivity injector and injects itself.
 */
package com.brasarix.androidclient.ui.util;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brasarix.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactUsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ContactUsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a later call, from the listener or elsewhere, does
    // nothing.
    if (!injected) {
      injected = true;
      ((ContactUsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectContactUsActivity(UnsafeCasts.<ContactUsActivity>unsafeCast(this));
    }
  }
}
