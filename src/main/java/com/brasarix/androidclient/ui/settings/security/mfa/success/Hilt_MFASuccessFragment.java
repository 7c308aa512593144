/*
 * Guards member injection of MFASuccessFragment so that it runs at most once per instance.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.success;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * MFASuccessFragment's members.
 */
public abstract class Hilt_MFASuccessFragment extends ComposeFragmentLegacy {
  /**
   * Per-instance flag; it starts false and is only ever set to true, never reset.
   */
  private boolean injected = false;

  Hilt_MFASuccessFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // generatedComponent() must return an MFASuccessFragment_GeneratedInjector, or the cast
      // throws ClassCastException.
      injected = true;
      ((MFASuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMFASuccessFragment(UnsafeCasts.<MFASuccessFragment>unsafeCast(this));
    }
  }
}
