/*
 * Injects MFACodeFragment's members once per instance, using the component returned by the
 * instance's own generatedComponent().
 */
package com.brasarix.androidclient.ui.settings.security.mfa.code;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * MFACodeFragment's members.
 */
public abstract class Hilt_MFACodeFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  /**
   * The package-private constructor limits subclasses to classes in this package.
   */
  Hilt_MFACodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Checks the flag so that a repeated inject() call does nothing.
    if (!injected) {
      injected = true;
      ((MFACodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMFACodeFragment(UnsafeCasts.<MFACodeFragment>unsafeCast(this));
    }
  }
}
