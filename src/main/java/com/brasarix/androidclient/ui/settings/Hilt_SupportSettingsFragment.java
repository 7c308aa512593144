/*
 * Injects the fragment once: inject() checks a flag, then reaches the generated component through
 * the holder cast and passes the fragment to that component's inject method.
 */
package com.brasarix.androidclient.ui.settings;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SupportSettingsFragment's members.
 */
public abstract class Hilt_SupportSettingsFragment extends ComposeFragmentLegacy {
  /**
   * Once true, it makes every further inject() call return without injecting.
   */
  private boolean injected = false;

  Hilt_SupportSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeated calls skip the injector.
      injected = true;
      ((SupportSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSupportSettingsFragment(UnsafeCasts.<SupportSettingsFragment>unsafeCast(this));
    }
  }
}
