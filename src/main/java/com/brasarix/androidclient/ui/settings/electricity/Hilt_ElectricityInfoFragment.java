/*
 * Member injection for ElectricityInfoFragment: the component from the holder is cast to
 * ElectricityInfoFragment_GeneratedInjector, which fills this instance's fields.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * ElectricityInfoFragment's members.
 */
public abstract class Hilt_ElectricityInfoFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can call it or extend the class.
   */
  Hilt_ElectricityInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ElectricityInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectElectricityInfoFragment(UnsafeCasts.<ElectricityInfoFragment>unsafeCast(this));
    }
  }
}
