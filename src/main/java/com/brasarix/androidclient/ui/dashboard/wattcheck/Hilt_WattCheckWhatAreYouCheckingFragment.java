/*
 * Supplies the inject() hook for WattCheckWhatAreYouCheckingFragment: it reads the component
 * through GeneratedComponentManagerHolder, casts it to this fragment's injector and hands over
 * this, cast to the subclass, to have its fields set.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * WattCheckWhatAreYouCheckingFragment's members.
 */
public abstract class Hilt_WattCheckWhatAreYouCheckingFragment extends ComposeFragmentM3 {
  private boolean injected = false;

  Hilt_WattCheckWhatAreYouCheckingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is marked done before the call, so injection happens at most once per instance.
      injected = true;
      ((WattCheckWhatAreYouCheckingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWattCheckWhatAreYouCheckingFragment(UnsafeCasts.<WattCheckWhatAreYouCheckingFragment>unsafeCast(this));
    }
  }
}
