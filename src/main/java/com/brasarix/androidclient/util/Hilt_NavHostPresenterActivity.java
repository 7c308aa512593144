/*
 * Injects the members of NavHostPresenterActivity once the activity's context is available,
 * through a listener registered in the constructor. inject reaches the activity's component
 * through GeneratedComponentManagerHolder and treats that component as
 * NavHostPresenterActivity_GeneratedInjector.
 */
package com.brasarix.androidclient.util;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brasarix.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NavHostPresenterActivity extends BaseActivity {
  /**
   * Guards injection so that it runs at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_NavHostPresenterActivity() {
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

  /**
   * The flag is set before injection starts, so any later call, including a second listener
   * callback, returns without injecting again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NavHostPresenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNavHostPresenterActivity(UnsafeCasts.<NavHostPresenterActivity>unsafeCast(this));
    }
  }
}
