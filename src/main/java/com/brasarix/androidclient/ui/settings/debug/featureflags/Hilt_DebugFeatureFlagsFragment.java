/*
 * Supplies DebugFeatureFlagsFragment's fields: inject() reaches the component through
 * GeneratedComponentManagerHolder and calls its DebugFeatureFlagsFragment injector with this
 * instance.
 */
package com.brasarix.androidclient.ui.settings.debug.featureflags;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * DebugFeatureFlagsFragment's members.
 */
public abstract class Hilt_DebugFeatureFlagsFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_DebugFeatureFlagsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; later calls, however often the base class makes them, do
    // nothing.
    if (!injected) {
      injected = true;
      ((DebugFeatureFlagsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDebugFeatureFlagsFragment(UnsafeCasts.<DebugFeatureFlagsFragment>unsafeCast(this));
    }
  }
}
