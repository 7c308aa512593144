/*
 * Makes SetupActivity receive its dependencies as soon as a Context is available. The constructor
 * registers a listener. When the listener fires, inject() casts the activity to a component
 * holder, gets its component as SetupActivity_GeneratedInjector and hands the activity to it.
 */
package com.brasarix.setup.montior;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brasarix.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("unchecked")
public abstract class Hilt_SetupActivity extends BaseActivity {
  /**
   * Set before injecting, so any later call to inject() does nothing and the fields are filled
   * once.
   */
  private boolean injected = false;

  Hilt_SetupActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SetupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSetupActivity(UnsafeCasts.<SetupActivity>unsafeCast(this));
    }
  }
}
