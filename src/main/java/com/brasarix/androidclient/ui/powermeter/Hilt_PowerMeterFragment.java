/*
 * Injects PowerMeterFragment's members through the component BaseFragment holds. A per-instance
 * flag limits that to one injection.
 */
package com.brasarix.androidclient.ui.powermeter;

import com.brasarix.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this class only widens inject() to
 * PowerMeterFragment's members.
 */
public abstract class Hilt_PowerMeterFragment extends BaseFragment {
  /**
   * Set by the first inject(), so later calls skip injection.
   */
  private boolean injected = false;

  Hilt_PowerMeterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Both casts must hold: BaseFragment must be a component holder and this a
      // PowerMeterFragment.
      injected = true;
      ((PowerMeterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPowerMeterFragment(UnsafeCasts.<PowerMeterFragment>unsafeCast(this));
    }
  }
}
