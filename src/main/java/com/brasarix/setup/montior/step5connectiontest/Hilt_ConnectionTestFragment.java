/*
 * Injects ConnectionTestFragment's members once, through the component this object exposes as a
 * GeneratedComponentManagerHolder on ComposeBaseFragmentSetup.
 */
package com.brasarix.setup.montior.step5connectiontest;

import com.brasarix.setup.montior.ComposeBaseFragmentSetup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeBaseFragmentSetup attaches the fragment component; this class only widens inject() to
 * ConnectionTestFragment's members.
 */
public abstract class Hilt_ConnectionTestFragment extends ComposeBaseFragmentSetup {
  private boolean injected = false;

  Hilt_ConnectionTestFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is raised before the injector call, so later calls return at once and a failure is
    // not retried.
    if (!injected) {
      injected = true;
      ((ConnectionTestFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConnectionTestFragment(UnsafeCasts.<ConnectionTestFragment>unsafeCast(this));
    }
  }
}
