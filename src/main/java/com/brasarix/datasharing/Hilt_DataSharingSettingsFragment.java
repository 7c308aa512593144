/*
 * Runs member injection for DataSharingSettingsFragment at most once: it reads the component from
 * the holder this object is cast to, then passes itself to that component's injector method.
 */
package com.brasarix.datasharing;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * DataSharingSettingsFragment's members.
 */
public abstract class Hilt_DataSharingSettingsFragment extends ComposeFragmentLegacy {
  /**
   * Set before the injector runs, so any repeated inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_DataSharingSettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DataSharingSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDataSharingSettingsFragment(UnsafeCasts.<DataSharingSettingsFragment>unsafeCast(this));
    }
  }
}
