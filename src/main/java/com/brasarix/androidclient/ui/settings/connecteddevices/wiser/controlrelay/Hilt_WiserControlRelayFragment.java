/*
 * Injects WiserControlRelayFragment's fields at most once per instance and passes a view-binding
 * inflater to ViewBindingFragment. VB is the binding type that inflater produces.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.brasarix.fragment.ViewBindingFragment;
import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ViewBindingFragment attaches the fragment component; this class only widens inject() to
 * WiserControlRelayFragment's members.
 */
public abstract class Hilt_WiserControlRelayFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
  private boolean injected = false;

  /**
   * inflate maps a LayoutInflater, a parent ViewGroup and a Boolean to a VB binding, and it goes
   * unchanged to the superclass.
   */
  Hilt_WiserControlRelayFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so later inject() calls skip injection.
    if (!injected) {
      injected = true;
      ((WiserControlRelayFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWiserControlRelayFragment(UnsafeCasts.<WiserControlRelayFragment>unsafeCast(this));
    }
  }
}
