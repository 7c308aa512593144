/*
 * One-shot Hilt member injection for SolarSetupFailedFragment: inject() pulls its injector from
 * this object's component and runs it on this instance.
 */
package com.brasarix.setup.montior.step8sensor.solar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.brasarix.setup.montior.BaseFragmentSetup;
import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragmentSetup attaches the fragment component; this class only widens inject() to
 * SolarSetupFailedFragment's members.
 */
public abstract class Hilt_SolarSetupFailedFragment<VB extends ViewBinding> extends BaseFragmentSetup<VB> {
  /**
   * Set ahead of the injector call, so every inject() after the first is a no-op, even when the
   * first one threw.
   */
  private boolean injected = false;

  Hilt_SolarSetupFailedFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  /**
   * The casts are checked at runtime; a wrong holder or component type ends in ClassCastException.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SolarSetupFailedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSolarSetupFailedFragment(UnsafeCasts.<SolarSetupFailedFragment>unsafeCast(this));
    }
  }
}
