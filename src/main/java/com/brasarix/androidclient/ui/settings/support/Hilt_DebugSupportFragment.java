/*
 * Runs member injection for DebugSupportFragment at most once per instance, using the component of
 * the instance itself.
 */
package com.brasarix.androidclient.ui.settings.support;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * DebugSupportFragment's members.
 */
public abstract class Hilt_DebugSupportFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_DebugSupportFragment() {
    super();
  }

  /**
   * The first call sets the flag and injects through DebugSupportFragment_GeneratedInjector; every
   * later call finds the flag set and does nothing.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DebugSupportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDebugSupportFragment(UnsafeCasts.<DebugSupportFragment>unsafeCast(this));
    }
  }
}
