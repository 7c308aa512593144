/*
 * Injects EstimatedWattageFragment's members through the component its ComposeFragmentLegacy
 * superclass holds. A per-instance flag makes that happen a single time.
 */
package com.brasarix.androidclient.ui.powermeter;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * EstimatedWattageFragment's members.
 */
public abstract class Hilt_EstimatedWattageFragment extends ComposeFragmentLegacy {
  /**
   * False until the first inject(); after that inject() does nothing.
   */
  private boolean injected = false;

  Hilt_EstimatedWattageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts require ComposeFragmentLegacy to hold a component and this object to be an
      // EstimatedWattageFragment; otherwise ClassCastException.
      injected = true;
      ((EstimatedWattageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEstimatedWattageFragment(UnsafeCasts.<EstimatedWattageFragment>unsafeCast(this));
    }
  }
}
