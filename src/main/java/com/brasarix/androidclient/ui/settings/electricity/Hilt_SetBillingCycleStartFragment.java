/*
 * Gives SetBillingCycleStartFragment its fields: inject() gets the component from the holder,
 * views it as SetBillingCycleStartFragment_GeneratedInjector and injects this instance.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SetBillingCycleStartFragment's members.
 */
public abstract class Hilt_SetBillingCycleStartFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_SetBillingCycleStartFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Checked and set before injecting, so a second call returns at once and fields are filled
    // only once.
    if (!injected) {
      injected = true;
      ((SetBillingCycleStartFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSetBillingCycleStartFragment(UnsafeCasts.<SetBillingCycleStartFragment>unsafeCast(this));
    }
  }
}
