/*
 * Injects MFASetupFragment's members into this instance once, through its own component.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.setup;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * MFASetupFragment's members.
 */
public abstract class Hilt_MFASetupFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_MFASetupFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Repeated calls see injected as true and skip; because the flag is set first, a throwing
    // injector is not called again later.
    if (!injected) {
      injected = true;
      ((MFASetupFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMFASetupFragment(UnsafeCasts.<MFASetupFragment>unsafeCast(this));
    }
  }
}
