/*
 * Performs one-time member injection for SystemSettingsFragment through the component the instance
 * exposes.
 */
package com.brasarix.androidclient.ui.settings.status;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SystemSettingsFragment's members.
 */
public abstract class Hilt_SystemSettingsFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_SystemSettingsFragment() {
    super();
  }

  /**
   * UnsafeCasts.unsafeCast performs an unchecked cast, so passing this object as a
   * SystemSettingsFragment is not verified at that point.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SystemSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSystemSettingsFragment(UnsafeCasts.<SystemSettingsFragment>unsafeCast(this));
    }
  }
}
