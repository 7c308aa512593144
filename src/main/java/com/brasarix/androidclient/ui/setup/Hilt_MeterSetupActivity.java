/*
 * Base activity for MeterSetupActivity that triggers field injection as soon as the activity's
 * context becomes available.
 */
package com.brasarix.androidclient.ui.setup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brasarix.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MeterSetupActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MeterSetupActivity() {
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
    // The flag makes inject() run its body once, so a later call from any caller does nothing.
    if (!injected) {
      // The component behind this activity is cast to the injector interface, and this instance is
      // cast to MeterSetupActivity, so the cast only succeeds when the concrete class is
      // MeterSetupActivity.
      injected = true;
      ((MeterSetupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMeterSetupActivity(UnsafeCasts.<MeterSetupActivity>unsafeCast(this));
    }
  }
}
