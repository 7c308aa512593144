/*
 * Runs MFAFragment's member injection once. inject() casts this fragment to a component holder,
 * casts its component to MFAFragment_GeneratedInjector and passes itself in.
 */
package com.brasarix.androidclient.ui.access.mfa;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * MFAFragment's members.
 */
public abstract class Hilt_MFAFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_MFAFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes every later inject() call do nothing, so the fields are set only once per
    // instance.
    if (!injected) {
      injected = true;
      ((MFAFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMFAFragment(UnsafeCasts.<MFAFragment>unsafeCast(this));
    }
  }
}
