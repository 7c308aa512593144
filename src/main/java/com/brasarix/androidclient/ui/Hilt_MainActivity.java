/*
 * Runs MainActivity's member injection once, as soon as the activity has a Context. The
 * constructor registers a listener, the listener calls inject(), and inject() hands the activity
 * to its component for field injection.
 */
package com.brasarix.androidclient.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.brasarix.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects MainActivity's members, and those of its base, once the activity has a Context.
 */
public abstract class Hilt_MainActivity extends BaseActivity {
  /**
   * Set before the component is called, so any later inject() call returns at once and fields are
   * never set twice.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when a Context is attached, before onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
