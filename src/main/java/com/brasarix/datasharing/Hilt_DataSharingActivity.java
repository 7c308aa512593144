/*
 * Base class that injects DataSharingActivity's fields once the activity's context becomes
 * available. The constructor registers a context listener that calls inject(). inject() casts the
 * activity to its component holder, obtains the DataSharingActivity injector from it, and runs
 * that injector on this activity.
 */
package com.brasarix.datasharing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brasarix.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DataSharingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DataSharingActivity() {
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
    // The flag ensures that repeated calls to inject(), whether from the listener or any other
    // caller, perform injection only once.
    if (!injected) {
      injected = true;
      ((DataSharingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDataSharingActivity((DataSharingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
