/*
 * Injects SmartPlugEnabledFragment's fields once per instance through the generated component's
 * injectSmartPlugEnabledFragment method, called from the inherited inject() hook. The injected
 * flag is the only state kept.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SmartPlugEnabledFragment's members.
 */
public abstract class Hilt_SmartPlugEnabledFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_SmartPlugEnabledFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Marking the instance injected before the call means repeated inject() calls skip injection.
    if (!injected) {
      injected = true;
      ((SmartPlugEnabledFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSmartPlugEnabledFragment(UnsafeCasts.<SmartPlugEnabledFragment>unsafeCast(this));
    }
  }
}
