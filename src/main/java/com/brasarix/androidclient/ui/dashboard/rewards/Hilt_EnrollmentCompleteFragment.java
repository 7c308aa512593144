/*
 * EnrollmentCompleteFragment's Hilt base: inject() takes the generated component from this
 * fragment, casts it to EnrollmentCompleteFragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * EnrollmentCompleteFragment's members.
 */
public abstract class Hilt_EnrollmentCompleteFragment extends ComposeFragmentM3 {
  /**
   * Set before the injector call, so any later call to inject() returns without injecting.
   */
  private boolean injected = false;

  Hilt_EnrollmentCompleteFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnrollmentCompleteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEnrollmentCompleteFragment(UnsafeCasts.<EnrollmentCompleteFragment>unsafeCast(this));
    }
  }
}
