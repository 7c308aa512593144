/*
 * Limits MainFragment's field injection to one pass, from inside inject().
 */
package com.brasarix.androidclient.ui;

import com.brasarix.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this class only widens inject() to MainFragment's
 * members.
 */
public abstract class Hilt_MainFragment extends BaseFragment {
  /**
   * Once true, repeat calls to inject() do nothing.
   */
  private boolean injected = false;

  Hilt_MainFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Casts this fragment to its component holder, then to MainFragment's injector.
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
    }
  }
}
