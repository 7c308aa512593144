/*
 * Runs StartLoginChooserFragment's field injection once, on the first inject() call from
 * BaseFragment.
 */
package com.brasarix.androidclient.ui.access;

import com.brasarix.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this class only widens inject() to
 * StartLoginChooserFragment's members.
 */
public abstract class Hilt_StartLoginChooserFragment extends BaseFragment {
  /**
   * Flipped on the first pass so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_StartLoginChooserFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so a second call never reaches the component.
    if (!injected) {
      injected = true;
      ((StartLoginChooserFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStartLoginChooserFragment(UnsafeCasts.<StartLoginChooserFragment>unsafeCast(this));
    }
  }
}
