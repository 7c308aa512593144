/*
 * Field injection for DebugSettingsFragment: inject() asks the holder for its component, treats it
 * as DebugSettingsFragment_GeneratedInjector and injects this instance as a DebugSettingsFragment.
 */
package com.brasarix.androidclient.ui.settings.debug;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * DebugSettingsFragment's members.
 */
public abstract class Hilt_DebugSettingsFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_DebugSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Guarded by the injected flag, so only the first call injects.
    if (!injected) {
      injected = true;
      ((DebugSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDebugSettingsFragment(UnsafeCasts.<DebugSettingsFragment>unsafeCast(this));
    }
  }
}
