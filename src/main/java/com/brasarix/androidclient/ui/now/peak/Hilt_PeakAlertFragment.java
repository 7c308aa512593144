/*
 * Fills PeakAlertFragment's injected fields, once per instance and on top of
 * ComposeFragmentLegacy, from the component this fragment exposes as a
 * GeneratedComponentManagerHolder.
 */
package com.brasarix.androidclient.ui.now.peak;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * PeakAlertFragment's members.
 */
public abstract class Hilt_PeakAlertFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_PeakAlertFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Because the flag is set early, only the first inject() call reaches the component for this
    // fragment.
    if (!injected) {
      injected = true;
      ((PeakAlertFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPeakAlertFragment(UnsafeCasts.<PeakAlertFragment>unsafeCast(this));
    }
  }
}
