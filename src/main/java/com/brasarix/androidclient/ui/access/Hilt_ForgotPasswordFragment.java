/*
 * Gives ForgotPasswordFragment its fields once, when inject() is called from the
 * ComposeFragmentLegacy base.
 */
package com.brasarix.androidclient.ui.access;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * ForgotPasswordFragment's members.
 */
public abstract class Hilt_ForgotPasswordFragment extends ComposeFragmentLegacy {
  /**
   * Guards against a second injection pass if inject() is called more than once.
   */
  private boolean injected = false;

  Hilt_ForgotPasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set first, so a repeat call skips the component lookup.
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectForgotPasswordFragment(UnsafeCasts.<ForgotPasswordFragment>unsafeCast(this));
    }
  }
}
