/*
 * CompareFragment's Hilt base, which performs member injection: inject() reads the generated
 * component from this fragment, casts it to CompareFragment's injector and injects this instance
 * as a CompareFragment.
 */
package com.brasarix.androidclient.ui.dashboard.compare;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * CompareFragment's members.
 */
public abstract class Hilt_CompareFragment extends ComposeFragmentLegacy {
  /**
   * Set before the injector call, so any later call to inject() returns at once and members are
   * injected only once per instance.
   */
  private boolean injected = false;

  Hilt_CompareFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompareFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCompareFragment(UnsafeCasts.<CompareFragment>unsafeCast(this));
    }
  }
}
