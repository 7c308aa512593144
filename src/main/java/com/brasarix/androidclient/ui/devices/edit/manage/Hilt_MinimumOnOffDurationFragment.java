/*
 * Gives MinimumOnOffDurationFragment a once-only injection step on top of ViewBindingFragment,
 * fetching the component from the fragment itself as a GeneratedComponentManagerHolder.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.brasarix.fragment.ViewBindingFragment;
import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ViewBindingFragment attaches the fragment component; this class only widens inject() to
 * MinimumOnOffDurationFragment's members.
 */
public abstract class Hilt_MinimumOnOffDurationFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
  private boolean injected = false;

  /**
   * The inflate function maps an inflater, an optional parent and an attach flag to the binding,
   * and it is passed through untouched. The constructor is package-private, so only subclasses in
   * this package can call it.
   */
  Hilt_MinimumOnOffDurationFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MinimumOnOffDurationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMinimumOnOffDurationFragment(UnsafeCasts.<MinimumOnOffDurationFragment>unsafeCast(this));
    }
  }
}
