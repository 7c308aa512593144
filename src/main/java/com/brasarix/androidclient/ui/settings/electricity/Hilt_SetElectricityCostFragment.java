/*
 * Field injection for SetElectricityCostFragment: inject() casts the holder's component to the
 * fragment's injector interface and passes this instance, cast to SetElectricityCostFragment.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * SetElectricityCostFragment's members.
 */
public abstract class Hilt_SetElectricityCostFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_SetElectricityCostFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call gets past this check; injection is never repeated for the same instance.
    if (!injected) {
      injected = true;
      ((SetElectricityCostFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSetElectricityCostFragment(UnsafeCasts.<SetElectricityCostFragment>unsafeCast(this));
    }
  }
}
