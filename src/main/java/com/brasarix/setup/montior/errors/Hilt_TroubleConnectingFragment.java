/*
 * Injects TroubleConnectingFragment's members once, through the component this object exposes as a
 * GeneratedComponentManagerHolder on ComposeBaseFragmentSetup.
 */
package com.brasarix.setup.montior.errors;

import com.brasarix.setup.montior.ComposeBaseFragmentSetup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeBaseFragmentSetup attaches the fragment component; this class only widens inject() to
 * TroubleConnectingFragment's members.
 */
public abstract class Hilt_TroubleConnectingFragment extends ComposeBaseFragmentSetup {
  private boolean injected = false;

  Hilt_TroubleConnectingFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is raised before the injector call, so later calls return at once and a failure is
    // not retried.
    if (!injected) {
      injected = true;
      ((TroubleConnectingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTroubleConnectingFragment(UnsafeCasts.<TroubleConnectingFragment>unsafeCast(this));
    }
  }
}
